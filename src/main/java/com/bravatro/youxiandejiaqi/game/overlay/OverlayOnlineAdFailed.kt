/*
 * AdCallback for native ad load errors: it hides the binding's contentLayout if that view exists
 * and never reads the error text.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import callback.AdCallback
import com.mivono.extension.view.gone
import com.bravatro.youxiandejiaqi.databinding.OverlayOnlineBinding

class OverlayOnlineAdFailed(
    private val binding: OverlayOnlineBinding,
) : AdCallback<String> {
    override fun back(t: String?) {
        binding.contentLayout?.gone()
    }
}
