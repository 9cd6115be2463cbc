package callback

/** Told when a step the caller waits for has completed. */
interface Callback {
    fun onComplete()
}
