// Stand-in for Flutter's channel types (not served). The messenger plays Dart: it keeps each
// (channel, method, argument) it is sent and the handler set on each channel.
package io.flutter.plugin.common

class BinaryMessenger {
    val sent = mutableListOf<Triple<String, String, Any?>>()
    val handlers = mutableMapOf<String, MethodChannel.MethodCallHandler?>()
}

class MethodCall(val method: String)

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    interface Result

    interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    fun invokeMethod(method: String, arguments: Any?) {
        messenger.sent += Triple(name, method, arguments)
    }

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        messenger.handlers[name] = handler
    }
}
