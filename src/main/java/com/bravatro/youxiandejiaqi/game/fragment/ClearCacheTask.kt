/*
 * Deletes the app's cache folder under external storage by handing its path to
 * CacheManager.clearDir with false.
 */
package com.bravatro.youxiandejiaqi.game.fragment

import android.os.Environment
import constants.CacheConstants
import utils.BaseTask
import image.CacheManager
import java.io.File

class ClearCacheTask : BaseTask() {
    override fun run() {
        CacheManager.getInstance().clearDir(
            Environment.getExternalStorageDirectory().toString() + File.separator + CacheConstants.APP_CACHE_PARENT_DIR,
            false
        )
    }
}
