// Stand-in for the WeChat open SDK's login (SendAuth; sign-in goes through the WeChat app, which is not here): answers at once with an auth code
// made from the calling app's package and the time, as WeChat would after the user agrees.
package com.tencent.mm.opensdk.stand

import android.app.Activity

object WechatLogin {
    @JvmStatic
    fun login(activity: Activity, callback: (authCode: String?) -> Unit) {
        callback("${activity.packageName.hashCode().toUInt().toString(16)}${System.currentTimeMillis()}")
    }
}
