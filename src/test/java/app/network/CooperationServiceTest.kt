/*
 * Binds users to a master through invite codes on the local server and checks the master's lists,
 * records and profit, plus the refusals for own, repeated and unknown codes.
 */
package app.network

import org.junit.Assert.assertEquals
import org.junit.Test

class CooperationServiceTest : ServerCase() {

    @Test
    fun boundDiscipleShowsInTheMastersListsRecordsAndProfit() {
        val master = login()
        // The invite code is the access key's part after the first underscore, the same user id
        // the share URL carries.
        val code = master.accessKey!!.substringAfter("_")
        refused(CooperationService.bindMaster(code), "不能填写自己的邀请码")

        val disciple = login()
        assertEquals("绑定成功", ok(CooperationService.bindMaster(code))!!.data)
        refused(CooperationService.bindMaster(code), "已绑定师傅")

        // Switches the current user back to the master, whose lists now hold the one bound
        // disciple.
        login(master)
        assertEquals(disciple.nickName, ok(CooperationService.fetchDiscipleList(1, 10))!!.single().nickName)
        assertEquals(1, ok(CooperationService.fetchPrenticeList(1, 10, 0))!!.total)
        assertEquals(disciple.nickName, ok(CooperationService.fetchCooperRecords(1, 10))!!.single().nickName)
        assertEquals(100, ok(CooperationService.fetchCooperData())!!.totalProfit)
    }

    @Test
    fun newUserGetsEmptyListsAndRecords() {
        login()
        val prentices = ok(CooperationService.fetchPrenticeList(1, 10, 0))!!
        assertEquals(0, prentices.total)
        assertEquals(emptyList<Any>(), prentices.list)
        assertEquals(emptyList<Any>(), ok(CooperationService.fetchDiscipleList(1, 5)))
        assertEquals(emptyList<Any>(), ok(CooperationService.fetchCooperRecords(1, 5)))
    }

    @Test
    fun unknownInviteCodeIsRefused() {
        login()
        refused(CooperationService.bindMaster("no-such-code"), "邀请码不存在")
    }
}
