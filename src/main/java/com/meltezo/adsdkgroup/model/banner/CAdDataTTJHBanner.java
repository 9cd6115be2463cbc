/*
 * Wraps one mediation banner (TTBannerViewAd) as a CAdBase item. The constructor starts loading at
 * once, and the load callback reports success or failure to the given AdCallBack. The view
 * listener turns show, click and close into tracking hits and eventListener calls. The shared
 * preference flag isTtMDefault is reset to false on each construction and set to true when a load
 * fails. renderTemplate places the loaded banner view into a container, destroy releases the SDK
 * object, and after destroy hit falls back to the base class.
 */
package com.meltezo.adsdkgroup.model.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.SdkHit;
import com.meltezo.adsdkgroup.model.CAdBase;

import callback.AdCallBack;
import callback.DislikeListener;

import java.util.List;

import utils.PrefStore;
import sdk.AdSdk;

public class CAdDataTTJHBanner extends CAdBase<TTBannerViewAd> {

    public AdCallBack adCallBack;
    public Activity activity;

    /**
     * getAd is called from inside the constructor, so config, activity and adCallBack must be
     * assigned before that call; the load callback may still fire after the constructor returns.
     */
    public CAdDataTTJHBanner(Activity activity,BaseAdRequestConfig config, AdCallBack adCallBack) {
        this.config = config;
        this.activity = activity;
        this.adCallBack = adCallBack;
        PrefStore.getInstance().put("isTtMDefault", false);
        getAd();
    }


    @Override
    public void destroy() {
        super.destroy();
        // Nulling adEntity after destroy makes later hit and renderTemplate calls take their
        // fallback or early-return paths.
        if (adEntity != null) {
            adEntity.destroy();
            adEntity = null;
        }
    }

    /**
     * Builds the banner for config.getPosId() and attaches the listener before loading, so a show
     * or click right after load is not missed. It then requests an ad whose image size comes from
     * config's width and height, with a 30-second rotation.
     */
    public void getAd() {
        // 创建 TTBannerViewAd，传入 Activity、代码位 ID
        adEntity = new TTBannerViewAd(activity, config.getPosId());
        // 设置广告轮播时间，单位为s
        adEntity.setRefreshTime(30);
        // 设置是否允许显示关闭按钮
        adEntity.setAllowShowCloseBtn(true);
        // 设置广告状态监听
        adEntity.setTTAdBannerListener(new TTAdBannerListener() {
            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // Each event first records a tracking hit through hit(), which tags it with the
                // network's rit id, and then notifies eventListener, which may be unset.
                hit("close");
                if (eventListener != null) {
                    eventListener.onAdClose();
                }
            }

            @Override
            public void onAdClicked() {
                hit("click");
                if (eventListener != null) {
                    // The SDK's click callback carries no view, so null is passed on.
                    eventListener.onAdClick(null);
                }
            }

            @Override
            public void onAdShow() {
                hit("exposure");
                if (eventListener != null) {
                    eventListener.onAdShow();
                }
            }
        });
        // The image size is taken from config.getAdWidth() and getAdHeight(), and the banner size
        // value is passed as is.
        AdSlot adSlot = new AdSlot.Builder()
                .setSupportDeepLink(true)
                .setBannerSize(6)
                .setImageAdSize(config.getAdWidth(), config.getAdHeight()).build();
        // 给 TTBannerViewAd 填充广告数据
        adEntity.loadAd(adSlot, new TTAdBannerLoadCallBack() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                //banner加载失败
                PrefStore.getInstance().put("isTtMDefault", true);
                // The failure flag is stored before onAdFail runs, so code reacting to the failure
                // already sees isTtMDefault as true; the error's string form is appended to the
                // message.
                adCallBack.onAdFail("jh banner fail :" + adError.toString());
            }

            @Override
            public void onAdLoaded() {
                //banner加载成功
                adCallBack.onAdLoad(CAdDataTTJHBanner.this);
            }
        });
    }

    @Override
    public String getTitle() {
        // Banners here carry no text, icon or image data, so these getters return empty, zero or
        // null values that callers must handle.
        return "";
    }

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public int getAdIcon() {
        return 0;
    }

    @Override
    public int getRenderType() {
        return 3;
    }

    @Override
    public int getMaterialType() {
        return 101;
    }

    @Override
    public InteractionType getInteractionType() {
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        return null;
    }

    @Override
    public void registerClickView(Activity act, ViewGroup container, List<View> clickViews, List<View> creativeView) {

    }

    @Override
    public void hit(String action) {
        if (adEntity != null) {
            // While the banner exists, the hit carries adEntity.getAdNetworkRitId() as its last
            // field. Before load or after destroy, the base class reports the hit instead.
            SdkHit.hit(action, config.getRequestPosid(), config.getAdid(), config.getAdPage(),
                    config.getHitAdPosition(), false, config.isDefaultAd(), config.getAdType(), adEntity.getAdNetworkRitId());
        } else {
            super.hit(action);
        }
    }

    @Override
    public int getAdType() {
        return AdSdk.TYPE_TTJH_BANNER;
    }

        @Override
    public void renderTemplate(ViewGroup container) {
        super.renderTemplate(container);
        if (adEntity == null) {
            return;
        }
        // Clears the container first so that only the banner stays in it; the view is added only
        // if the SDK returns one.
        container.removeAllViews();
        if (container != null) {
            View bannerView = adEntity.getBannerView();
            if (bannerView != null) {
                container.addView(bannerView);
            }
        }
    }

    @Override
    public void setDislikeListener(DislikeListener dislikeListener) {
        super.setDislikeListener(dislikeListener);
    }
}
