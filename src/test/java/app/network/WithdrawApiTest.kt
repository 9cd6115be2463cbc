/*
 * Withdraws the first product for a new user and checks the sign header, the record and the
 * lowered balance, then that the last product, above the balance, is refused.
 */
package app.network

import app.api.WithdrawApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WithdrawApiTest : ServerCase() {

    @Test
    fun signedWithdrawalLowersTheBalanceAndIsRecorded() {
        login()
        val page = ok(WithdrawApi.getWithdrawPage())
        val small = page.itemList!!.first()
        assertEquals(true, ok(WithdrawApi.submitWithdraw(small.id)) as Boolean)
        assertTrue(lastHeaders("shua-yxdjq/cooperation/cash")["sign"].toString().startsWith("0."))

        val records = ok(WithdrawApi.getWithdrawRecords())
        assertEquals(1, records.size)
        assertEquals(small.id, records[0].productId)
        // The new balance is the old one less the recorded cash, e.g. 100 less 30 leaves 70.
        assertEquals(page.cash!! - records[0].cash!!, ok(WithdrawApi.getWithdrawPage()).cash)
    }

    @Test
    fun withdrawalAboveTheBalanceIsRefused() {
        login()
        refused(WithdrawApi.submitWithdraw(ok(WithdrawApi.getWithdrawPage()).itemList!!.last().id), "余额不足")
        assertTrue(ok(WithdrawApi.getWithdrawRecords()).isEmpty())
    }
}
