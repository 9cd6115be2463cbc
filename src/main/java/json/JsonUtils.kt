/*
 * Serialises any object, null included, to JSON with the shared Gson instance.
 */
package json

import util.GsonProvider

object JsonUtils {
    @JvmStatic
    fun toJson(any: Any?): String = GsonProvider.getGson().toJson(any)
}
