package app.params

import pkg.PkgModifyManager

/**
 * Product settings: the product key of the server paths, and the ids of this package.
 */
class AppConfig private constructor() {

    fun product(): String = "yxdjq"

    fun appId(): String = PkgModifyManager.meta("APP_ID")

    fun pkgId(): String = PkgModifyManager.meta("PKG_ID")

    fun getCompanyName(): String = PkgModifyManager.meta("COMPANY_NAME")

    companion object {
        private val config = AppConfig()

        @JvmStatic
        fun config() = config
    }
}
