// Stand-in for Flutter's FlutterActivity (not served): makes its engine in onCreate, destroys it in onDestroy.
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
