/*
 * Reads settings from the app's manifest meta-data, fetching the bundle once, on first use,
 * through the package manager.
 */
package pkg

import android.content.pm.PackageManager
import android.os.Bundle
import com.android.base.application.BaseApp

/**
 * Per-package settings, read once from the manifest's application meta-data.
 */
object PkgModifyManager {

    class Meta {
        private val bundle: Bundle by lazy {
            val app = BaseApp.instance()
            // Without any meta-data an empty bundle stands in, so every key lookup falls to meta's
            // empty-string default.
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle()
        }

        fun get(): Bundle = bundle
    }

    @JvmField
    val metaData = Meta()

    @JvmStatic
    fun get() = this

    /**
     * Non-string values come back as text, e.g. an integer 42 as "42"; a missing key gives "".
     */
    @JvmStatic
    fun meta(key: String): String = metaData.get().get(key)?.toString() ?: ""

    fun buglyAppId(): String = meta("BUGLY_APPID")
}
