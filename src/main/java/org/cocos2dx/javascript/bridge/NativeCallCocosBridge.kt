package org.cocos2dx.javascript.bridge

import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppActivityObserver
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONArray
import org.json.JSONObject
import util.GsonProvider

/**
 * The script's way into native code: callNative(function, paramsJson). getSign and listDeviceInfo answer at once;
 * every other function answers later through its CallbackFunction.
 */
object NativeCallCocosBridge {

    /**
     * Replies to the script function [functionName]: NativeCallback(name, code, data) with code 0 = success, 1 = fail.
     */
    class CallbackFunction(private val functionName: String) {

        fun callSuccess() = send(0, null)

        fun callFail() = send(1, null)

        fun callback(data: Any?) = send(0, data)

        private fun send(code: Int, data: Any?) {
            val gson = GsonProvider.getGson()
            val script = "NativeCallback(${gson.toJson(functionName)}, $code, ${gson.toJson(data)})"
            (AppActivityObserver.getCocosActivity() as? AppActivity)?.runOnGLThread {
                Cocos2dxJavascriptJavaBridge.evalString(script)
            }
        }
    }

    @JvmStatic
    fun callNative(function: String, params: String?): String {
        val app = AppActivityObserver.getCocosActivity() as? AppActivity
        val map = if (params.isNullOrBlank()) emptyMap() else toMap(JSONObject(params))
        if (function == ENCRYPT_DATA || function == DEVICE_INFO) {
            return EventHandler.onHandleImmediately(app, function, map)
        }
        EventHandler.onHandle(app, function, map, CallbackFunction(function))
        return ""
    }

    private fun toMap(o: JSONObject): Map<String, Any?> = o.keys().asSequence().associateWith { value(o.opt(it)) }

    // Whole numbers stay Int where they fit: EventHandler reads them with toString().toInt().
    private fun value(v: Any?): Any? = when (v) {
        JSONObject.NULL -> null
        is JSONObject -> toMap(v)
        is JSONArray -> (0 until v.length()).map { value(v.opt(it)) }
        is Long -> if (v in Int.MIN_VALUE..Int.MAX_VALUE) v.toInt() else v
        else -> v
    }
}
