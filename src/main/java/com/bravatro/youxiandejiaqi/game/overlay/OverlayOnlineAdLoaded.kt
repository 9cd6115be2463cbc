/*
 * AdCallback for a loaded native ad: it makes the binding's contentLayout visible if that view
 * exists and never reads the ad data.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import callback.AdCallback
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.databinding.OverlayOnlineBinding

class OverlayOnlineAdLoaded(
    private val binding: OverlayOnlineBinding,
) : AdCallback<CAdData<*>> {
    override fun back(t: CAdData<*>?) {
        binding.contentLayout?.visible()
    }
}
