package constants

object CacheConstants {
    /** The app's own folder under external storage. */
    const val APP_CACHE_PARENT_DIR = "youxiandejiaqi"
}
