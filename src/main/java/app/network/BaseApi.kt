/*
 * Gives the API objects URL building and service lookup. URLs are made by appending a path to the
 * release or debug base URL with no separator added, and services come from ApiServiceManager.
 */
package app.network

import api.ApiServiceManager
import config.UrlConfig

open class BaseApi {
    companion object UrlHelper {
        fun buildUrl(path: String): String {
            return UrlConfig.releaseBaseUrl() + path
        }

        fun debugUrl(path: String): String {
            return UrlConfig.debugBaseUrl() + path
        }
    }

    fun <T> createService(clazz: Class<T>): T {
        return ApiServiceManager.instance().getService(clazz)
    }
}
