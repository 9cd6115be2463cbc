/*
 * Successive video-ad fetches count 1, 2; untyped JSON numbers parse as doubles, hence 1.0.
 */
package app.network

import org.junit.Assert.assertEquals
import org.junit.Test

class AdApiTest : ServerCase() {

    @Test
    fun signedVideoAdsAreCounted() {
        login()
        assertEquals(1.0, (ok(AdApi.fetchVideoAds()) as Map<*, *>)["count"])
        assertEquals(2.0, (ok(AdApi.fetchVideoAds()) as Map<*, *>)["count"])
    }
}
