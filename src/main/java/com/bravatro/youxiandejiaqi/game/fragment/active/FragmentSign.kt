/*
 * Shows a consecutive sign-in reward screen. onInit positions the back button and attaches a
 * RecyclerView over items, then loadSignData fetches SignData from SignApi. The response fills the
 * active-day digits and today's progress, and items is rebuilt in claimable, unmet, claimed order.
 * convert binds each Item row by its status and stores the row position in the iv_red icon's tag.
 * onViewClick reads that tag back to either show a toast or call receiveReward, and a successful
 * claim reloads the data, so rows are rebuilt from the server response rather than edited in
 * place.
 */
package com.bravatro.youxiandejiaqi.game.fragment.active

import android.animation.Animator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.adapter.BaseAdapter
import com.android.base.utils.SpanUtils
import com.mivono.adapt.AdaptBaseFragment
import com.mivono.common.AlienScreenUtils
import com.mivono.extension.view.gone
import com.mivono.extension.view.invisible
import com.mivono.extension.view.visible
import com.mivono.widget.ImageProgressBar
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.FragmentSignBinding
import com.bravatro.youxiandejiaqi.game.model.Item
import com.bravatro.youxiandejiaqi.game.model.SignData
import app.api.SignApi
import app.observer.BaseObserver
import org.cocos2dx.javascript.AppActivity
import util.ToastUtils
import anim.AnimatorHelper

/**
 * 连续签到
 */
class FragmentSign : AdaptBaseFragment<FragmentSignBinding>(), BaseAdapter.Callback<Item> {

    /**
     * Consecutive days reported by the server. loadSignData sets it before refreshing the list,
     * and convert reads it for every row's progress text and bar.
     */
    var activeDays: Int = 0
    /**
     * The adapter holds this same list, so its indices are the row positions stored in view tags;
     * it is cleared and refilled on each load.
     */
    val items = mutableListOf<Item>()
    lateinit var adapter: BaseAdapter<Item>

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                (activity as? AppActivity)?.callGameReload()
                close()
            }
            else -> {
                // Row clicks come from iv_red, whose tag convert sets to the holder's layout
                // position. A missing or out-of-range position is dropped here.
                val position = view?.tag as? Int ?: return
                if (position < 0 || items.size <= position) return

                // Status values as used in this file: 0 not reached, 1 claimable, 2 claimed, 3 the
                // first unmet item as marked in loadSignData. A null status does nothing.
                when (items[position].status ?: return) {
                    0, 3 -> ToastUtils.show("尚未达到领取条件，请继续努力吧~")
                    1 -> {
                        // Claimable items come first, sorted by ascending id, so only the first
                        // claimable row can pass. For example, with two claimable rows, tapping
                        // position 1 finds position 0 still at status 1 and shows the order toast
                        // instead.
                        if (position > 0 && items[position - 1].status == 1) {
                            ToastUtils.show("请按顺序奖励~")
                            return
                        }
                        receiveReward(position)
                    }
                    2 -> ToastUtils.show("奖励已领取~")
                }
            }
        }
    }

    override fun onInit() {
        binding?.run {
            activity?.let {
                // Pushes the back button below the status bar by using the status bar height as
                // its top margin. This is skipped when there is no activity or the params are not
                // ConstraintLayout ones.
                toolbar.ivBack.layoutParams = (toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = AlienScreenUtils.getStatusBarHeight(it)
                }
            }
            toolbar.ivBack.setOnClickListener(this@FragmentSign)
            toolbar.bg.setBackgroundResource(R.mipmap.bg_titlebar)

            rvItems.layoutManager = LinearLayoutManager(context)
            rvItems.setHasFixedSize(true)
            // The adapter shares the items list, so loadSignData only needs to call
            // notifyDataSetChanged after refilling it.
            adapter = BaseAdapter(R.layout.item_active_sign, items)
            adapter.setCallback(this@FragmentSign)
            rvItems.setAdapter(adapter)

            loadSignData()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSignBinding {
        return FragmentSignBinding.inflate(inflater, container, false)
    }

    override fun convert(holder: BaseAdapter.BaseViewHolder<Item>, bean: Item) {
        val tvName = holder.getView(R.id.tv_name) as TextView
        val tvDesc = holder.getView(R.id.tv_desc) as TextView
        val ivStatus = holder.getView(R.id.iv_status) as ImageView
        val tvReward = holder.getView(R.id.tv_reward) as TextView
        val tvProgress = holder.getView(R.id.tv_progress) as TextView
        val progressBar = holder.getView(R.id.progress) as ImageProgressBar
        val ivRed = holder.getView(R.id.iv_red) as ImageView
        val ivBlink = holder.getView(R.id.iv_blink) as ImageView
        // The blink animator is cached in ivBlink's tag, so a recycled view restarts its existing
        // animator for a claimable row instead of creating another. The other statuses cancel it.
        val animator = ivBlink.tag as? Animator
        ivRed.tag = holder.layoutPosition

        when (bean.status) {
            1 -> {
                ivStatus.setImageResource(R.mipmap.img_reward_price_take)
                progressBar.visible()
                tvProgress.visible()
                tvDesc.gone()
                ivBlink.visible()
                if (animator == null) ivBlink.tag = AnimatorHelper.blinkCircle(ivBlink) else animator.start()
                ivRed.setImageResource(R.mipmap.icon_close)
            }
            2 -> {
                ivStatus.setImageResource(R.mipmap.img_reward_price_check)
                progressBar.gone()
                tvProgress.gone()
                tvDesc.visible()
                if (animator != null) animator.cancel()
                ivBlink.invisible()
                ivRed.setImageResource(R.mipmap.icon_close)

                bean.target?.let { target ->
                    bean.reward?.let { reward ->
                        val utils = SpanUtils.with(tvDesc)
                        utils.append("连续打卡${target}天可得")
                        // Reward is divided by 10000 for display, so 15000 gives 1.5元.
                        utils.append(String.format("%.1f元", reward / 10000.0f))
                        utils.setForegroundColor(Color.parseColor("#FFE02020"))
                        utils.append("微信红包")
                        utils.setForegroundColor(Color.parseColor("#FFC65583"))
                        utils.create()
                    }
                }
            }
            3 -> {
                ivStatus.setImageResource(R.mipmap.img_reward_price_lock)
                progressBar.visible()
                tvProgress.visible()
                tvDesc.gone()
                ivBlink.invisible()
                ivRed.setImageResource(R.mipmap.icon_close)
                if (animator != null) animator.cancel()
            }
            // Unmet rows show the reward description in place of the progress bar, like claimed
            // rows but with the unchecked image.
            0 -> {
                ivStatus.setImageResource(R.mipmap.img_reward_price_uncheck)
                ivBlink.invisible()
                progressBar.gone()
                tvProgress.gone()
                ivRed.setImageResource(R.mipmap.icon_close)
                if (animator != null) animator.cancel()

                tvDesc.visible()
                bean.target?.let { target ->
                    bean.reward?.let { reward ->
                        val utils = SpanUtils.with(tvDesc)
                        utils.append("连续打卡${target}天可得")
                        utils.append(String.format("%.1f元", reward / 10000.0f))
                        utils.setForegroundColor(Color.parseColor("#FFE02020"))
                        utils.append("微信红包")
                        utils.setForegroundColor(Color.parseColor("#FFC65583"))
                        utils.create()
                    }
                }
            }
        }

        ivRed.setOnClickListener(this@FragmentSign)
        bean.reward?.let { tvReward.text = String.format("%.1f元", it / 10000.0f) }
        // Progress compares the shared activeDays with this row's target. For example, 4 active
        // days and a target of 7 show 4/7 with a bar max of 7.
        bean.target?.let {
            tvName.text = "${it}天签到"
            tvProgress.text = "$activeDays/$it"
            progressBar.max = it
            progressBar.progress = activeDays
        }
        bean.reward?.let { tvReward.text = String.format("%.1f元", it / 10000.0f) }
    }

    private fun receiveReward(position: Int) {
        // The item id is read by position when the request starts. On success the whole list is
        // reloaded rather than just this row being updated.
        SignApi.claimSignCash(items[position].id)
            .subscribe(object : BaseObserver<Any>(lifecycleProvider()) {
                override fun onSuccess(vm: Any) {
                    ToastUtils.show("领取成功~")
                    loadSignData()
                }
            })
    }

    private fun loadSignData() {
        SignApi.getSignData()
            .subscribe(object : BaseObserver<SignData>(lifecycleProvider()) {
                override fun onSuccess(vm: SignData) {
                    // Stops if the view was torn down before the response arrived.
                    val binding = binding ?: return
                    // Splits the server list by status. Claimable items are ordered by ascending
                    // id with null ids first, while unmet and claimed items keep the server's
                    // order.
                    val claimable = vm.itemList?.filter { it.status == 1 }?.sortedWith(IdComparator())
                    val unchecks = vm.itemList?.filter { it.status == 0 }?.toMutableList()
                    val checks = vm.itemList?.filter { it.status == 2 }

                    vm.activeDays?.toInt()?.let {
                        activeDays = it
                        // Shows the last three digits of activeDays, one per view. For example,
                        // 127 gives ones 7, tens 2 and hundreds 1; values above 999 lose their
                        // higher digits.
                        binding.tvQuantile.text = "${it % 10}"
                        binding.tvDecile.text = "${it / 10 % 10}"
                        binding.tvPercentile.text = "${it / 100 % 10}"
                    }

                    vm.target?.let { target ->
                        vm.todayCount?.let { count ->
                            binding.tvProgress.text = "$count/$target"
                            // Once today's count reaches the target, the label becomes the
                            // signed-in text. Otherwise it shows the condition with the count
                            // spanned in, for example 3/5次.
                            if (count >= target) {
                                binding.tvProgress.text = "今日已签到"
                            } else {
                                val utils = SpanUtils.with(binding.tvProgress)
                                utils.append("签到条件：全体加速")
                                utils.append("$count/$target")
                                utils.setForegroundColor(Color.parseColor("#FFFC0000"))
                                utils.append("次")
                                utils.create()
                                binding.tvProgress.visible()
                            }
                        }
                    }


                    items.clear()
                    if (!claimable.isNullOrEmpty()) {
                        items.addAll(claimable)
                    }
                    unchecks?.let {
                        if (it.isNotEmpty()) {
                            // Only the first unmet item becomes status 3, so convert draws it with
                            // the lock image and progress bar, while later unmet items show their
                            // descriptions.
                            it[0].status = 3 //标记第一个未达成的奖励
                        }
                        items.addAll(it)
                    }
                    if (!checks.isNullOrEmpty()) {
                        items.addAll(checks)
                    }
                    adapter.notifyDataSetChanged()
                }
            })
    }

}
