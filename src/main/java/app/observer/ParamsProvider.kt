package app.observer

import app.params.CommonParams
import com.bravatro.youxiandejiaqi.application.App

/**
 * Common request params sent as headers. They are gathered once per signed-in user (again after
 * [reset]); each call returns a fresh map without null values, so callers may add to it.
 */
object ParamsProvider {

    private var common: Map<String, Any?>? = null
    private var accessKey: String? = null

    @Synchronized
    fun commonParams(): MutableMap<String, Any> {
        val key = App.getCurrentUser()?.getAccessKey()
        val params = common?.takeIf { key == accessKey }
            ?: HashMap(CommonParams().addCommonParams().params()).also { common = it; accessKey = key }
        val result = HashMap<String, Any>()
        params.forEach { (name, value) -> if (value != null) result[name] = value }
        return result
    }

    @Synchronized
    fun reset() {
        common = null
    }
}
