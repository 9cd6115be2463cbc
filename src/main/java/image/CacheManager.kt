package image

import com.android.base.application.BaseApp
import com.bumptech.glide.Glide
import java.io.File

/**
 * Image caches: [clear] drops Glide's memory cache, [clearDir] empties a directory.
 */
class CacheManager private constructor() {

    fun clear() {
        Glide.get(BaseApp.instance()).clearMemory()
    }

    /** Deletes everything under [path]; the directory itself too when [deleteSelf]. */
    fun clearDir(path: String, deleteSelf: Boolean) {
        val dir = File(path)
        dir.listFiles()?.forEach { it.deleteRecursively() }
        if (deleteSelf) dir.delete()
    }

    companion object {
        private val instance = CacheManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
