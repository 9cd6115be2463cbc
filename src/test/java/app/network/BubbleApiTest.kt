/*
 * Claims bubble 3 twice for the same reward, 80, then the third claim is refused as already taken.
 */
package app.network

import app.api.BubbleApi
import org.junit.Assert.assertEquals
import org.junit.Test

class BubbleApiTest : ServerCase() {

    @Test
    fun bubbleIsClaimedThenDoubledOnce() {
        login()
        val reward = ok(BubbleApi.claimBubbleReward(3))
        assertEquals(3, reward.paoId)
        assertEquals(80, reward.reward)
        assertEquals(80, ok(BubbleApi.claimBubbleReward(3)).reward)
        refused(BubbleApi.claimBubbleReward(3), "气泡已领取")
    }
}
