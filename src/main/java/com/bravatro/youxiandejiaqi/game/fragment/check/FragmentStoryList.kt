/*
 * Lists the story entries from the bundled asset story.json and opens a FragmentStory for the
 * tapped entry. onInit parses the whole file with Gson into flowerData before it builds the
 * adapter, so the data is in place when the RecyclerView gets its adapter. The fragment also
 * serves as the adapter's callback. convert shows each row's name and tags the row with its
 * position, and onViewClick uses that tag to pick the item out of flowerData.
 */
package com.bravatro.youxiandejiaqi.game.fragment.check

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.adapter.BaseAdapter
import com.android.base.view.radius.RadiusTextView
import com.mivono.base.ui.BaseFragment
import com.google.gson.Gson
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.FragmentStoryListBinding
import com.bravatro.youxiandejiaqi.game.model.FlowerData
import com.bravatro.youxiandejiaqi.game.model.FlowerDataItem
import kotlin.io.readBytes

class FragmentStoryList : BaseFragment<FragmentStoryListBinding>(), BaseAdapter.Callback<FlowerDataItem> {
    private var flowerData: FlowerData? = null
    private lateinit var adapter: BaseAdapter<FlowerDataItem>

    override fun onInit() {

        // Without a context the asset is not read, flowerData stays null, and the adapter receives
        // null.
        context?.let {
            val inputStream = it.assets.open("story.json")
            // use closes the stream once every byte has been read, and the String constructor
            // decodes the bytes with the platform default charset.
            val json = inputStream.use { stream -> String(stream.readBytes()) }
            flowerData = Gson().fromJson(json, FlowerData::class.java)
        }

        binding?.run {

            rvItems.setHasFixedSize(true)
            rvItems.layoutManager = LinearLayoutManager(context)
            adapter = BaseAdapter<FlowerDataItem>(R.layout.item_story_list, flowerData)
            adapter.setCallback(this@FragmentStoryList)
            rvItems.adapter = adapter
        }
    }

    override fun convert(holder: BaseAdapter.BaseViewHolder<FlowerDataItem>, bean: FlowerDataItem) {
        (holder.itemView as? RadiusTextView)?.run {
            text = bean.name
        }
        // onViewClick reads this position back. For example, the third row gets tag 2 and opens
        // the item at index 2.
        holder.itemView.tag = holder.layoutPosition
        // Every row shares this fragment as its click listener.
        holder.itemView.setOnClickListener(this)
    }

    override fun onViewClick(v: View?) {
        flowerData?.run {
            (v?.tag as? Int)?.let {
                startFragment(FragmentStory.newInstance(get(it)))
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentStoryListBinding.inflate(inflater, container, false)
}
