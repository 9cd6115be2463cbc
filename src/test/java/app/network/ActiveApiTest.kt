/*
 * Checks active-reward items, yesterday's data and request headers against the local server; an
 * item goes from status 0 to 1 once unlocked and to 2 when claimed.
 */
package app.network

import app.api.ActiveApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ActiveApiTest : ServerCase() {

    @Test
    fun scheduleUnlocksActiveRewardWhichStaysClaimed() {
        login()
        val first = ok(ActiveApi.getActivePage()).itemList!!.first()
        assertEquals(0, first.status)
        refused(ActiveApi.claimActiveReward(first.id), "未达成")
        // target says how many scheduleActive calls unlock the item; with a target of 3, three
        // calls move its status from 0 to 1.
        repeat(first.target!!) { ok(ActiveApi.scheduleActive()) }
        assertEquals(1, ok(ActiveApi.getActivePage()).itemList!!.first().status)

        ok(ActiveApi.claimActiveReward(first.id))
        assertEquals(2, ok(ActiveApi.getActivePage()).itemList!!.first().status)
        refused(ActiveApi.claimActiveReward(first.id), "已领取")
        // The common params go out as headers, the user's accessKey among them.
        val headers = lastHeaders("shua-yxdjq/active/weal/cash")
        assertEquals("android", headers["os"])
        assertEquals(com.bravatro.youxiandejiaqi.application.App.getCurrentUser()!!.getAccessKey(), headers["accesskey"])
    }

    /**
     * A null id is left out of the request, so the server answers with its missing-parameter
     * message instead of the client throwing.
     */
    @Test
    fun missingIdIsLeftOutNotThrown() = refused(ActiveApi.claimActiveReward(null), "缺少参数 id")

    @Test
    fun yesterdayDataHoldsNoWithdrawalOfToday() {
        login()
        val data = ok(ActiveApi.getYesterdayData())
        assertEquals(0L, data.totalCash)
        assertTrue(data.list.isEmpty())
    }
}
