/*
 * Hides the experience dialog's ad wrapper when the ad controller reports an error; the error text
 * is ignored.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import callback.AdCallback

import com.mivono.extension.view.gone
import com.bravatro.youxiandejiaqi.databinding.OverlayExpBinding

internal class OverlayExpAdCloseCallback(private val binding: OverlayExpBinding) :
    AdCallback<String> {
    override fun back(error: String?) {
        // Nothing happens when this binding field is null.
        binding.relativeContainer?.gone()
    }
}
