/*
 * Stores ad counters and flags in Pref and decides whether an interstitial may be shown. The
 * interstitial skip count is kept per user id and written with commit under a lock, while the
 * new-user flag and video count use global keys written with apply. shouldShowInsertAd compares
 * the stored skip count with a threshold from VmConf. Controllers queued by addInsert stay in
 * memory until flush shows them in the order they were added.
 */
package app.ads

import com.android.base.helper.Pref
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.remote.model.VmConf
import ad.AdController
import config.UrlConfig

object AdManager {

    /**
     * Held only around the skip-count write in setInsertSkip.
     */
    private val lock = Any()

    /**
     * Filled by addInsert and drained from the front by flush.
     */
    private val pendingInserts = ArrayList<AdController>()

    // 设置插屏展示的间隔次数
    fun setInsertSkip(times: Int) {
        // The key carries the user id, so each account keeps its own count.
        val key = "INSERT_SKIP-${App.getUserId()}"
        synchronized(lock) {
            Pref.edit().putInt(key, times).commit()
        }
    }

    // 插屏展示的间隔次数
    fun getInsertSkip(): Int {
        val key = "INSERT_SKIP-${App.getUserId()}"
        return Pref.getInt(key, 0)
    }

    fun resetInsertSkip() {
        setInsertSkip(0)
    }

    fun incrementInsertSkip() {
        // Read then write: a stored 2 becomes 3.
        setInsertSkip(getInsertSkip() + 1)
    }


    // 记录当前是否为新用户
    fun setNewUser(isNew: Boolean) {
        Pref.edit().putBoolean("isNewUser", isNew).apply()
    }

    // 是否为新用户，默认是
    fun isNewUser(): Boolean {
        return Pref.getBoolean("isNewUser", true)
    }

    // 看视频次数
    fun setVideoCount(num: Int) {
        Pref.edit().putInt("videoCount", num).apply()
    }

    fun getVideoCount() = Pref.getInt("videoCount", 0)

    fun resetVideoCount() {
        setVideoCount(0)
    }

    fun incrementVideoCount() {
        setVideoCount(getVideoCount() + 1)
    }

    // 插屏广告缓存
    fun addInsert(insert: AdController) {
        pendingInserts.add(insert)
    }

    // flush 所有的插屏
    fun flush() {
        while (pendingInserts.isNotEmpty()) {
            // Each controller is removed before show is called, so it is shown once per addInsert.
            pendingInserts.removeFirstOrNull()?.apply {
                show(true, target())
            }
        }
    }

    fun shouldShowInsertAd(): Boolean {
        // 插屏广告关闭时不展示
        if (!VmConf.restore().showInsertAd) return false

        // 已经跳过的次数
        val skipTimes = getInsertSkip()

        // 是否是新用户
        val isNewUser = isNewUser()

        // 需要跳过的次数
        var times = VmConf.restore().insertSkipTimes
        if (isNewUser) {
            // A new user waits five more times; for example, insertSkipTimes 2 becomes 7.
            times += 5
        }

        // 满足条件时固定为 3 次
        if (UrlConfig.isTestEnv()) {
            times = 3
        }
        // Clearing the flag drops the extra five on the next call.
        if (isNewUser && skipTimes >= times) { // 跳过的次数已达标
            setNewUser(false)
        }
        // For example, skipTimes 3 and times 3 give true.
        return skipTimes >= times
    }
}
