// Stand-in for Umeng's UMConfigure (not served): sends nothing, keeps what it was given.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    var given = listOf<Any>()

    fun setLogEnabled(enabled: Boolean) {
        given = listOf(enabled)
    }

    fun preInit(context: Context, appkey: String, channel: String) {
        given += listOf(context, appkey, channel)
    }
}
