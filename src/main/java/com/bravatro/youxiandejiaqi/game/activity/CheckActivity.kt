/*
 * Sets up a screen of three swipeable pages tied to a tab strip, under a customised toolbar.
 * onInit does the work once the binding exists: it moves the back button down and makes it
 * invisible, sets the toolbar background, installs a fragment adapter sized by tabTitles, then
 * passes the pager and titles to the tab strip.
 */
package com.bravatro.youxiandejiaqi.game.activity

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivono.adapt.AutoSize
import com.bravatro.youxiandejiaqi.R
import com.mivono.base.ui.ViewBindActivity
import com.mivono.common.AlienScreenUtils
import com.mivono.extension.view.invisible
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.databinding.ActivityDelegateBinding
import com.bravatro.youxiandejiaqi.game.fragment.HomeProfile
import com.bravatro.youxiandejiaqi.game.fragment.check.FragmentCategory
import com.bravatro.youxiandejiaqi.game.fragment.check.FragmentStoryList

class CheckActivity : ViewBindActivity<ActivityDelegateBinding>() {

    /**
     * Order matters: index i titles the page createFragment builds for position i, and the array
     * length sets the page count.
     */
    private val tabTitles = arrayOf("猜花名", "花语故事", "我的")

    override val containerId: Int get() {
        return R.id.root
    }

    override fun onInit() {
        AutoSize.portrait(this, App.getInstance())
        binding()?.let {
            val layoutParams =
                it.toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
            // The margin from getNotchHeight is applied only when the params are ConstraintLayout
            // ones.
            layoutParams?.let { lp ->
                lp.topMargin = AlienScreenUtils.getNotchHeight(this)
            }
            it.toolbar.ivBack.layoutParams = layoutParams
            it.toolbar.ivBack.invisible()
            it.toolbar.bg.setBackgroundResource(R.mipmap.title_check)
            it.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return tabTitles.size
                }

                // Each call builds a new fragment, since FragmentStateAdapter may create a page
                // again later; with a count of three, positions run from 0 to 2.
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> FragmentCategory()
                        1 -> FragmentStoryList()
                        2 -> HomeProfile()
                        else -> FragmentStoryList()
                    }
                }
            }
            it.tabLayout.setup(it.viewPager, tabTitles)
        }

    }

    override fun bindingLayout(inflater: LayoutInflater): ActivityDelegateBinding {
        return ActivityDelegateBinding.inflate(inflater)
    }

    override fun click(v: View?) {

    }
}
