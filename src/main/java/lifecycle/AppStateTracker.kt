/*
 * Registered as activity lifecycle callbacks, it turns activity starts and stops into app-level
 * foreground and background events. It does this by keeping one counter of started activities.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts started activities: the first start calls onForeground, the last stop onBackground.
 */
class AppStateTracker(private val callback: Callback) : Application.ActivityLifecycleCallbacks {

    interface Callback {
        fun onForeground()

        fun onBackground()
    }

    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        // Post-increment means only the step from 0 to 1 reports foreground. Later starts while
        // other activities are started only raise the count.
        if (started++ == 0) callback.onForeground()
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going below zero when a stop has no matching start. Only
        // the drop to zero reports background.
        if (started > 0 && --started == 0) callback.onBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
