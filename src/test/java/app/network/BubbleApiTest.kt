package app.network

import app.api.BubbleApi
import org.junit.Assert.assertEquals
import org.junit.Test

class BubbleApiTest : ServerCase() {

    @Test
    fun bubbleIsClaimedOnce() {
        login()
        val reward = ok(BubbleApi.claimBubbleReward(3))
        assertEquals(3, reward.paoId)
        assertEquals(80, reward.reward)
        refused(BubbleApi.claimBubbleReward(3), "气泡已领取")
    }
}
