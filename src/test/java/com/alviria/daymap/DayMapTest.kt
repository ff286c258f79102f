/*
 * Robolectric tests for another app opening a file: ExportActivity is expected to forward a path
 * in FILE_PATH_EXTRA, and MainActivity to send it to Dart on CHANNEL 200 ms later. Helpers resolve
 * launches through the manifest, serve a one-row provider and advance the main looper. Start runs
 * that flow for paths from the files property and prints the results instead of asserting. The
 * stub messenger records what is sent and which handlers are set.
 */
package com.alviria.daymap

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import com.umeng.commonsdk.UMConfigure
import java.io.File
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.BaseCursor
import util.UriUtils

const val CHANNEL = "day_map_flutter_method_channel"
val app get() = RuntimeEnvironment.getApplication()

// Creates the activity the manifest resolves the intent to, as a normal launch does
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): ActivityController<T> =
    Robolectric.buildActivity(Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<T>, intent).create()

// Another app opens uri with this one (null: none); gives what ExportActivity started
fun openWith(uri: Uri?): Pair<ExportActivity, Intent?> {
    // A null uri gives an explicit intent with no data; otherwise the manifest must resolve
    // ACTION_VIEW to ExportActivity, or launch fails its !!.
    val view = if (uri == null) Intent(app, ExportActivity::class.java) else Intent(Intent.ACTION_VIEW).setDataAndType(uri, "*/*")
    val export = launch<ExportActivity>(view).get()
    // Null when ExportActivity started nothing.
    return export to shadowOf(export).nextStartedActivity
}

// Plays the other app's provider: one row, and the file's stream
fun serve(uri: Uri, row: Map<String, String>, file: File? = null) {
    val resolver = shadowOf(app.contentResolver)
    // Absent columns give -1 through indexOf, which UriUtils skips with its >= 0 checks.
    resolver.setCursor(uri, object : BaseCursor() {
        override fun moveToFirst() = true
        override fun getColumnIndex(column: String) = row.keys.indexOf(column)
        // mapOf keeps insertion order, so values line up with keys.indexOf.
        override fun getString(index: Int) = row.values.elementAt(index)
        override fun close() {}
    })
    file?.let { resolver.registerInputStream(uri, it.inputStream()) }
}

fun dart(main: MainActivity) = main.flutterEngine!!.dartExecutor

/**
 * Runs main-looper tasks falling due within ms.
 */
fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val files = System.getProperty("files").orEmpty().split(',').filter { it.isNotEmpty() }
        if (files.isEmpty()) {
            val (export, started) = openWith(null)
            println("no file: ExportActivity forwarded ${started ?: "nothing"}, finishing: ${export.isFinishing}")
        }
        var main: ActivityController<MainActivity>? = null
        for (file in files) {
            val uri = if (!file.startsWith("content:")) Uri.fromFile(File(file)) else {
                val (name, path) = file.removePrefix("content:").split('=', limit = 2)
                Uri.parse("content://start/$name").also { serve(it, mapOf(OpenableColumns.DISPLAY_NAME to name), File(path)) }
            }
            val (export, started) = openWith(uri)
            println("$uri: ExportActivity forwarded ${started!!.getStringExtra(ExportActivity.FILE_PATH_EXTRA)}, finishing: ${export.isFinishing}")
            // The first forwarded intent creates MainActivity; later ones reach the same instance
            // through newIntent.
            main?.newIntent(started) ?: run { main = launch(started) }
        }
        // With no files, nothing beyond ExportActivity is run.
        val dart = dart(main?.get() ?: return)
        // Matches the 200 ms delay before MainActivity sends a path.
        idle(200)
        dart.sent.forEach { (channel, method, argument) -> println("Dart received on $channel: $method($argument)") }
        println("UMConfigure was given ${UMConfigure.given}")
        main!!.destroy()
        println("after destroy, $CHANNEL has a handler: ${dart.handlers[CHANNEL] != null}")
    }
}

@RunWith(RobolectricTestRunner::class)
class DayMapTest {
    private fun mainWith(path: String?) =
        launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra(ExportActivity.FILE_PATH_EXTRA, path))

    @Test
    fun openWithContentUriForwardsACopy() {
        val file = File.createTempFile("day", ".txt").apply { writeText("day map") }
        val uri = Uri.parse("content://other/42")
        serve(uri, mapOf(OpenableColumns.DISPLAY_NAME to "notes.txt"), file)
        val (export, started) = openWith(uri)
        val path = started!!.getStringExtra(ExportActivity.FILE_PATH_EXTRA)!!
        assertEquals("notes.txt", File(path).name)
        assertEquals("day map", File(path).readText())
        assertTrue(export.isFinishing)
    }

    @Test
    fun uriPathBranches() {
        assertEquals("/sdcard/a.pdf", UriUtils.getPathFromUri(app, Uri.parse("file:///sdcard/a.pdf")))
        val data = Uri.parse("content://docs/1")
        serve(data, mapOf(OpenableColumns.DISPLAY_NAME to "a.pdf", "_data" to "/storage/a.pdf"))
        assertEquals("/storage/a.pdf", UriUtils.getPathFromUri(app, data))
        // Nothing serves this URI, so null is expected.
        assertNull(UriUtils.getPathFromUri(app, Uri.parse("content://gone/2")))
    }

    @Test
    fun withoutUriNothingIsForwarded() {
        val (export, started) = openWith(null)
        assertNull(started)
        assertFalse(export.isFinishing)
    }

    @Test
    fun launchWithPathSendsItAfter200ms() {
        val main = mainWith("/files/a.gpx").get()
        // 199 ms then 1 ms more proves the send falls due at 200 ms, not earlier.
        idle(199)
        assertTrue(dart(main).sent.isEmpty())
        idle(1)
        assertEquals(listOf(Triple(CHANNEL, "saveFilePath", "/files/a.gpx")), dart(main).sent)
        // Null and empty paths are each expected to send nothing.
        listOf(null, "").map { mainWith(it).get() }.also { idle(200) }.forEach { assertTrue(dart(it).sent.isEmpty()) }
    }

    @Test
    fun laterFileIsSentToo() {
        val main = mainWith("/a")
        main.newIntent(Intent().putExtra(ExportActivity.FILE_PATH_EXTRA, "/b"))
        idle(200)
        // Both paths are expected in arrival order.
        assertEquals(listOf("/a", "/b"), dart(main.get()).sent.map { it.third })
    }

    @Test
    fun destroyDetachesTheHandler() {
        val main = mainWith(null)
        val dart = dart(main.get())
        assertTrue(dart.handlers[CHANNEL] is FilePathChannelHandler)
        main.destroy()
        assertNull(dart.handlers[CHANNEL])
    }

    @Test
    fun createPreInitsUmeng() {
        val main = mainWith(null).get()
        // setLogEnabled resets given and preInit appends, so this order is the expected call
        // order.
        assertEquals(listOf(false, main, "YOUR_UMENG_APPKEY", ""), UMConfigure.given)
    }
}
