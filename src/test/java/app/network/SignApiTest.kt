/*
 * Takes the first sign day from unreached through reached, claimed and refused again, and checks
 * that an unknown product id is refused.
 */
package app.network

import app.api.ActiveApi
import app.api.SignApi
import org.junit.Assert.assertEquals
import org.junit.Test

class SignApiTest : ServerCase() {

    @Test
    fun reachingTheDailyTargetSignsTheDayAndItsCashIsClaimedOnce() {
        login()
        val before = ok(SignApi.getSignData())
        assertEquals(0, before.activeDays)
        val day1 = before.itemList!!.first()
        refused(SignApi.claimSignCash(day1.id), "未达成")

        // Reaching the day's target through scheduleActive counts one active day and sets
        // todayCount to the target.
        repeat(before.target!!) { ok(ActiveApi.scheduleActive()) }
        val after = ok(SignApi.getSignData())
        assertEquals(1, after.activeDays)
        assertEquals(before.target, after.todayCount)
        ok(SignApi.claimSignCash(day1.id))
        assertEquals(2, ok(SignApi.getSignData()).itemList!!.first().status)
        refused(SignApi.claimSignCash(day1.id), "已领取")
    }

    @Test
    fun unknownProductIsRefused() = refused(SignApi.claimSignCash(99), "商品不存在")
}
