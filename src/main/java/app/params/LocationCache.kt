package app.params

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.android.base.application.BaseApp

/**
 * The last known location from the location SDK; null when there is none.
 */
object LocationCache {

    @JvmStatic
    fun currentLocation(): AMapLocation? = AMapLocationClient(BaseApp.instance()).lastKnownLocation
}
