package date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** Formats epoch [millis] with [pattern] in the device time zone; null for a bad pattern. */
    @JvmStatic
    fun format(millis: Long, pattern: String): String? = try {
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
    } catch (e: IllegalArgumentException) {
        null
    }
}
