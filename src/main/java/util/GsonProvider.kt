/*
 * Shares one Gson instance; fromJson returns null for null or empty JSON.
 */
package util

import com.google.gson.Gson

object GsonProvider {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)
}
