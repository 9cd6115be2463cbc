/*
 * A new user starts with 10 wheel turns, and each fetched video ad leaves one fewer.
 */
package app.network

import org.junit.Assert.assertEquals
import org.junit.Test

class WheelServiceTest : ServerCase() {

    @Test
    fun wheelTimesDropWithWatchedVideoAds() {
        login()
        assertEquals(10, ok(WheelService.fetchWheelData())!!.remainTimes)
        ok(AdApi.fetchVideoAds())
        assertEquals(9, ok(WheelService.fetchWheelData())!!.remainTimes)
    }
}
