package user

import env.CheckSwitch

/**
 * User status flags. isVip: the review/VIP status — no ads, one-tap claims, in-app web pages, no tracking.
 */
object UserStatusChecker {
    @JvmStatic
    fun isVip(): Boolean = CheckSwitch.instance.isEnabled()
}
