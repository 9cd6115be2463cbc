/*
 * Hosts a full-screen WebView that loads the URL passed in the launching intent and shows the
 * intent's title in a toolbar. onInit first moves the back button below the status bar, then
 * configures the WebView through initWebView, then sets the title and loads the page, so the
 * settings and clients are in place before the first load. When a page asks for files, the request
 * goes to another activity. The pending callback stays in a field until onActivityResult passes it
 * the picked files or null, and then the field is cleared.
 */
package com.bravatro.youxiandejiaqi.game.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.ViewBindActivity
import com.mivono.common.AlienScreenUtils
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.WebLayoutBinding
import util.ClientInfo

class WebActivity : ViewBindActivity<WebLayoutBinding>() {

    companion object {
        /**
         * Intent extra keys for the page URL and toolbar title; AboutFragment also uses these same
         * keys in a fragment's arguments bundle.
         */
        const val LINK_URL = "linkUrl"
        const val TITLE = "title"

        /**
         * Request codes that let onActivityResult tell which callback field a returning result
         * belongs to; the chooser started in initWebView uses the second one.
         */
        const val FILECHOOSER_RESULTCODE = 5173
        const val FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174
    }

    /**
     * Single-Uri callback, answered and cleared when a result with FILECHOOSER_RESULTCODE arrives.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Multi-Uri callback stored by onShowFileChooser and cleared after each result or failed
     * launch, so at most one chooser request is held at a time.
     */
    private var uploadMessageArray: ValueCallback<Array<Uri>>? = null
    private lateinit var webClient: WebClient

    /**
     * Only the toolbar back button, registered in onInit, has an action; any other id is ignored.
     */
    override fun click(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                close()
            }

            else -> {}
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    fun initWebView() {
        // Leaves the WebView unconfigured when the binding is not available.
        val b = binding() ?: return

        // web
        val webView = b.webView
        val mWebSettings = webView.settings
        // Mixed content mode only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        mWebSettings.loadWithOverviewMode = true
        mWebSettings.useWideViewPort = true
        mWebSettings.javaScriptEnabled = true
        mWebSettings.domStorageEnabled = true  //HTML5 DOM API支持
        mWebSettings.displayZoomControls = false
        mWebSettings.builtInZoomControls = false
        // A fixed text zoom of 100 keeps page text at its own size whatever the system font scale
        // is.
        mWebSettings.textZoom = 100
        mWebSettings.allowFileAccess = true
        mWebSettings.setSavePassword(false)
        // The suffix is joined directly to the default user agent with no separating space, then
        // followed by the app version.
        mWebSettings.userAgentString = mWebSettings.userAgentString + "gank/" + ClientInfo.getVersion(
            this
        )
        mWebSettings.loadsImagesAutomatically = true  //支持自动加载图片

        webClient = WebClient()
        webView.webViewClient = webClient
        webView.webChromeClient = object : WebChromeClient() {
            // For Android 5.0+
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // A request still waiting is answered with null before the new callback replaces
                // it, so the WebView is not left waiting on the old one.
                if (uploadMessageArray != null) {
                    uploadMessageArray?.onReceiveValue(null)
                    uploadMessageArray = null
                }
                uploadMessageArray = filePathCallback
                // The picker intent is built from the page's file input parameters.
                val intent: Intent? = fileChooserParams?.createIntent()
                try {
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
                } catch (e: ActivityNotFoundException) {
                    // If no app can handle the intent, the callback is dropped and false tells the
                    // WebView that no chooser was shown.
                    uploadMessageArray = null
                    return false
                }
                return true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Routes by request code; any other code is handled only by the superclass call above.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Nothing is delivered when no callback is pending, for example if a second result
            // arrives after the first cleared the field.
            if (mUploadMessage == null) return
            var result: Uri? = null
            // A cancelled result or a missing intent delivers null to the callback.
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.data
            }
            mUploadMessage?.onReceiveValue(result)
            mUploadMessage = null
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (uploadMessageArray == null) return
            // parseResult turns the result code and intent into the Uri array, or null when the
            // picker did not return RESULT_OK; either way the callback gets a value.
            uploadMessageArray?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    intent
                )
            )
            uploadMessageArray = null
        }
    }

    /**
     * Client whose overrides only delegate to WebViewClient; the instance is kept in webClient.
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

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

    }

    override val containerId: Int
        get() = R.id.root

    override fun bindingLayout(inflater: LayoutInflater): WebLayoutBinding =
        WebLayoutBinding.inflate(inflater)

    override fun onInit() {
        val b = binding() ?: return
        run {
            // Shifts the back button down by the status bar height.
            val lp = b.toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
            lp?.topMargin = AlienScreenUtils.getStatusBarHeight(this)
            b.toolbar.ivBack.layoutParams = lp

            b.toolbar.ivBack.setOnClickListener(this)
        }

        // Must run before loadUrl below so the settings and clients apply to the first page.
        initWebView()
        run {
            // Without a title extra the toolbar text stays as laid out.
            val title = intent?.getStringExtra(TITLE)
            if (title != null) {
                b.toolbar.tvTitle.text = title
            }
        }

        run {
            val linkUrl = intent?.getStringExtra(LINK_URL)
            // Nothing is loaded when the intent carries no URL extra.
            if (linkUrl != null) {
                b.webView.loadUrl(linkUrl)
            }
        }
    }

}
