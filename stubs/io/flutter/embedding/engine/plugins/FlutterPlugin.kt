// Stand-in for Flutter's plugin interface (not served).
package io.flutter.embedding.engine.plugins

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger

interface FlutterPlugin {
    fun onAttachedToEngine(binding: FlutterPluginBinding)
    fun onDetachedFromEngine(binding: FlutterPluginBinding)

    /**
     * Unlike Flutter's binding, this holds no application context.
     */
    class FlutterPluginBinding(val binaryMessenger: BinaryMessenger, val flutterEngine: FlutterEngine)
}
