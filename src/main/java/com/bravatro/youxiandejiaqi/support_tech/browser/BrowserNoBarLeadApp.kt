package com.bravatro.youxiandejiaqi.support_tech.browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserManor.Companion.withUrl

/**
 * A full-screen web page whose links to other apps (any scheme but http/https) open those apps.
 */
class BrowserNoBarLeadApp : BrowserNoActionBar() {

    companion object {
        fun newInstance(url: String?) = BrowserNoBarLeadApp().withUrl(url)
    }

    override fun onInit() {
        super.onInit()
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url ?: return false
                if (uri.scheme == "http" || uri.scheme == "https") return false
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    // No app handles the link: the page stays as it is.
                }
                return true
            }
        }
    }
}
