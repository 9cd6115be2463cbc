package app.params

import com.android.base.application.BaseApp
import java.io.File

/** Empties the app's cache and external files folders (the folders stay). */
object Cleaner {
    @JvmStatic
    fun clearCache() {
        val app = BaseApp.instance()
        empty(app.cacheDir)
        empty(app.externalCacheDir)
    }

    @JvmStatic
    fun clearFiles() = empty(BaseApp.instance().getExternalFilesDir(null))

    private fun empty(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
