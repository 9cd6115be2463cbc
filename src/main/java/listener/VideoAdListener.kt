package listener

/**
 * Told when a rewarded video has been watched to the end and the reward is earned.
 */
interface VideoAdListener {
    fun videoComplete(ecpm: Int)
}
