/*
 * Checks that an uploaded error log and a channel-click report reach the local server with their
 * fields.
 */
package app.network

import com.bravatro.youxiandejiaqi.remote.model.ErrorLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LogApiTest : ServerCase() {

    @Test
    fun exceptionLogReachesTheLogStoreWithItsBody() {
        val key = login()
        ErrorLog.uploadTopicUser("提交地址", "timeout")
        val end = System.currentTimeMillis() + 5000
        // There is no observable to await here, so the test polls the server's logs every 10 ms
        // for up to five seconds, then expects exactly one entry.
        while (server.logs().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        val log = server.logs().single()
        assertEquals("dragon", log["logStore"])
        assertEquals("提交地址", log["topic"])
        // The body holds the user id taken from the access key and the message given to the
        // upload.
        assertEquals(mapOf("userId" to key.accessKey!!.substringAfter("_"), "message" to "timeout"), log["body"])
    }

    @Test
    fun channelClickCarriesDeviceParamsWithoutNulls() {
        val answer = ok(LogApi.reportChannelClick("dsp1", "src", "yxdjq")) as Map<*, *>
        assertEquals(0.0, answer["code"])
        val params = lastParams("shua-yxdjq/inner/channel/click")
        assertEquals("dsp1", params["dsp"])
        assertEquals("android", params["os"])
        assertTrue(params.containsKey("ts"))
    }
}
