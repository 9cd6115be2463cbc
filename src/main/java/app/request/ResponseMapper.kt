package app.request

import com.android.base.net.BaseResponse
import error.ApiError
import error.ErrorConverter
import io.reactivex.functions.Function

/**
 * Unwraps the envelope: its data on success, an [ApiError] with the server's code and message
 * otherwise.
 */
class ResponseMapper<T> : Function<BaseResponse<T>?, T> {

    override fun apply(response: BaseResponse<T>): T & Any = check(response).data
        ?: throw ApiError(ErrorConverter.UNKNOWN, "empty data")

    companion object {
        /** Passes a successful envelope on as it is; used where the caller keeps the envelope. */
        @JvmStatic
        fun <R : BaseResponse<*>?> check(response: R): R {
            if (response == null || !response.isSuccess()) throw ApiError(response?.code ?: ErrorConverter.UNKNOWN, response?.message)
            return response
        }
    }
}
