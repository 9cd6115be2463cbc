/*
 * Checks the version check and the signed-in user's account info and share URL against the local
 * server.
 */
package app.network

import app.observer.ParamsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AccountApiTest : ServerCase() {

    private fun checkAs(versionName: String): Int {
        val app = RuntimeEnvironment.getApplication()
        // Rewrites the versionName the package manager reports, then ParamsProvider is reset
        // before the version check is sent.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = versionName
        ParamsProvider.reset()
        return ok(AccountApi.checkVersion()).force
    }

    @Test
    fun versionCheckAnswersForTheAppVersionSent() {
        assertEquals(-1, checkAs("1.0.0"))
        assertEquals(1, checkAs("0.9.3"))
    }

    @Test
    fun accountInfoAndShareUrlAreTheLoggedInUsers() {
        val key = login()
        val info = ok(AccountApi.fetchAccountInfo()).userData!!
        assertEquals(key.nickName, info.nickName)
        assertEquals(true, info.showInvite)
        // The user id is the access key's part after its first underscore, and the invite link
        // ends with it.
        val userId = key.accessKey!!.substringAfter("_")
        assertTrue(ok(AccountApi.fetchShareUrl()).shareUrl!!.endsWith("invite.html?code=$userId"))
    }
}
