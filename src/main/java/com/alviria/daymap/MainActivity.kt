/*
 * Flutter host activity that reads a file path extra, either at launch or from a later intent, and
 * passes it to Dart through FilePathChannelHandler. The handler is registered as an engine plugin
 * in onCreate, and the path is sent 200 ms later on the main thread.
 */
package com.alviria.daymap

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import com.umeng.commonsdk.UMConfigure
import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity() {

    private val filePathHandler = FilePathChannelHandler()

    private fun scheduleFileOpen(filePath: String) {
        // Posting to the main looper runs the channel call on the UI thread 200 ms later instead
        // of inside the lifecycle callback.
        Handler(mainLooper).postDelayed({
            openFile(this,filePath)
        }, 200)
    }

    /**
     * 交给UI 去处理
     */
    private fun openFile(activity:MainActivity, filePath:String){
        activity.filePathHandler.saveFilePath(filePath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //友盟初始化
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "")
        flutterEngine?.plugins?.add(filePathHandler)
        // 通知UI 处理文件打开方式
        val openFilePath = intent.getStringExtra(ExportActivity.FILE_PATH_EXTRA)
        // A missing or empty extra is ignored, so no channel call is made.
        if (openFilePath != null && openFilePath.isNotEmpty()) {
            scheduleFileOpen(openFilePath)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 触发通知UI 处理打开文件方式
        val filePath = intent.getStringExtra(ExportActivity.FILE_PATH_EXTRA)

        if (filePath != null && filePath.isNotEmpty()) {
            scheduleFileOpen(filePath)
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {

        // Android calls this overload only with a persistent state; super then calls the
        // onCreate above, which does the SDK setup on every launch.
        super.onCreate(savedInstanceState, persistentState)
    }
}
