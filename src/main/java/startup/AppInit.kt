package startup

import android.content.Context
import constants.CacheConstants
import java.io.File

/** Makes the folders the app writes to: its cache folders, emptied first when [clean]. */
object AppInit {
    @JvmStatic
    fun init(context: Context, clean: Boolean) {
        listOfNotNull(context.cacheDir, context.getExternalFilesDir(null)?.let { File(it, CacheConstants.APP_CACHE_PARENT_DIR) }).forEach {
            if (clean) it.deleteRecursively()
            it.mkdirs()
        }
    }
}
