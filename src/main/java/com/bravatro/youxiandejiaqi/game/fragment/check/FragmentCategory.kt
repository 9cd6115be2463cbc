/*
 * Runs a guessing game over the flowers in assets/story.json. onInit loads them and lists each
 * name. showQuestion prints the description at index question. A tapped row is right only when its
 * position equals question, which then advances and wraps to the first flower after the last.
 */
package com.bravatro.youxiandejiaqi.game.fragment.check

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.adapter.BaseAdapter
import com.mivono.base.ui.BaseFragment
import com.google.gson.Gson
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.FragmentCategroyBinding
import com.bravatro.youxiandejiaqi.game.model.FlowerData
import com.bravatro.youxiandejiaqi.game.model.FlowerDataItem
import util.ToastUtils

/**
 * 猜花名: shows one flower's story and lists the names; the right name moves on to the next flower.
 */
class FragmentCategory : BaseFragment<FragmentCategroyBinding>(), BaseAdapter.Callback<FlowerDataItem> {

    private val flowers = FlowerData()
    /**
     * This indexes flowers. The right answer is the row at the same index as the shown
     * description.
     */
    private var question = 0

    override fun onInit() {
        flowers.clear()
        // Without a context nothing is read and the list stays empty. use closes the reader after
        // parsing.
        context?.assets?.open("story.json")?.bufferedReader()?.use {
            flowers.addAll(Gson().fromJson(it, FlowerData::class.java))
        }
        binding?.run {
            rvItems.layoutManager = LinearLayoutManager(context)
            rvItems.adapter = BaseAdapter(R.layout.item_story_list, flowers).also { it.setCallback(this@FragmentCategory) }
        }
        showQuestion()
    }

    private fun showQuestion() {
        // An index with no flower, as on an empty list, clears the question text.
        binding?.tvQuestion?.text = flowers.getOrNull(question)?.description
    }

    override fun convert(holder: BaseAdapter.BaseViewHolder<FlowerDataItem>, bean: FlowerDataItem) {
        (holder.itemView as? android.widget.TextView)?.text = bean.name
        // The position at bind time is kept as the tag that onViewClick compares with question.
        holder.itemView.tag = holder.layoutPosition
        holder.itemView.setOnClickListener(this)
    }

    override fun onViewClick(v: View?) {
        val position = v?.tag as? Int ?: return
        if (position == question) {
            ToastUtils.show("猜对了！")
            // The index wraps around: with 3 flowers, a right answer at index 2 moves to index 0.
            question = (question + 1) % flowers.size
            showQuestion()
        } else {
            ToastUtils.show("猜错了，再想想~")
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCategroyBinding.inflate(inflater, container, false)
}
