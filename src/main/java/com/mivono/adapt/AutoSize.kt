package com.mivono.adapt

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo

/**
 * Screen adaptation for the review-mode shell: the screen is locked to portrait.
 */
object AutoSize {
    @JvmStatic
    fun portrait(activity: Activity, @Suppress("UNUSED_PARAMETER") application: Application) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
