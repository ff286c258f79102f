// Stand-in for Flutter's engine (not served by any registry): no Dart VM runs; its messenger plays
// the Dart side. Added plugins are attached at once and detached when the engine is destroyed.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
    val dartExecutor = BinaryMessenger()
    val plugins = Plugins()
    private val binding = FlutterPlugin.FlutterPluginBinding(dartExecutor, this)

    inner class Plugins {
        internal val attached = mutableListOf<FlutterPlugin>()

        fun add(plugin: FlutterPlugin) {
            attached += plugin
            plugin.onAttachedToEngine(binding)
        }
    }

    fun destroy() = plugins.attached.forEach { it.onDetachedFromEngine(binding) }
}
