/*
 * Load callback for the OverlayShowDog ad: it ignores the loaded data and makes rlAd visible in
 * the given binding.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import callback.AdCallback
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.extension.view.visible
import com.bravatro.youxiandejiaqi.databinding.OverlayShowDogBinding

class OverlayShowDogAdLoaded(private val binding: OverlayShowDogBinding) : AdCallback<CAdData<*>> {

    override fun back(data: CAdData<*>?) {
        binding.rlAd?.visible()
    }
}
