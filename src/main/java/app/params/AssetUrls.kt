package app.params

import android.net.Uri
import config.UrlConfig

/**
 * URLs of the H5 pages (mall.html, profit.html, exchange.html, agreement.html, privacy.html) on the game's web host.
 */
object AssetUrls {

    class UrlBuilder(page: String) {
        private val builder = Uri.parse(UrlConfig.webUrl() + page).buildUpon()

        fun add(key: String, value: String): UrlBuilder {
            builder.appendQueryParameter(key, value)
            return this
        }

        fun get(): String = builder.build().toString()
    }

    @JvmStatic
    fun getUrl(page: String) = UrlBuilder(page)

    @JvmStatic
    fun buildUrl(page: String): String = getUrl(page).get()
}
