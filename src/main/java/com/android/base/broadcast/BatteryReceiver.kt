/*
 * Copies charging state and charge percentage from each battery-change broadcast into static
 * fields that any code can read; both stay at false and 0 until the first broadcast arrives.
 */
package com.android.base.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/**
 * Keeps the last ACTION_BATTERY_CHANGED values (registered by BaseApp).
 */
class BatteryReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // Both CHARGING and FULL count as charging; a missing status reads as -1 and so as not
        // charging.
        isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Level 45 on scale 50 gives 45 * 100 / 50 = 90, truncated by integer division; a missing
        // level or a zero scale keeps the previous percentage.
        if (level >= 0 && scale > 0) batteryLevel = level * 100 / scale
    }

    companion object {
        @JvmStatic
        var isCharging = false

        @JvmStatic
        var batteryLevel = 0
    }
}
