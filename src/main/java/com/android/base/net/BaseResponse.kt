package com.android.base.net

/**
 * The server's envelope: code 0 is success, any other code comes with a message.
 */
open class BaseResponse<T> {
    var code: Int = 0
    var message: String? = null
    var data: T? = null

    fun isSuccess(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 0
    }
}
