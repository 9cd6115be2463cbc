/*
 * Error callback for the OverlayShowSoil ad: it ignores the message and hides rlAd in the given
 * binding.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import callback.AdCallback
import com.mivono.extension.view.gone
import com.bravatro.youxiandejiaqi.databinding.OverlayShowSoilBinding

class OverlayShowSoilAdFailed(private val binding: OverlayShowSoilBinding) : AdCallback<String> {

    override fun back(msg: String?) {
        binding.rlAd?.gone()
    }
}
