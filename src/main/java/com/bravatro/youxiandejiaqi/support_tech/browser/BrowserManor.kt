package com.bravatro.youxiandejiaqi.support_tech.browser

import android.os.Bundle
import com.bravatro.youxiandejiaqi.game.activity.WebActivity
import com.bravatro.youxiandejiaqi.game.fragment.web.WebFragment

/**
 * A web page in a fragment, with the toolbar's back button and no title.
 */
open class BrowserManor : WebFragment() {

    companion object {
        fun newInstance(url: String?) = BrowserManor().withUrl(url)

        /** Puts [url] where WebFragment reads it. */
        fun <T : WebFragment> T.withUrl(url: String?): T =
            apply { arguments = Bundle().apply { putString(WebActivity.LINK_URL, url) } }
    }
}
