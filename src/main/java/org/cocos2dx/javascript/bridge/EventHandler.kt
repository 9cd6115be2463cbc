/*
 * Routes named calls from the Cocos JavaScript side to native Android actions: opening pages and
 * overlays, showing ads, finishing tasks, tracking events and sharing. onHandle posts each call to
 * the UI thread of the given AppActivity, where onHandleInner picks a branch by name and reads
 * loosely typed values from the params map. Replies go back through the optional bridge callback,
 * either as callSuccess/callFail or as a ResultCall. Rewarded-video branches skip the ad for VIP
 * users; otherwise they build a RewardAdLauncher whose listener reports success and whose fail
 * callback reports failure. onHandleImmediately answers synchronous queries by returning a string
 * straight away.
 */
package org.cocos2dx.javascript.bridge

import android.os.Bundle

import app.analytics.EventTracker

import app.network.TaskService

import app.observer.BaseObserver

import error.ApiError

import app.params.AssetUrls
import app.params.CommonParams
import app.params.ShareHelper
import app.params.TokenManager
import user.UserStatusChecker

import sign.SignEncoder

import ad.RewardAdLauncher

import common.ClickGuard
import com.mivono.extension.view.dp
import com.bravatro.youxiandejiaqi.game.fragment.FragmentInviteMoney
import com.bravatro.youxiandejiaqi.game.fragment.HomeProfile
import com.bravatro.youxiandejiaqi.game.fragment.active.FragmentActive
import com.bravatro.youxiandejiaqi.game.fragment.active.FragmentSign
import com.bravatro.youxiandejiaqi.game.fragment.active.OverlayYesterdayData
import com.bravatro.youxiandejiaqi.game.fragment.web.WebFragment
import com.bravatro.youxiandejiaqi.game.model.ResultCall
import com.bravatro.youxiandejiaqi.remote.model.VmResultString
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserNoActionBar
import com.bravatro.youxiandejiaqi.support_tech.browser.BrowserNoBarLeadApp

import listener.VideoAdListener

import tracker.VideoAdTracker

import org.cocos2dx.javascript.AppActivity

import common.AdConfig2

import json.JsonUtils

import callback.AdCallback
import com.bravatro.youxiandejiaqi.game.overlay.*

object EventHandler {

    var ecpm: Int = 0

    // Runs on the UI thread, since onHandle posts it there. A name with no branch does nothing and
    // never answers the callback, and the navigate and analytics branches never answer it either.
    internal fun onHandleInner(
        app: AppActivity,
        function: String,
        params: Map<String, Any?>?,
        callback: NativeCallCocosBridge.CallbackFunction?
    ) {

        // Only names starting with "navigate" are debounced. A fast second tap drops the call
        // silently. Other names never consult ClickGuard.
        if (function.startsWith("navigate") && ClickGuard.isFastClick()) {
            // The return leaves the callback unanswered, so the script side gets no fail for a
            // debounced tap.
            return
        }

        // This is the prompt shown by the two plain rewarded-video branches when params has no
        // "toast" entry. CALL_VIDEO_TASK passes no toast at all.
        val rewardedVideoDefault = "观看完视频可获得奖励…"

        // This lambda is shared by most popups. For example, an overlay reporting 0 triggers
        // callSuccess, while 1 or -1 triggers callFail.
        val successResponse = { status: Int ->
            if (status == 0) {
                callback?.callSuccess()
            } else {
                callback?.callFail()
            }
        }


        when (function) {

            /**
             * 提现
             */
            NAVIGATE_WITHDRAW -> {
                // A missing key, or a key mapped to null, becomes "0". Any other value is sent as
                // its toString, so true becomes "true".
                val isToFiveHundred = (params?.get("isToFiveHundred") ?: 0).toString()
                val onlineTime = (params?.get("onlineTime") ?: 0).toString()
                // The two values are added to the mall page URL through the builder, and get()
                // produces the final string used by both branches below.
                val builder = AssetUrls.getUrl("mall.html")
                builder.add("isToFiveHundred", isToFiveHundred)
                builder.add("onlineTime", onlineTime)
                val url = builder.get()
                // VIP users get an in-app WebFragment with a fixed title. Everyone else gets the
                // bar-less browser holding only the URL.
                if (UserStatusChecker.isVip()) {
                    val fragment = WebFragment().apply {
                        arguments = Bundle().apply {
                            putString("title", "提现")
                            putString("linkUrl", url)
                        }
                    }
                    app.open(fragment)
                } else {
                    app.open(BrowserNoActionBar.newInstance(url))
                }
            }

            /// 跳转 邀请赚钱
            NAVIGATE_INVITE_MONEY -> {
                app.open(FragmentInviteMoney())
            }

            /**
             * 提醒 静态广告
             */
            ALERT_STATIC -> {
                val origin = params?.get("origin") ?: ""
                // The ad size is fixed at 325×225 dp, converted by dp() and truncated with
                // toInt(). A missing origin is passed as "".
                app.showStaticAd(
                    dp(325).toInt(),
                    dp(225).toInt(),
                    origin.toString()
                )
            }
            /**
             * 关闭 静态 广告
             */
            CLOSE_STATIC -> {
                app.closeStaticAd()
            }

            /**
             * 激励视频
             */
            CALL_NATIVE_VIDEO -> {
                // VIP users never see the ad. They are answered with success at once, and the
                // return ends onHandleInner.
                if (UserStatusChecker.isVip()) {
                    callback?.callSuccess()
                    return
                }
                // Unlike toast, origin has no fallback. Calling toString on an absent value yields
                // the text "null".
                val origin = params?.get("origin").toString()
                val toast = (params?.get("toast") ?: rewardedVideoDefault).toString()
                // The outcome depends on which path fires: completion reports success through the
                // listener, while failure goes through FailCallbackOnBack as callFail. The ecpm
                // passed to videoComplete is ignored here.
                RewardAdLauncher
                    .create(
                        app,
                        origin,
                        0,
                        rewardCallback = object : VideoAdListener {
                            override fun videoComplete(ecpm: Int) {
                                VideoAdTracker.reportComplete()
                                callback?.callSuccess()
                            }
                        },
                        slot = AdConfig2.get(),
                        toast = toast
                    )
                    .setFailCallback(FailCallbackOnBack(callback))
                    .show()
            }

            /**
             * 激励视频 带ecpm
             */
            CALL_NATIVE_VIDEO_WITH_ECPM -> {
                if (UserStatusChecker.isVip()) {
                    // VIP users get a fixed value of 10 in place of a real ecpm.
                    callback?.callback(ResultCall(result = "success", value = 10))
                    return
                }
                val origin = params?.get("origin").toString()
                val toast = (params?.get("toast") ?: rewardedVideoDefault).toString()
                RewardAdLauncher
                    .create(
                        app,
                        origin,
                        0,
                        rewardCallback = object : VideoAdListener {
                            override fun videoComplete(ecpm: Int) {
                                VideoAdTracker.reportComplete()
                                // The script receives the ecpm reported for this ad. On failure,
                                // FailResultCallbackOnBack sends "fail" with value 0.
                                callback?.callback(ResultCall(result = "success", value = ecpm))
                            }
                        },
                        slot = AdConfig2.get(),
                        toast = toast
                    )
                    .setFailCallback(FailResultCallbackOnBack(callback))
                    .show()
            }

            /**
             * 赚钱 福利时段
             */
            NAVIGATE_PROFIT -> {
                app.open(BrowserNoBarLeadApp.newInstance(AssetUrls.buildUrl("profit.html")))
            }

            /**
             * 任务 看广告
             */
            CALL_VIDEO_TASK -> {

                // taskId must be present and numeric, or toInt() throws. This parsing runs before
                // the VIP check, so VIP calls need a valid taskId as well.
                val taskId = params?.get("taskId").toString().toInt()
                val taskType = params?.get("taskType").toString()
                val origin = params?.get("origin").toString()

                // from stays 1 unless params carries a value. For example, an absent from leads to
                // finishAdVideoTask, while from = 2 leads to finishBusinessTask.
                var from = 1
                val f = params?.get("from")
                if (f != null) {
                    from = f.toString().toInt()
                }

                // VIP users succeed without the ad, and no task-finish request is sent for them.
                if (UserStatusChecker.isVip()) {
                    callback?.callSuccess()
                    return
                }

                RewardAdLauncher
                    .create(
                        app,
                        origin,
                        0,
                        rewardCallback = object : VideoAdListener {
                            // The task is reported to the server only after the video completes.
                            // The callback then waits for that network reply rather than for the
                            // ad itself.
                            override fun videoComplete(ecpm: Int) {
                                VideoAdTracker.reportComplete()
                                if (from == 1) {
                                    // The observer is tied to app.disposable. success follows
                                    // t.isSuccess(), and a request error runs the base onFailure
                                    // before sending callFail.
                                    TaskService.finishAdVideoTask(taskId, taskType)
                                        .subscribe(object : BaseObserver<VmResultString>(app.disposable) {
                                                override fun onSuccess(t: VmResultString) {
                                                    if (t.isSuccess()) callback?.callSuccess() else callback?.callFail()
                                                }

                                                override fun onFailure(error: ApiError?) {
                                                    super.onFailure(error)
                                                    callback?.callFail()
                                                }
                                            })
                                } else {
                                    // This is the same reply handling as the ad-video task, sent
                                    // to the business-task endpoint.
                                    TaskService.finishBusinessTask(taskId, taskType)
                                        .subscribe(object : BaseObserver<VmResultString>(app.disposable) {
                                                override fun onSuccess(t: VmResultString) {
                                                    if (t.isSuccess()) callback?.callSuccess() else callback?.callFail()
                                                }

                                                override fun onFailure(error: ApiError?) {
                                                    super.onFailure(error)
                                                    callback?.callFail()
                                                }
                                            })
                                }
                            }
                        },
                        slot = AdConfig2.get()
                    )
                    .setFailCallback(FailCallbackOnError(callback))
                    .show()
            }

            /**
             * 弹 提醒 插屏广告
             */
            ALERT_INSERT -> {
                // The two insert-ad names differ only in the flag passed to showInsertAd.
                app.showInsertAd(false)
            }
            /**
             * 弹 提醒 插屏广告 立即
             */
            ALERT_INSERT_NOW -> {
                app.showInsertAd(true)
            }

            /**
             * 隐藏loading
             */
            HIDE_LOADING -> {
            }

            /**
             * jsBridge 通知 原生 token过期
             */
            TOKEN_EXPIRED -> {
                // The tag string tells TokenManager that the expiry was reported by the script
                // side.
                TokenManager.onExpired("TOKEN_EXPIRED")//响应token过期
            }

            /// 分享
            CALL_NATIVE_SHARE -> {
                // success is sent as soon as share() returns, without any result from ShareHelper.
                // The moments branch below behaves the same way.
                ShareHelper.share(app, "wechat")
                callback?.callSuccess()
            }
            /// 分享 朋友圈
            CALL_NATIVE_SHARE_MOMENTS -> {
                ShareHelper.share(app, "moment")
                callback?.callSuccess()
            }

            NAVIGATE_EXCHANGE_RECORD -> {
                // This opens the exchange page in the bar-less browser with no callback.
                // NAVIGATE_RANK and NAVIGATE_LOTTERY have empty branches.
                app.open(BrowserNoActionBar.newInstance(AssetUrls.buildUrl("exchange.html")))
            }
            /// 排行榜
            NAVIGATE_RANK -> {
            }
            /// 签到
            NAVIGATE_PUNCH -> {
                app.open(FragmentSign())
            }
            /// 抽奖
            NAVIGATE_LOTTERY -> {
            }
            /// 活动领福利
            NAVIGATE_ACTIVE_WELFARE -> {
                app.open(FragmentActive())
            }

            /**
             * 昨日收益
             */
            NAVIGATE_YESTERDAY_WITHDRAW -> {
                app.open(OverlayYesterdayData())
            }
            /**
             * 个人资料
             */
            NAVIGATE_PROFILE -> {
                app.open(HomeProfile())
            }


            /**
             * event
             */
            HIT_PAGE -> {
                // A missing key is tracked as the text "null". The same applies to both click
                // fields below.
                val pageName = params?.get("pageName").toString()
                EventTracker.trackPage(pageName)
            }
            HIT_CLICK -> {
                val elementPage = params?.get("elementPage").toString()
                val elementName = params?.get("elementName").toString()
                EventTracker.trackClick(elementPage, elementName)
            }

            /**
             * 弹窗：参数名同各弹窗构造参数，结果 0 → callSuccess，其余 → callFail
             */
            POPUP_ADD_PLANE -> app.open(OverlayAddPlane(params.int("remainCount"), params.int("reward"),
                params.int("current"), params.int("max", 100), AdCallback<Int> { successResponse(it) }))
            // Each popup takes its constructor arguments from params by key through the int/float
            // helpers, some with an explicit second argument such as max 100. The popup's reply
            // then goes through successResponse.
            POPUP_AUTO_MERGE -> app.open(OverlayAutoMerge(params.int("duration"), params.int("reward"),
                AdCallback<Int> { successResponse(it) }))
            POPUP_COOLING -> app.open(OverlayCooling(AdCallback<Int> { successResponse(it) }))
            // When adPosition is absent, the fixed Chinese label is used as the ad position.
            POPUP_DIAMONDS -> app.open(OverlayDiamonds(params.int("multiplier", 1), params.int("remainingTimes"),
                params?.get("adPosition")?.toString() ?: "爷爷的钻石", AdCallback<Int> { successResponse(it) }))
            POPUP_EXP -> app.open(OverlayExp(params.int("value"), params.int("next"), AdCallback<Int> { successResponse(it) }))
            POPUP_EXTRA_REDS -> app.open(OverlayExtraReds(params.int("type", 1), params.int("reward"),
                AdCallback<Int> { successResponse(it) }))
            // Only a Boolean true enables needWatchVideo, so a string "true" or the number 1 gives
            // false. This popup and RedVideo hand their ResultCall straight to the callback.
            POPUP_FAULT -> app.open(OverlayFault(params?.get("name")?.toString() ?: "", params?.get("needWatchVideo") == true,
                AdCallback<ResultCall> { callback?.callback(it) }))
            // This popup takes no callback, so the script never hears back from it.
            POPUP_FILL_ADDRESS -> app.open(OverlayFillAddress())
            POPUP_FLY_BOX -> app.open(OverlayFlyBox(params.int("type", 1), AdCallback<Int> { successResponse(it) }))
            // As with needWatchVideo, only a Boolean true makes available true.
            POPUP_GIFTS -> app.open(OverlayGifts(params.int("diamonds"), params.int("redBag"), params?.get("available") == true,
                AdCallback<Int> { successResponse(it) }))
            POPUP_INSTALL_AGREEMENT -> app.open(OverlayInstallAgreement.newInstance(AdCallback<Int> { successResponse(it) }))
            POPUP_ONLINE -> app.open(OverlayOnline(params.int("value"), params.int("next"), AdCallback<Int> { successResponse(it) }))
            POPUP_RED_REWARD -> app.open(OverlayRedReward(params.float("amount", 0.3f), AdCallback<Int> { successResponse(it) }))
            POPUP_RED_VIDEO -> app.open(OverlayRedVideo(params.int("type", 1), params.int("rewardAmount"),
                params.int("rewardAfter5s"), params.int("rewardAfter30s"), AdCallback<ResultCall> { callback?.callback(it) }))
            POPUP_REWARD -> app.open(OverlayReward(params.int("redCount"), params.int("ingotCount"), params.float("cashAmount"),
                params?.get("condition")?.toString() ?: "", AdCallback<Int> { successResponse(it) }))
            // These overlays are configured through properties rather than constructor arguments.
            // this.callback is required because a bare callback would resolve to the function
            // parameter instead of the overlay's field.
            POPUP_REWARD_DOUBLE -> app.open(OverlayRewardDouble().apply {
                adSkipLimit = params.int("adSkipLimit")
                rewardType = params.int("rewardType")
                rewardAmount = params.int("rewardAmount")
                paoId = params.int("paoId")
                adPosId = params?.get("adPosId")?.toString() ?: "翻倍奖励"
                this.callback = AdCallback<Int> { successResponse(it) }
            })
            POPUP_RULERS -> app.open(OverlayRulers().apply {
                adPosId = params?.get("adPosId")?.toString() ?: "规则"
                this.callback = AdCallback<Int> { successResponse(it) }
            })
            POPUP_SHOW_DOG -> app.open(OverlayShowDog(params.int("count"), AdCallback<Int> { successResponse(it) }))
            POPUP_SHOW_SOIL -> app.open(OverlayShowSoil(AdCallback<Int> { successResponse(it) }))
            POPUP_SHOW_WATER -> app.open(OverlayShowWater(AdCallback<Int> { successResponse(it) }))
            POPUP_SPONSOR -> app.open(OverlaySponsor(params.int("rewardCount"), params.int("remainingCount"),
                AdCallback<Int> { successResponse(it) }))
            POPUP_UPGRADE_PLANE -> app.open(OverlayUpgradePlane(params.int("reward"), params.int("level", 1), params.int("limit"),
                params.int("current"), params.int("max", 100), AdCallback<Int> { successResponse(it) }))


        }
    }

    // If app is null, nothing runs and the callback is never called. Otherwise the work is posted
    // to the UI thread, so the caller returns before the action happens.
    fun onHandle(
        app: AppActivity? = null,
        function: String,
        params: Map<String, Any?>?,
        callback: NativeCallCocosBridge.CallbackFunction?
    ) {
        app?.runOnUiThread { onHandleInner(app, function, params, callback) }
    }

    // This runs on the caller's thread and returns its result as a string. Any name without a
    // branch returns "".
    fun onHandleImmediately(app: AppActivity? = null, function: String, params: Map<String, Any?>?): String {
        return when (function) {
            //加密
            ENCRYPT_DATA -> {
                // A missing value signs 0. A non-numeric value makes toInt() throw.
                val data = params?.get("value") ?: 0
                val value = data.toString().toInt()
                "{\"sign\":\"${SignEncoder.encode(value)}\"}"
            }
            //获取设备信息
            DEVICE_INFO -> {
                // A fresh CommonParams is filled by addCommonParams() and then serialized as JSON.
                val common = CommonParams()
                common.addCommonParams()
                JsonUtils.toJson(common.params())
            }
            else -> ""
        }
    }
}
