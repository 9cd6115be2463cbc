/*
 * Preloads splash ads one ad type at a time, in list order, through LOAD messages on a Handler.
 * Each step reads the type's cache config from SplashAdCacheManager and calls AdSdk.loadSplashAd
 * with the ad id, position id and page "cache", with no size. A loaded ad goes to call.onLoad, and
 * a failure is retried once before the next type. When the list ends or is empty, call.onFinish
 * runs and release clears the callback, activity, list and queued messages, so each instance runs
 * once after start().
 */
package com.meltezo.adsdkgroup.model.cache;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.splash.CAdSplashData;
import com.meltezo.adsdkgroup.model.task.AdConfig;

import sdk.AdSdk;

import callback.AdCallBack;
import callback.LoadCallback;

import java.util.List;

import util.Logger;

import util.ListUtils;

public class SplashCacheLoader {
    //当前预加载的adType
    public int loadPos;
    public LoadCallback call;
    public Activity activity;
    //总共加载预加载广告类型
    public int allCount;
    //当前广告预加载完成数量
    public int loadCount;
    //当前广告预加载重试数量
    public int reloadCount;
    /**
     * Ad type ids as decimal strings; the caller's list itself, which release clears.
     */
    public List<String> types;
    public Handler handler;
    public long hitTime;
    public final int LOAD = 1;

    /**
     * allCount is taken once from the size, so a null list throws here.
     */
    public SplashCacheLoader(Activity activity, LoadCallback call, List<String> types) {
        this.activity = activity;
        this.call = call;
        this.types = types;
        this.allCount = types.size();
        initHandler();
    }

    private void initHandler() {
        // Bound to the constructing thread's Looper, so loads and retries all start on that
        // thread.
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

        AdConfig.CacheConfig loadConfig = SplashAdCacheManager.getInstance().getCacheConfigByType(Integer.parseInt(types.get(loadPos)));
        // Without a config the type is skipped with no request.
        if (loadConfig == null) {
            next();
            return;
        }
        BaseAdRequestConfig mAdRequest = new BaseAdRequestConfig.Builder()
                .setAdId(loadConfig.adId).setAdType(Integer.parseInt(types.get(loadPos)))
                .setAdPage("cache")
                .setPositionId(loadConfig.posId)
                .build();
        hitTime = System.currentTimeMillis();
        AdSdk.getInstance().loadSplashAd(activity, mAdRequest, new AdCallBack<CAdSplashData>() {
            @Override
            public void onAdFail(String msg) {
                if (types == null || types.size() == 0) {
                    return;
                }
                Logger.log("adSdk splashCacheLoader **** fail:" + Integer.parseInt(types.get(loadPos)) + ", msg:" + msg);
                // The first failure reloads the same type, the second resets the count and
                // advances, giving each type at most two attempts.
                if (reloadCount == 0) {
                    reloadCount++;
                    handler.sendEmptyMessage(LOAD);
                } else {
                    reloadCount = 0;
                    next();
                }
            }

            @Override
            public void onAdLoad(CAdSplashData showAd) {
                // Guards against results arriving after release has nulled types.
                if (types == null || types.size() == 0) {
                    return;
                }
                if (call != null) {
                    call.onLoad(showAd);
                }
                // The next type gets its own retry.
                reloadCount = 0;
                Logger.log("adSdk splashCacheLoader **** success:" + Integer.parseInt(types.get(loadPos)));
                next();
            }
        });
    }

    private void next() {
        loadPos++;
        // Once loadPos passes the last index, e.g. 2 becomes 3 for three types, loading ends;
        // release runs only when a callback is set.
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
            // Removing messages stops a queued LOAD from running after release.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
