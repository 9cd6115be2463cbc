/*
 * Saves the switch's new checked state under openPersonalizedRecommend, the same key HomeProfile
 * reads to restore the switch.
 */
package com.bravatro.youxiandejiaqi.game.fragment

import android.widget.CompoundButton
import com.android.base.helper.Pref

internal object RecommendSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Pref.edit().putBoolean("openPersonalizedRecommend", isChecked)
            .apply()
    }
}
