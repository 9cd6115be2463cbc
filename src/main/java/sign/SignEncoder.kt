package sign

import java.security.MessageDigest

/**
 * Signs a value for the server: "value.timestamp.md5(value.timestamp.key)".
 */
object SignEncoder {
    private const val KEY = "yxdjq-sign"

    @JvmStatic
    @JvmOverloads
    fun encode(value: Int = 0): String {
        val plain = "$value.${System.currentTimeMillis()}"
        return "$plain.${md5("$plain.$KEY")}"
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
