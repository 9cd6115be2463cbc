/*
 * Lists active-reward products in a RecyclerView through BaseAdapter. This fragment is the row
 * callback. convert tags each status view with its row position, and onViewClick uses that tag to
 * find the item. Status 1 sends a claim, and a successful claim calls loadPage. loadPage refills
 * items in place from ActiveApi.getActivePage and notifies the adapter.
 */
package com.bravatro.youxiandejiaqi.game.fragment.active

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.adapter.BaseAdapter
import com.mivono.adapt.AdaptBaseFragment
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.FragmentActiveWelfareBinding
import com.bravatro.youxiandejiaqi.game.model.ActivePageData
import com.bravatro.youxiandejiaqi.game.model.Item
import app.api.ActiveApi
import app.observer.BaseObserver
import util.ToastUtils

/**
 * 活动领福利: the active-reward products (status 0 not reached, 1 claimable, 2 claimed); a
 * claimable row is claimed from the server and the page reloads.
 */
class FragmentActive : AdaptBaseFragment<FragmentActiveWelfareBinding>(), BaseAdapter.Callback<Item> {

    private val items = mutableListOf<Item>()
    /**
     * items is a val given to the adapter. Reloads clear and refill it instead of replacing it.
     */
    private val adapter = BaseAdapter(R.layout.item_active, items)

    override fun onInit() {
        val b = binding ?: return
        b.toolbar.tvTitle.text = "活动领福利"
        b.toolbar.ivBack.setOnClickListener(this)
        b.rvItems.layoutManager = LinearLayoutManager(context)
        adapter.setCallback(this)
        b.rvItems.adapter = adapter
        loadPage()
    }

    override fun convert(holder: BaseAdapter.BaseViewHolder<Item>, bean: Item) {
        holder.setText(R.id.tv_name, "活跃${bean.target ?: 0}次")
        // Rewards are in 1/10000 yuan. For example, 5000 shows 0.5元 and 12345 shows 1.2元. A null
        // reward shows 0.0元.
        holder.setText(R.id.tv_reward, String.format("%.1f元", (bean.reward ?: 0) / 10000.0f))
        // Any status other than 1 or 2, null included, shows the not-reached label.
        holder.setText(R.id.tv_status, when (bean.status) { 1 -> "领取"; 2 -> "已领取"; else -> "未达成" })
        holder.getView(R.id.tv_status).apply {
            // The position at bind time is stored here. onViewClick turns it back into an index
            // into items.
            tag = holder.layoutPosition
            setOnClickListener(this@FragmentActive)
        }
    }

    override fun onViewClick(v: View?) {
        if (v?.id == R.id.iv_back) return close()
        // A tag that is missing, not an Int or outside items ends the click silently.
        val item = items.getOrNull(v?.tag as? Int ?: return) ?: return
        when (item.status) {
            1 -> ActiveApi.claimActiveReward(item.id).subscribe(object : BaseObserver<Any>(lifecycleProvider()) {
                override fun onSuccess(vm: Any) {
                    ToastUtils.show("领取成功~")
                    // After a claim the whole page is fetched again, so the new status comes from
                    // the server rather than being set locally.
                    loadPage()
                }
            })
            2 -> ToastUtils.show("奖励已领取~")
            else -> ToastUtils.show("尚未达到领取条件，请继续努力吧~")
        }
    }

    private fun loadPage() {
        ActiveApi.getActivePage().subscribe(object : BaseObserver<ActivePageData>(lifecycleProvider()) {
            override fun onSuccess(vm: ActivePageData) {
                items.clear()
                // A null productList clears the page, since it becomes an empty list.
                items.addAll(vm.itemList.orEmpty())
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentActiveWelfareBinding.inflate(inflater, container, false)
}
