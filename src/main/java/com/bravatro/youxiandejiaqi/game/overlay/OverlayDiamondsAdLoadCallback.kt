/*
 * Shows the diamond dialog's ad wrapper once the ad controller reports a loaded ad, whatever the
 * loaded data holds.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import callback.AdCallback

import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.databinding.OverlayDiamondsBinding

internal class OverlayDiamondsAdLoadCallback(private val binding: OverlayDiamondsBinding) :
    AdCallback<CAdData<*>> {
    override fun back(data: CAdData<*>?) {
        // Nothing happens when this binding field is null.
        binding.relativeContainer?.visible()
    }
}
