package tracker

import app.ads.AdManager
import app.analytics.TrackEvent

/**
 * Counts one completed rewarded video and tracks it.
 */
object VideoAdTracker {
    fun reportComplete() {
        AdManager.incrementVideoCount()
        TrackEvent.create("video_complete").putLong("video_count", AdManager.getVideoCount().toLong()).trackAsync()
    }
}
