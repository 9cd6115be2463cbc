package app.request

/**
 * Request params for a query or form map. Null values are skipped: Retrofit rejects them.
 */
class RequestParams private constructor() {
    private val params = HashMap<String, Any>()

    fun put(key: String, value: Any?): RequestParams {
        if (value != null) params[key] = value
        return this
    }

    fun params(): Map<String, Any> = params

    companion object {
        @JvmStatic
        fun instance(): RequestParams = RequestParams()
    }
}
