package app.params

import android.app.Activity
import app.network.AccountApi
import com.tencent.mm.opensdk.stand.WechatShare
import util.Logger

/**
 * Shares the user's invite link to WeChat: "wechat" to a chat, "moment" to Moments.
 */
object ShareHelper {

    @JvmStatic
    fun share(activity: Activity?, channel: String) {
        if (activity == null) return
        AccountApi.fetchShareUrl().subscribe({
            WechatShare.share(activity, it.shareUrl, channel == "moment")
        }, { Logger.log("ShareHelper", it.message) })
    }
}
