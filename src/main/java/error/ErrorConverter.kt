/*
 * Maps any throwable from a call to an ApiError. An existing ApiError passes through unchanged,
 * and an HTTP error takes its code and message from the server envelope. An I/O failure gets
 * NETWORK, and anything else gets UNKNOWN.
 */
package error

import com.android.base.net.BaseResponse
import retrofit2.HttpException
import util.GsonProvider
import java.io.IOException

object ErrorConverter {
    const val NETWORK = -1
    const val UNKNOWN = -2

    /**
     * An HTTP error keeps its status and, when the body is an envelope, the server's message.
     */
    @JvmStatic
    fun convert(t: Throwable): ApiError = when (t) {
        is ApiError -> t
        is HttpException -> {
            val body = try {
                // A missing, empty or unparsable error body leaves body null.
                GsonProvider.fromJson(t.response()?.errorBody()?.string(), BaseResponse::class.java)
            } catch (e: Exception) {
                null
            }
            // A body code equal to SUCCESS falls back to the HTTP status: a 500 whose envelope
            // reports success still gives code 500.
            ApiError(body?.code?.takeIf { it != BaseResponse.SUCCESS } ?: t.code(), body?.message ?: t.message(), t)
        }
        is IOException -> ApiError(NETWORK, "网络连接失败，请稍后重试", t)
        else -> ApiError(UNKNOWN, t.message, t)
    }
}
