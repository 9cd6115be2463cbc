package config

/**
 * Base URLs per environment, chosen by App.initEnv from Pref "apiEnv". The "local" env points at
 * a game server on this machine; its URL is the system property [LOCAL_URL_KEY].
 */
object UrlConfig {
    const val LOCAL_URL_KEY = "api.local.url"
    private const val PRODUCTION = "production"
    private const val TEST = "test"

    private val hosts = mapOf(
        PRODUCTION to "https://api.yxdjq.example/",
        TEST to "https://api-test.yxdjq.example/"
    )

    @Volatile
    private var env = PRODUCTION

    @JvmStatic
    fun setApiEnv(env: String?) {
        this.env = env ?: PRODUCTION
    }

    @JvmStatic
    fun isTestEnv(): Boolean = env == TEST

    @JvmStatic
    fun sensorsUrl(): String =
        if (isTestEnv()) "https://sensors.yxdjq.example/sa?project=default" else "https://sensors.yxdjq.example/sa?project=production"

    @JvmStatic
    fun releaseBaseUrl(): String = hosts[env] ?: System.getProperty(LOCAL_URL_KEY, "http://127.0.0.1:8080/")

    /** The H5 pages (mall.html, profit.html …) live under the API host. */
    @JvmStatic
    fun webUrl(): String = releaseBaseUrl() + "h5/"

    @JvmStatic
    fun debugBaseUrl(): String = hosts.getValue(TEST)
}
