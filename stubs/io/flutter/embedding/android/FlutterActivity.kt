// Stand-in for the Flutter embedding's FlutterActivity (Flutter is not served by any registry):
// creates its engine in onCreate and destroys it in onDestroy; no Flutter view is shown.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {
    var flutterEngine: FlutterEngine? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterEngine = FlutterEngine()
    }

    override fun onDestroy() {
        flutterEngine?.destroy()
        super.onDestroy()
    }
}
