package util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object UriUtils {
    /**
     * A file:// URI gives its path; a content:// URI gives the provider's _data path, or else a copy
     * of its stream in the cache directory under its display name. Null when nothing can be read.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val resolver = context.contentResolver
        var name = uri.lastPathSegment
        return try {
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val data = cursor.getColumnIndex("_data")
                    if (data >= 0 && !cursor.isNull(data)) return cursor.getString(data)
                    val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (display >= 0) name = cursor.getString(display) ?: name
                }
            }
            val copy = File(context.cacheDir, name ?: return null)
            resolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
            copy.path
        } catch (e: Exception) {
            null
        }
    }
}
