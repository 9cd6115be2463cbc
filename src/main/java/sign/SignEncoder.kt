/*
 * Each call stamps the current time in milliseconds, so equal values still sign differently;
 * encode() with no argument starts with "0.".
 */
package sign

import com.meltezo.adsdkgroup.utils.HashUtils

/**
 * Signs a value for the server: "value.timestamp.md5(value.timestamp.key)".
 */
object SignEncoder {
    private const val KEY = "yxdjq-sign"

    @JvmStatic
    @JvmOverloads
    fun encode(value: Int = 0): String {
        val plain = "$value.${System.currentTimeMillis()}"
        return "$plain.${HashUtils.hash("$plain.$KEY")}"
    }
}
