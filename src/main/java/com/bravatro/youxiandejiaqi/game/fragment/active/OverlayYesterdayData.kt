/*
 * Shows an overlay of yesterday's cash withdrawals. onInit sets the header image and yesterday's
 * date, attaches a list adapter over items, then calls loadYesterdayData. That method fetches
 * YesterdayData from ActiveApi to fill the total and the rows. convert binds each YesterdayItem's
 * cover, time and amount, and all server amounts are divided by 100 and shown with one decimal.
 */
package com.bravatro.youxiandejiaqi.game.fragment.active

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.adapter.BaseAdapter
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.loadDownsampled
import com.mivono.extension.view.loadRounded
import com.bravatro.youxiandejiaqi.R
import com.bravatro.youxiandejiaqi.databinding.OverlayYesterdayDataBinding
import com.bravatro.youxiandejiaqi.game.model.YesterdayData
import com.bravatro.youxiandejiaqi.game.model.YesterdayItem
import app.api.ActiveApi
import app.observer.BaseObserver
import date.DateUtils
import java.text.DecimalFormat
import java.util.Calendar

class OverlayYesterdayData : BaseFragment<OverlayYesterdayDataBinding>(), BaseAdapter.Callback<YesterdayItem> {

    /**
     * Shared with the adapter by reference and only ever appended to, so each load adds to what is
     * already there. onInit calls the load once.
     */
    val items = mutableListOf<YesterdayItem>()
    lateinit var adapter: BaseAdapter<YesterdayItem>
    /**
     * The pattern 0.0 keeps one fractional digit, so 1234 divided by 100 shows as 12.3.
     */
    private val decimalFormat = DecimalFormat("0.0")


    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.close -> close()
        }
    }

    override fun onInit() {
        binding?.run {
            // Giving the content a click listener makes it consume taps. onViewClick acts only on
            // R.id.close, so other registered views have no action there.
            contentLayout.setOnClickListener(this@OverlayYesterdayData) // 不响应触摸事件

            firstImage.setOnClickListener(this@OverlayYesterdayData)
            panel.loadDownsampled(R.mipmap.ic_cash)
            // Yesterday is found by subtracting one day from the current local calendar. If
            // formatting returns null, the label keeps its layout text.
            val calendar = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, -1)
            }
            val date = DateUtils.format(calendar.timeInMillis, "yyyy.MM.dd")
            date?.let { tvDate.text = it }

            rvItems.setHasFixedSize(true)
            rvItems.layoutManager = LinearLayoutManager(context)
            adapter = BaseAdapter(R.layout.item_yesterday_data, items)
            adapter.setCallback(this@OverlayYesterdayData)
            rvItems.setAdapter(adapter)

            loadYesterdayData()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayYesterdayDataBinding {
        return OverlayYesterdayDataBinding.inflate(inflater, container, false)
    }

    override fun convert(holder: BaseAdapter.BaseViewHolder<YesterdayItem>, bean: YesterdayItem) {
        val ivCover = holder.getView(R.id.iv_cover) as ImageView
        val image = bean.image
        if (!image.isNullOrEmpty()) ivCover.loadRounded(image, 13)

        bean.time?.let {
            DateUtils.format(it, "yyyy.MM.dd HH:mm:ss")?.let { time ->
                holder.setText(R.id.tv_time, time)
            }
        }
        bean.cash?.let {
            // Each row's cash is divided by 100, so 250 shows 提现：2.5元. A null time or cash leaves
            // that text as the view already had it.
            holder.setText(R.id.tv_desc, "提现：${decimalFormat.format(it / 100f)}元")
        }

    }

    private fun loadYesterdayData() {
        ActiveApi.getYesterdayData()
            .subscribe(object : BaseObserver<YesterdayData>(lifecycleProvider()) {
                override fun onSuccess(vm: YesterdayData) {
                    binding?.run {
                        vm.totalCash?.let {
                            tvAmount.text = "${decimalFormat.format(it / 100f)}元"
                        }
                        // The adapter is refreshed only when the list has entries; an empty list
                        // leaves the current rows unchanged.
                        if (vm.list.isNotEmpty()) {
                            items.addAll(vm.list)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })

    }

}
