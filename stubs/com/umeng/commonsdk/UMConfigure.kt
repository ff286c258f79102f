// Stand-in for the Umeng analytics SDK's UMConfigure (not served by any registry): sends nothing,
// it keeps what it was given.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    var log: Boolean? = null
    var context: Context? = null
    var appkey: String? = null
    var channel: String? = null

    fun setLogEnabled(enabled: Boolean) {
        log = enabled
    }

    fun preInit(context: Context, appkey: String, channel: String) {
        this.context = context
        this.appkey = appkey
        this.channel = channel
    }
}
