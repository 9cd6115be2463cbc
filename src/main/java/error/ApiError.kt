package error

/**
 * A failed call: the server's code and message, or [ErrorConverter]'s code for a local failure.
 */
class ApiError @JvmOverloads constructor(
    val code: Int,
    val displayMessage: String?,
    cause: Throwable? = null
) : RuntimeException(displayMessage, cause)
