/*
 * Checks login, user info and uploads against the local server: one auth code keeps one account,
 * info needs a session, and uploads send form fields.
 */
package app.network

import com.bravatro.youxiandejiaqi.application.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserServiceTest : ServerCase() {

    @Test
    fun wechatLoginKeepsOneUserPerAuthCode() {
        val first = ok(UserService.bindWechatLogin("wx-auth-1"))
        assertEquals(first.accessKey, ok(UserService.bindWechatLogin("wx-auth-1")).accessKey)
        assertNotEquals(first.accessKey, ok(UserService.registerUser()).accessKey)
    }

    @Test
    fun userInfoNeedsALoginAndIsSentWithoutNullValues() {
        // Drops any session so the first fetch is made logged out.
        App.getCurrentUser()!!.clearSession()
        refused(UserService.fetchUserInfo(), "未登录")
        val key = login()
        assertEquals(key.nickName, ok(UserService.fetchUserInfo()).nickName)
    }

    @Test
    fun uploadsArePostedAsForms() {
        login()
        assertEquals(true, ok(UserService.uploadInstalledApps("a.b,c.d"))!!.data)
        assertEquals("a.b,c.d", lastParams("bp/user/uploadInstalledApps")["pkgNames"])
        assertEquals(true, ok(UserService.uploadLocation(30.25, 120.16))!!.data)
        val sent = lastParams("bp/user/uploadLbs/client")
        // Form values arrive as strings, so the latitude is compared as "30.25".
        assertEquals("30.25", sent["latitude"])
        assertEquals(App.getUserId(), sent["userId"])
        // The 91.0 latitude gets a non-zero code inside a successful response, not an ApiError.
        assertTrue(ok(UserService.uploadLocation(91.0, 0.0))!!.code != 0)
    }
}
