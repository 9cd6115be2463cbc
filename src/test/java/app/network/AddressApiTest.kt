/*
 * Saves an address for a new user and reads it back, and checks that one without a phone is
 * refused.
 */
package app.network

import app.api.AddressApi
import com.bravatro.youxiandejiaqi.game.model.VmAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AddressApiTest : ServerCase() {

    /**
     * Builds a complete address except for the given phone, so passing null gives the incomplete
     * case.
     */
    private fun address(phone: String?) = VmAddress().apply {
        name = "张三"; this.phone = phone; province = "浙江"; city = "杭州"; county = "西湖区"; detail = "文三路1号"
    }

    @Test
    fun savedAddressComesBack() {
        login()
        // A new user's address comes back with a null name.
        assertNull(ok(AddressApi.getAddress()).name)
        assertEquals(true, ok(AddressApi.saveAddress(address("13800000000"))))
        val saved = ok(AddressApi.getAddress())
        assertEquals("张三", saved.name)
        assertEquals("13800000000", saved.phone)
        assertEquals("文三路1号", saved.detail)
    }

    @Test
    fun addressWithoutPhoneIsRefused() {
        login()
        refused(AddressApi.saveAddress(address(null)), "地址不完整")
    }
}
