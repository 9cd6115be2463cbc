/*
 * Preloads video ads one type at a time. Each string in the list is parsed as an ad type, its
 * cache config is fetched from AdCacheManager, and AdSdk.loadVideoAd is called; every loaded ad
 * goes to LoadCallback.onLoad. All steps run as LOAD messages on a Handler bound to the
 * constructing thread's Looper, so requests never overlap. A failed type is retried once before
 * moving on. After the last type, onFinish fires and release drops all references.
 */
package com.meltezo.adsdkgroup.model.cache;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.task.AdConfig;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import sdk.AdSdk;

import callback.AdCallBack;
import callback.LoadCallback;

import java.util.List;

import util.Logger;

import util.ListUtils;

public class CacheLoader {
    public Activity activity;
    public List<String> types;
    public LoadCallback call;
    public int loadCount;
    public int allCount;
    public int loadPos;
    public long hitTime;
    public Handler handler;
    public final int LOAD = 1;
    public int reloadCount;

    /**
     * allCount is fixed here from the list's size. The list is kept by reference, not copied, so
     * release empties the caller's list too.
     */
    public CacheLoader(Activity activity, LoadCallback call, List<String> needCacheType) {
        this.activity = activity;
        this.call = call;
        this.types = needCacheType;
        allCount = needCacheType.size();
        initHandler();
    }

    /**
     * Posts only the first LOAD; each later step is posted by load's callbacks or by next.
     */
    public void start() {
        handler.sendEmptyMessage(LOAD);
    }

    private synchronized void finishTask() {
        loadCount++;
        if (loadCount >= allCount) {
            if (call != null) {
                call.onFinish();
                release();
            }
        }
    }

    private void initHandler() {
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

    private void load() {
        // An empty or null list finishes at once, without any request.
        if (ListUtils.isEmpty(types)) {
            if (call != null) {
                call.onFinish();
                release();
            }
            return;
        }
        // types.get(loadPos) must be a numeric string, or parseInt throws.
        AdConfig.CacheConfig config = AdCacheManager.getInstance().getCacheConfigByType(Integer.parseInt(types.get(loadPos)));
        BaseAdRequestConfig reqConfig = new BaseAdRequestConfig.Builder().setAdId(config.adId).setAdType(Integer.parseInt(types.get(loadPos))).
                setAdPage("cache").setPositionId(config.posId).build();
        hitTime = System.currentTimeMillis();
        AdSdk.getInstance().loadVideoAd(activity, reqConfig, new AdCallBack<CAdVideoData>() {
            @Override
            public void onAdLoad(CAdVideoData cAdData) {
                // A callback that arrives after release finds types null and is ignored.
                if (types == null || types.size() == 0) {
                    return;
                }
                if (call != null) {
                    call.onLoad(cAdData);
                }
                // The next type gets its own retry.
                reloadCount = 0;
                Logger.log("adSdk cacheLoader **** success:" + Integer.parseInt(types.get(loadPos)));
                next();
            }

            @Override
            public void onAdFail(String msg) {
                if (types == null || types.size() == 0) {
                    return;
                }
                Logger.log("adSdk cacheLoader **** fail:" + Integer.parseInt(types.get(loadPos)) + ", msg:" + msg);
                // 失败后先重试一次，再次失败则加载下一个类型
                if (reloadCount == 0) {
                    // Example: when a type fails, reloadCount goes from 0 to 1 and the same
                    // loadPos is requested again. A second failure resets it to 0 and moves on, so
                    // each type gets at most two requests.
                    reloadCount++;
                    handler.sendEmptyMessage(LOAD);
                } else {
                    reloadCount = 0;
                    next();
                }
            }
        });
    }

    /**
     * Advances loadPos, and once it reaches allCount (for example 3 after types 0, 1 and 2)
     * onFinish runs once and release follows. release is reached only while call is non-null.
     */
    private void next() {
        loadPos++;
        if (loadPos >= allCount) {
            //完成
            if (call != null) {
                call.onFinish();
                release();
            }
        } else {
            handler.sendEmptyMessage(LOAD);
        }
    }

    /**
     * Removing pending messages stops any queued LOAD, and clearing types makes late callbacks
     * return early.
     */
    private void release() {
        call = null;
        activity = null;
        if (types != null) {
            types.clear();
            types = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


}
