// Stand-in for Flutter's engine (not served): no Dart runs, its messenger plays Dart. Plugins attach when added
// and detach when the engine is destroyed.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
    val dartExecutor = BinaryMessenger()
    private val binding = FlutterPlugin.FlutterPluginBinding(dartExecutor, this)
    val plugins = Plugins()

    inner class Plugins : ArrayList<FlutterPlugin>() {
        override fun add(element: FlutterPlugin) = super.add(element).also { element.onAttachedToEngine(binding) }
    }

    fun destroy() = plugins.forEach { it.onDetachedFromEngine(binding) }
}
