package com.bravatro.youxiandejiaqi.support_tech.browser

import com.mivono.extension.view.gone
import com.bravatro.youxiandejiaqi.game.fragment.web.WebFragment
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserManor.Companion.withUrl

/**
 * A full-screen web page: the toolbar is hidden, the page brings its own navigation.
 */
open class BrowserNoActionBar : WebFragment() {

    companion object {
        fun newInstance(url: String?) = BrowserNoActionBar().withUrl(url)
    }

    override fun onInit() {
        super.onInit()
        binding?.toolbar?.root?.gone()
    }
}
