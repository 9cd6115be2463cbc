/*
 * Preloads image ads into a cache one ad type at a time, in list order, with each step posted as a
 * LOAD message so it runs from the Handler's message loop. For the type at loadPos it reads a
 * cache config from ImageAdCacheManager, sizes the request and calls AdSdk.loadImageAd. A loaded
 * ad goes to call.onLoad, and a failed load is retried once before the loader moves on. After the
 * last type, or with an empty list, call.onFinish runs and release drops every reference, so each
 * instance is started once.
 */
package com.meltezo.adsdkgroup.model.cache;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.task.AdConfig;
import com.meltezo.adsdkgroup.utils.Ui;

import sdk.AdSdk;

import callback.AdCallBack;
import callback.LoadCallback;

import java.util.List;

import util.Logger;

import util.ListUtils;

public class ImageCacheLoader {
    //当前预加载的adType
    public int loadPos;
    public Activity activity;
    public LoadCallback call;
    //总共加载预加载广告类型
    public int allCount;
    //当前广告预加载完成数量
    public int loadCount;
    //当前广告预加载重试数量
    public int reloadCount;
    /**
     * Ad type ids as decimal strings, parsed with Integer.parseInt at each use; this is the
     * caller's own list, so release empties it for the caller too.
     */
    public List<String> types;
    public Handler handler;
    public long hitTime;
    public final int LOAD = 1;

    /**
     * allCount is fixed from the size here, so a null list throws at types.size().
     */
    public ImageCacheLoader(Activity activity, LoadCallback call, List<String> types) {
        this.activity = activity;
        this.call = call;
        this.types = types;
        this.allCount = types.size();
        initHandler();
    }

    private void initHandler() {
        // The Handler binds to the Looper of the thread running the constructor, so every load and
        // retry runs on that thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == LOAD) {
                    load();
                }
                return false;
            }
        });
    }

    public void start() {
        //开启预加载
        handler.sendEmptyMessage(LOAD);
    }

    private synchronized void finishTask() {
        loadCount++;
        if (loadCount >= allCount) {
            //结束回调
            if (call != null) {
                call.onFinish();
                release();
            }
        }
    }

    private void load() {
        if (ListUtils.isEmpty(types)) {
            if (call != null) {
                call.onFinish();
                release();
            }
            return;
        }

        AdConfig.CacheConfig loadConfig = ImageAdCacheManager.getInstance().getCacheConfigByType(Integer.parseInt(types.get(loadPos)));
        // A type with no cache config is skipped without a request or retry.
        if (loadConfig == null) {
            next();
            return;
        }
        // A width of 0 becomes 300 and, like the negative case, is written back into the shared
        // config, so a retry or later preload of that type reuses the pixel width instead of
        // deriving it again.
        if (loadConfig.width == 0) {
            loadConfig.width = 300;
        } else if (loadConfig.width < 0) {
            // a negative width is a margin in dp taken off the screen width
            loadConfig.width = Ui.getScreenWidth() - Ui.dp2px(Math.abs(loadConfig.width));
        }
        // height is a ratio of width; the config keeps the ratio for later loads. For example,
        // width 300 and height 0.5 give 150.
        float height = loadConfig.width * loadConfig.height;
        // The cast truncates, e.g. width 300 with ratio 0.333 gives 99.9, sent as 99.
        BaseAdRequestConfig mAdRequest = new BaseAdRequestConfig.Builder()
                .setAdId(loadConfig.adId).setAdType(Integer.parseInt(types.get(loadPos)))
                .setAdPage("cache").setAdWidth(loadConfig.width)
                .setAdHeight((int) height)
                .setPositionId(loadConfig.posId)
                .build();
        hitTime = System.currentTimeMillis();
        AdSdk.getInstance().loadImageAd(activity, mAdRequest, new AdCallBack<CAdData>() {
            @Override
            public void onAdFail(String msg) {
                // A result that arrives after release finds types null and is ignored.
                if (types == null || types.size() == 0) {
                    return;
                }
                Logger.log("adSdk imageCacheLoader **** fail:" + Integer.parseInt(types.get(loadPos)) + ", msg:" + msg);
                // reloadCount is only 0 or 1: the first failure reloads the same loadPos, the
                // second resets it and advances, so each type gets at most two attempts.
                if (reloadCount == 0) {
                    reloadCount++;
                    handler.sendEmptyMessage(LOAD);
                } else {
                    reloadCount = 0;
                    next();
                }
            }

            @Override
            public void onAdLoad(CAdData showAd) {
                if (types == null || types.size() == 0) {
                    return;
                }
                if (call != null) {
                    call.onLoad(showAd);
                }
                // The next type gets its own retry.
                reloadCount = 0;
                Logger.log("adSdk imageCacheLoader **** success:" + Integer.parseInt(types.get(loadPos)));
                next();
            }
        });
    }

    private void next() {
        loadPos++;
        // With three types, loading ends after the third result moves loadPos to 3; onFinish and
        // release run only when a callback is set.
        if (loadPos >= allCount) {
            //预加载结束
            if (call != null) {
                call.onFinish();
                release();
            }
        } else {
            //加载下一个
            handler.sendEmptyMessage(LOAD);
        }
    }

    private void release() {
        call = null;
        activity = null;
        if (types != null) {
            types.clear();
            types = null;
        }
        if (handler != null) {
            // Dropping queued messages stops a pending LOAD from calling load() once the list is
            // gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
