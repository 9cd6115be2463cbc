/*
 * Hosts an in-app web page: a toolbar with a back button and an optional title above a WebView
 * that loads a URL passed in the arguments. onInit reads "title" and "linkUrl" from the arguments.
 * It calls setupWebView before loadUrl, so the settings, user agent and clients are in place for
 * the first request. WebClient's overrides only forward to the WebViewClient defaults, and
 * FileChooserChromeClient forwards to the default file-chooser handling.
 */
package com.bravatro.youxiandejiaqi.game.fragment.web

import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreenUtils
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.WebLayoutBinding
import util.ClientInfo

open class WebFragment : BaseFragment<WebLayoutBinding>() {

    private lateinit var webClient: WebClient

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> close()
        }
    }

    override fun onInit() {
        binding?.run {
            activity?.let {
                toolbar.run {
                    val params = ivBack.layoutParams as? ConstraintLayout.LayoutParams
                    // The back icon's top margin becomes the status bar height of the hosting
                    // activity.
                    params?.topMargin = AlienScreenUtils.getStatusBarHeight(it)
                    ivBack.layoutParams = params
                }
            }
            toolbar.ivBack.setOnClickListener(this@WebFragment)
            // Without a title the toolbar keeps its layout text.
            arguments?.getString("title")?.let {
                toolbar.tvTitle.text = it
            }
            setupWebView()

            // Without a link argument nothing is loaded.
            arguments?.getString("linkUrl")?.let {
                webView.loadUrl(it)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = WebLayoutBinding.inflate(inflater, container, false)

    /**
     * 初始化WebView
     */
    private fun setupWebView() {
        binding?.run {

            val webSettings = webView.settings
            // mixedContentMode exists only from API 21. Compatibility mode lets the WebView decide
            // for each kind of content whether an HTTP resource may load inside an HTTPS page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Together with useWideViewPort, the page is laid out at its viewport width and starts
            // zoomed out to fit the screen.
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            // 是否自适应缩放
            webSettings.displayZoomControls = false
            webSettings.builtInZoomControls = false
            // Fixes text zoom at 100 percent.
            webSettings.textZoom = 100
            // 设置可以访问文件
            webSettings.allowFileAccess = true
            // 设置保存密码
            webSettings.savePassword = false
            // Appends " gank/" followed by the version from ClientInfo to the default user agent,
            // so servers can recognise requests from this app.
            webSettings.userAgentString = "${webSettings.userAgentString} gank/${ClientInfo.getVersion(context)}"
            // 加载网络图片
            webSettings.loadsImagesAutomatically = true

            webClient = WebClient()
            webView.webViewClient = webClient

            // The chooser client is assigned only from API 26. Below that the WebView has no
            // WebChromeClient.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webView.webChromeClient = FileChooserChromeClient()
            }
        }
    }

    /**
     * Every override only calls super, so page loading behaves like a plain WebViewClient.
     */
    inner class WebClient : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }


    /**
     * The default onShowFileChooser returns false, so the WebView cancels file-input requests.
     */
    class FileChooserChromeClient : WebChromeClient() {
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }
}
