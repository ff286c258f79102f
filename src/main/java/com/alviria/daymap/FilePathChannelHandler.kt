/*
 * Flutter plugin that owns the method channel used to send a file path to Dart. It creates the
 * channel when it is attached to an engine; calling saveFilePath before that throws, because the
 * lateinit channel is not yet set.
 */
package com.alviria.daymap

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * 文件传值插件
 */
class FilePathChannelHandler : FlutterPlugin, MethodChannel.MethodCallHandler {
    private lateinit var channel : MethodChannel

    private lateinit var flutterEngine: FlutterEngine
    fun saveFilePath(filePath: String) {
       channel.invokeMethod("saveFilePath", filePath)
    }

    //渲染引擎建立时调用。创建MethodChannel在这里。
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        this.channel = MethodChannel(binding.binaryMessenger,"day_map_flutter_method_channel")
        channel.setMethodCallHandler(this)

        this.flutterEngine = binding.flutterEngine
    }

    //渲染引擎销毁时调用。
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    //回调处理
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
      // The when block has no branches, so method calls coming from Dart are ignored and no result
      // is sent back.
      when (call.method) {

      }
    }
}
