/*
 * Each fetch by one user raises the returned coin-ad count by one, starting at 1.
 */
package app.network

import org.junit.Assert.assertEquals
import org.junit.Test

class CoinAdServiceTest : ServerCase() {

    @Test
    fun coinAdCountGrowsPerReceipt() {
        login()
        assertEquals(1, ok(CoinAdService.fetchCoinAdCount()))
        assertEquals(2, ok(CoinAdService.fetchCoinAdCount()))
    }
}
