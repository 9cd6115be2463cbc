/*
 * Shows a floating ad from the Fox wall SDK inside a given container. The constructor only stores
 * the context, container, position id and page. render then clears the container, adds a
 * FoxWallView that fills it, sets the app key and secret from AdSdk, attaches a listener and loads
 * the ad for posId. Of the listener callbacks, only a click does anything: it reports an app click
 * for page.
 */
package com.meltezo.adsdkgroup.model.other;

import android.content.Context;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.hit.SdkHit;
import com.lechuan.midunovel.view.FoxListener;
import com.lechuan.midunovel.view.FoxWallView;

import sdk.AdSdk;

public class TuiaBuoyAd {
    public Context context;
    public ViewGroup viewGroup;
    public int posId;
    public String page;

    public TuiaBuoyAd(Context context, ViewGroup viewGroup, int posId, String adPage) {
        this.context = context;
        this.viewGroup = viewGroup;
        this.posId = posId;
        this.page = adPage;
    }


    public void render() {
        FoxWallView foxWallView = new FoxWallView(context, 0);
        // Earlier views in the container are removed first, so each render call leaves only the
        // new wall view in it.
        viewGroup.removeAllViews();
        foxWallView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewGroup.addView(foxWallView);

        // 设置媒体ID和安全密钥
        foxWallView.setConfigInfo(AdSdk.getInstance().getTuiaAppKey(), AdSdk.getInstance().getTuiaAppSecret());
        //设置广告监听
        foxWallView.setAdListener(new FoxListener() {
            @Override
            public void onLoadFailed() {
            }

            @Override
            public void onAdActivityClose(String ad) {
                // 关闭广告
            }

            @Override
            public void onReceiveAd() {
                // 收到广告回调，表示服务器有填充即“一定收到广告回调后才能去展示广告”
            }

            @Override
            public void onFailedToReceiveAd() {
            }

            @Override
            public void onAdClick() {
                // 广告被用户点击的回调
                SdkHit.appClick(page, "推啊");
            }

            @Override
            public void onAdExposure() {
                // 广告曝光的回调
            }

            @Override
            public void onCloseClick() {
                // 关闭广告
            }
        });
        // Loading starts last, after the key, secret and listener are set, so callbacks from this
        // load reach the listener above.
        foxWallView.loadAd(posId);
    }
}
