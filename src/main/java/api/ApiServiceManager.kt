/*
 * Keeps one manager per base URL. instance() compares the cached manager's baseUrl with
 * UrlConfig's current one and builds a new manager when they differ. Services are created once per
 * interface class and kept in the manager, so a new URL also brings new services.
 */
package api

import config.UrlConfig
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import util.GsonProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * One Retrofit on UrlConfig's base URL; it is rebuilt only when the environment changes the URL.
 */
class ApiServiceManager private constructor(val baseUrl: String) {

    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private val services = ConcurrentHashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getService(cls: Class<T>): T = services.getOrPut(cls) { retrofit.create(cls) as Any } as T

    companion object {
        @Volatile
        private var manager: ApiServiceManager? = null

        @JvmStatic
        @Synchronized
        fun instance(): ApiServiceManager {
            val url = UrlConfig.releaseBaseUrl()
            // @Synchronized stops two threads from each building a manager for the same new URL.
            return manager?.takeIf { it.baseUrl == url } ?: ApiServiceManager(url).also { manager = it }
        }
    }
}
