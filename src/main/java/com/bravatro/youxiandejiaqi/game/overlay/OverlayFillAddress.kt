/*
 * Shows a shipping-address form as an overlay. On init it fetches the stored address, and when one
 * with a receiver name comes back it fills every field and locks the form by hiding confirm and
 * disabling the inputs. Otherwise the user types the address. Confirm then reads all six fields
 * into a VmAddress, checks them in a fixed order, submits them through AddressApi, and closes the
 * overlay 1.5 seconds after a success. A failure of either request is logged to ErrorLog under a
 * label for that step.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.AddressApi
import com.mivono.base.ui.BaseFragment
import com.bravatro.youxiandejiaqi.databinding.OverlayFillAddressBinding
import com.bravatro.youxiandejiaqi.game.model.VmAddress
import com.bravatro.youxiandejiaqi.remote.model.ErrorLog
import common.ClickGuard
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import error.ApiError
import app.observer.BaseObserver
import util.ToastUtils
import util.StringUtils
import java.util.concurrent.TimeUnit

class OverlayFillAddress : BaseFragment<OverlayFillAddressBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OverlayFillAddressBinding =
        OverlayFillAddressBinding.inflate(inflater, container, false)

    override fun initView(view: View?) {

    }

    override fun onInit() {
        // The fetch is subscribed before the listeners are set. When it succeeds with a name, it
        // overwrites whatever the fields hold at that moment.
        loadAddress()

        getBinding()?.apply {
            ivClose.setOnClickListener {
                dismiss()
            }

            btnConfirm.setOnClickListener {
                // Taps that ClickGuard.isFastClick() flags are dropped, so they do not start
                // another saveAddress call.
                if (ClickGuard.isFastClick()) return@setOnClickListener

                saveAddress()
            }
        }
    }

    private fun dismiss() {
        close()
    }

    /**
     * 获取上次填写的地址，预填入
     */
    private fun loadAddress() =
        AddressApi.getAddress().subscribe(object : BaseObserver<VmAddress>(lifecycleProvider()) {
            override fun onSuccess(vmAddress: VmAddress) {
                try {
                    // An empty receiver name is taken to mean no address is stored yet, so the
                    // form stays editable and confirm stays visible.
                    if (StringUtils.isEmpty(vmAddress.name)) return

                    getBinding()?.apply {
                        etReceiver.setText(vmAddress.name)
                        etPhone.setText(vmAddress.phone)
                        etProvince.setText(vmAddress.province)
                        etCity.setText(vmAddress.city)
                        etCounties.setText(vmAddress.county)
                        etAddress.setText(vmAddress.detail)

                        // Hiding confirm and disabling each input makes a stored address final:
                        // this overlay offers no way to edit or resubmit it.
                        btnConfirm.visibility = View.GONE

                        etReceiver.isEnabled = false
                        etPhone.isEnabled = false
                        etProvince.isEnabled = false
                        etCity.isEnabled = false
                        etCounties.isEnabled = false
                        etAddress.isEnabled = false

                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace();
                }
            }

            override fun onFailure(e: ApiError?) {
                super.onFailure(e)

                // After the base handling, the failure message is uploaded under the fetch label;
                // it is null when e is null. The form stays empty and editable.
                ErrorLog.uploadTopicUser("获取地址", e?.message)
            }
        })

    private fun saveAddress() {
        val address = VmAddress()
        getBinding()?.apply {
            address.name = etReceiver.text.toString()
            address.phone = etPhone.text.toString()
            address.province = etProvince.text.toString()
            address.city = etCity.text.toString()
            address.county = etCounties.text.toString()
            address.detail = etAddress.text.toString()
        }

        // Checks run in the order name, phone, city, county, detail and stop at the first empty
        // one with its own toast. Province is not checked, so an empty province still gets
        // submitted.
        if (StringUtils.isEmpty(address.name)) {
            ToastUtils.show("请填写收件人名字")
            return
        }

        if (StringUtils.isEmpty(address.phone)) {
            ToastUtils.show("请填写手机号")
            return
        }

        if (StringUtils.isEmpty(address.city)) {
            ToastUtils.show("请填写市")
            return
        }

        if (StringUtils.isEmpty(address.county)) {
            ToastUtils.show("请填写县/区")
            return
        }

        if (StringUtils.isEmpty(address.detail)) {
            ToastUtils.show("请输入详细地址，具体到街道门牌")
            return
        }

        AddressApi.saveAddress(address).subscribe(object : BaseObserver<Boolean>() {
            // saved is not inspected, so any onSuccess call shows the toast and schedules the
            // close.
            override fun onSuccess(saved: Boolean) {
                ToastUtils.show("地址提交成功")

                // dismiss runs 1500 ms after the toast. observeOn moves it to the main thread,
                // because Observable.timer emits on RxJava's computation scheduler by default.
                val disposable = Observable.timer(1500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        dismiss()
                    }
                // The timer's disposable is added only when lifecycleProvider() is non-null. If it
                // is null, the timer still fires and closes the overlay.
                lifecycleProvider()?.add(disposable)
            }

            override fun onFailure(e: ApiError?) {
                super.onFailure(e)

                // A failed save keeps the form open with the typed values, so the user can press
                // confirm again.
                ErrorLog.uploadTopicUser("提交地址", e?.message)
            }
        })
    }
}
