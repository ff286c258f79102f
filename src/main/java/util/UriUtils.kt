/*
 * Maps a Uri to a file path: file URIs give their own path, content URIs the provider's _data
 * column, else a cache copy named by display name or last segment.
 */
package util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object UriUtils {
    /** The provider's _data path, else a cache copy named by its display name; null if unreadable. */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val resolver = context.contentResolver
        var name = uri.lastPathSegment
        return try {
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val data = cursor.getColumnIndex("_data")
                    // This returns from getPathFromUri inside the inline use, which still closes
                    // the cursor.
                    if (data >= 0) cursor.getString(data)?.let { return it }
                    val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (display >= 0) name = cursor.getString(display) ?: name
                }
            }
            val copy = File(context.cacheDir, name ?: return null)
            // A null stream fails the !!, and the catch then gives null.
            resolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
            copy.path
        } catch (e: Exception) {
            null
        }
    }
}
