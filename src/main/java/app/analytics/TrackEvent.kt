/*
 * Builds one analytics event through chained calls and passes it to SensorsDataAPI. Callers add
 * their own properties with putLong and putString, then finish with trackAsync or send. Send
 * writes the shared user, device, battery and location properties into the same JSONObject, which
 * overwrites any caller values stored under those keys. For VIP users send returns before adding
 * anything or tracking.
 */
package app.analytics

import com.android.base.application.BaseApp
import com.android.base.broadcast.BatteryReceiver
import com.android.base.helper.Pref
import com.bravatro.youxiandejiaqi.application.App
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.params.AppConfig
import device.DeviceConstants
import org.json.JSONException
import org.json.JSONObject
import app.params.LocationCache
import user.UserStatusChecker
import util.TaskRunner

/**
 * 神策打点统计
 */
class TrackEvent(private val eventName: String) {
    companion object Factory {
        fun create(eventName: String): TrackEvent {
            return TrackEvent(eventName)
        }
    }

    private var properties: JSONObject = JSONObject()

    fun putLong(key: String, value: Long): TrackEvent {
        try {
            this.properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * A null value makes JSONObject.put remove the key instead of storing null.
     */
    fun putString(key: String, value: String?): TrackEvent {
        try {
            this.properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun addCommonProps(): TrackEvent {
        try {
            this.properties.put("userId", App.getUserId())
            this.properties.put("channel", DeviceConstants.channel)
            this.properties.put("imei", DeviceConstants.deviceId)
            this.properties.put("is_charging", BatteryReceiver.isCharging)
            this.properties.put("battery_level", BatteryReceiver.batteryLevel)
            this.properties.put("is_anonymity", if (App.isWxUnbound()) 1 else 0)
            // area is 2 when both coordinates are 0.0, which includes having no cached location,
            // because each missing value becomes 0.0. Otherwise it is 1 when an adCode is known
            // and 0 when not, so a fix at 30.5, 114.3 with no adCode gives 0.
            if ((LocationCache.currentLocation()?.longitude ?: 0.0) == 0.0 && (LocationCache.currentLocation()?.latitude ?: 0.0) == 0.0) {
                this.properties.put("area", 2)
            } else {
                this.properties.put("area", if (LocationCache.currentLocation()?.adCode != null) 1 else 0)
            }

            this.properties.put("lat", LocationCache.currentLocation()?.latitude ?: 0.0)
            this.properties.put("lon", LocationCache.currentLocation()?.longitude ?: 0.0)
            this.properties.put("product", AppConfig.config().product())
            this.properties.put("oaid", Pref.getString("oaid", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Runs send on TaskRunner with no flush after track.
     */
    fun trackAsync() {
        TaskRunner.execute {
            send(false)
        }
    }

    /**
     * With flush true, flush is called right after track.
     */
    fun send(flush: Boolean) {
        if (UserStatusChecker.isVip()) return
        addCommonProps()
        val sensorsAPI = SensorsDataAPI.sharedInstance(BaseApp.instance())
        // If sharedInstance returns null, the event is dropped without any error.
        if (sensorsAPI != null) {
            sensorsAPI.track(this.eventName, this.properties)
            if (flush) {
                sensorsAPI.flush()
            }
        }
    }
}
