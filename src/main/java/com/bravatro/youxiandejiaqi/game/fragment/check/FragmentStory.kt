/*
 * Shows the description text of one FlowerDataItem on a page with a back button. The item arrives
 * serialized in the arguments bundle under KEY_STORY, so callers build the page through
 * newInstance and not through the bare constructor. onInit moves the back icon below the status
 * bar, routes its click to onViewClick, which closes the page, and then fills the story text.
 */
package com.bravatro.youxiandejiaqi.game.fragment.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreenUtils
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.FragmentStoryBinding
import com.bravatro.youxiandejiaqi.game.model.FlowerDataItem

class FragmentStory : BaseFragment<FragmentStoryBinding>() {

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> close()
        }
    }

    override fun onInit() {
        binding?.run {
            // The status bar height is read from the hosting activity, so nothing is moved while
            // the fragment has no activity.
            activity?.let {
                toolbar.run {
                    val params = ivBack.layoutParams as? ConstraintLayout.LayoutParams
                    params?.topMargin = AlienScreenUtils.getStatusBarHeight(it)
                    ivBack.layoutParams = params
                }
            }
            toolbar.ivBack.setOnClickListener(this@FragmentStory)
            toolbar.tvTitle.setBackgroundResource(R.drawable.shape_word)

            // A missing bundle, a missing key or a value of another type gives null, and the text
            // view keeps its layout text.
            val item = arguments?.getSerializable(KEY_STORY) as? FlowerDataItem
            item?.let {
                tvStory.text = it.description
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentStoryBinding.inflate(inflater, container, false)

    companion object StoryFactory {
        const val KEY_STORY = "keyStory"

        // Stores the item under KEY_STORY, the same key onInit reads back.
        fun newInstance(item: FlowerDataItem): FragmentStory {
            val fragmentStory = FragmentStory()
            val bundle = Bundle()
            bundle.putSerializable(KEY_STORY, item)
            fragmentStory.arguments = bundle
            return fragmentStory
        }
    }
}
