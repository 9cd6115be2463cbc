/*
 * Keeps a singleton in-memory cache of preloaded ads keyed by ad type, driven by a JSON object
 * that maps type strings to cache settings. setCacheConfig stores that object and starts a first
 * preload round. checkCacheNeedLoad starts later rounds for types that are missing from the cache
 * or past their timeout. A round groups types by their first four characters, splits each group
 * between two ImageCacheLoader instances, and stores loaded ads in imageCacheMap through one
 * shared callback; isLoading blocks new rounds until every loader has finished. getAd hands out
 * and removes a cached ad, or requests one directly from AdSdk when no config exists.
 */
package com.meltezo.adsdkgroup.model.cache;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.hit.SdkHit;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.task.AdConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import sdk.AdSdk;

import callback.AdCallBack;
import callback.CacheCallBack;
import callback.LoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.Logger;
import common.PrefHelper;

import util.ActivityTracker;
import util.GsonProvider;
import util.ListUtils;

/**
 * 静态图广告预缓存管理
 */

public class ImageAdCacheManager {

    public static ImageAdCacheManager instance;

    /**
     * key：广告类型
     * value：广告预缓存结果
     */
    public Map<Integer, CAdData> imageCacheMap;
    /**
     * 默认的缓存策略
     */
    public Map<Integer, AdConfig.CacheConfig> cacheConfigs;
    /**
     * 默认的缓存配置
     */
    public JsonObject imageCacheConfig;

    //预加载统计字段
    public long startTime;
    /**
     * Stays true until hitFinish, so the empty-result retry and the finish report each happen at
     * most once; the retry round reports when it ends.
     */
    public boolean isFirst = true;
    public Activity activity;
    public boolean isTryAgain = false;

    /**
     * Created during construction, so it runs on the Looper of the thread that first calls
     * getInstance. Only MSG_CACHE_LOAD does any work, and MSG_CACHE_RELOAD is ignored.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_CACHE_LOAD:
                    loadCache();
                    break;
                case MSG_CACHE_RELOAD:
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    public final int MSG_CACHE_LOAD = 1;
    public final int MSG_CACHE_RELOAD = 2;
    public Map<String, CacheLoader> loaders;
    public List<String> needCacheTypes;
    /**
     * 需要缓存的类型
     */
    public Map<String, List<String>> needCacheType;
    public List<String> cacheTypes;
    public boolean isLoading;
    public int initCacheIndex;

    public ImageAdCacheManager() {
    }

    /**
     * Created lazily without locking. The first call also runs init, which creates the maps and
     * records startTime, later used for the finish report's elapsed time.
     */
    public static ImageAdCacheManager getInstance() {
        if (instance == null) {
            instance = new ImageAdCacheManager();
            instance.init();
        }
        return instance;
    }

    /**
     * The activity last resumed, looked up for every round, so a destroyed one is neither kept nor
     * loaded with.
     */
    private Activity getActivity() {
        return ActivityTracker.getCurrentActivity();
    }

    private void init() {
        imageCacheMap = new HashMap<>();
        cacheConfigs = new HashMap<>();
        startTime = System.currentTimeMillis();
    }

    private void initCache() {
        // A null config means setCacheConfig has not yet run, and a round already in progress also
        // blocks a new one.
        if (imageCacheConfig == null || isLoading) {
            Logger.log("adSdk **** 静态图任务进行中或未配置");
            return;
        }
        if (loaders == null) {
            loaders = new HashMap<>();
        }
        if (needCacheType == null) {
            needCacheType = new HashMap<>();
        }
        // Only the types of the current config are queued.
        needCacheType.clear();
        initCacheIndex = 0;
        // Every configured type is queued here, whether or not it is already cached, unlike in
        // checkCacheNeedLoad.
        Set<String> keySet = imageCacheConfig.keySet();
        needCacheTypes = new ArrayList<>(keySet);
        cacheTypes = new ArrayList<>(keySet);
        isLoading = true;

        // 按类型的前4位分组
        for (String type : needCacheTypes) {
            // Example: "100345" and "100377" share the key "1003", while "12" forms its own key,
            // "12".
            String key;
            if (type.length() > 4) {
                key = type.substring(0, 4);
            } else {
                key = type;
            }
            if (needCacheType.containsKey(key)) {
                needCacheType.get(key).add(type);
            } else {
                List<String> types = new ArrayList<>();
                types.add(type);
                needCacheType.put(key, types);
            }
        }
        // The first round waits cacheDelayTime seconds before loadCache runs; for example, 5 gives
        // a delay of 5000 ms.
        handler.sendEmptyMessageDelayed(MSG_CACHE_LOAD, AdConfigData.getInstance().getConfig().cacheDelayTime * 1000);
    }

    private void loadCache() {
        // One callback is shared by all loaders of the round, so onFinish counts finishes across
        // every group.
        LoadCallback callback = new LoadCallback<CAdData>() {
            @Override
            public void onLoad(CAdData ad) {
                if (ad != null) {
                    // A newer ad of the same type replaces the older one.
                    imageCacheMap.put(ad.getConfig().getAdType(), ad);
                }
            }

            @Override
            public void onFinish() {
                initCacheIndex++;
                // 每组分为两个加载器，全部结束后才算完成
                if (initCacheIndex >= needCacheType.keySet().size() * 2) {
                    Logger.log("adSdk cacheLoader **** onFinish");
                    isLoading = false;
                    // On the first round only, if nothing at all was cached, the state is rebuilt
                    // and initCache queues every type again. isTryAgain makes the next empty
                    // result report instead of retrying a second time.
                    if (isFirst && !isTryAgain && imageCacheMap.size() == 0) {
                        //首次加载，没有任何数据，0广告
                        //需要上报
                        isTryAgain = true;
                        SdkHit.hit("cache_load_again_start", 0, 0, "cache", 0, false, false, false, 0);
                        needCacheType = null;
                        loaders = null;
                        //触发重新加载队列
                        initCache();
                        return;
                    }
                    // Reports how many types the retry round left cached, for example
                    // cache_load_again_end_3.
                    if (isTryAgain) {
                        isTryAgain = false;
                        SdkHit.hit("cache_load_again_end_" + imageCacheMap.size(), 0, 0, "cache", 0, false, false, false, 0);
                    }
                    hitFinish();
                }
            }
        };
        for (String key : needCacheType.keySet()) {
            List<String> types = needCacheType.get(key);
            if (ListUtils.isEmpty(types)) {
                continue;
            }
            // size is half the group rounded down. A group of 3 gives halves of 1 and 2 types, and
            // a group of 1 gives an empty first half and one type in the second.
            int size = types.size() / 2;
            List<String> firstHalf = new ArrayList<>();

            firstHalf.addAll(needCacheType.get(key).subList(0, size));
            // Each loader gets its own copy of its half and the activity looked up at this moment.
            ImageCacheLoader loader1 = new ImageCacheLoader(getActivity(), callback, firstHalf);
            List<String> secondHalf = new ArrayList<>();
            secondHalf.addAll(needCacheType.get(key).subList(size, types.size()));
            ImageCacheLoader loader2 = new ImageCacheLoader(getActivity(), callback, secondHalf);
            loader1.start();
            loader2.start();
        }
    }

    /**
     * 处理广告缓存
     */
    public void checkCacheNeedLoad() {
        Logger.log("adSdk **** 静态图检测缓存状态");
        if (imageCacheConfig == null || isLoading) {
            Logger.log("adSdk **** 任务进行中或未配置");
            return;
        }
        // Reuses the collections created by initCache, so a first round must already have been set
        // up; the guard above ensures a config exists.
        initCacheIndex = 0;
        needCacheType.clear();
        needCacheTypes.clear();
        cacheTypes.clear();
        cacheTypes.addAll(new ArrayList(imageCacheConfig.keySet()));
        for (String type : cacheTypes) {
            int adType = Integer.parseInt(type);
            AdConfig.CacheConfig config = getCacheConfigByType(adType);
            if (config == null) {
                continue;
            }
            // A type is queued when it has no cached ad or when its ad is older than timeout
            // seconds; for example, a timeout of 300 means older than 300000 ms. Types without a
            // config are skipped.
            if (!imageCacheMap.containsKey(adType) || (System.currentTimeMillis() - imageCacheMap.get(adType).getCreateTime() > config.timeout * 1000)) {
                //记录需要进行重新请求的广告
                Logger.log("adSdk **** 加入缓存任务：adType:" + adType);
                needCacheTypes.add(type);
            }
        }

        if (ListUtils.isNotEmpty(needCacheTypes)) {
            isLoading = true;
            for (String type : needCacheTypes) {
                String key;
                if (type.length() > 4) {
                    key = type.substring(0, 4);
                } else {
                    key = type;
                }
                if (needCacheType.containsKey(key)) {
                    needCacheType.get(key).add(type);
                } else {
                    List<String> types = new ArrayList<>();
                    types.add(type);
                    needCacheType.put(key, types);
                }
            }
            Logger.log("adSdk **** 开始缓存任务：" + needCacheTypes.size());
            // Later rounds start after one second. If nothing needs loading, isLoading stays false
            // and no message is sent.
            handler.sendEmptyMessageDelayed(MSG_CACHE_LOAD, 1000);
        }
    }

    /**
     * Parses a type's JSON entry once and keeps the result in cacheConfigs. Returns null when the
     * type has no entry in the JSON.
     */
    public AdConfig.CacheConfig getCacheConfigByType(int adType) {
        if (cacheConfigs.containsKey(adType)) {
            return cacheConfigs.get(adType);
        }
        if (imageCacheConfig != null) {
            JsonElement cacheConfig = imageCacheConfig.getAsJsonObject(String.valueOf(adType));
            if (cacheConfig != null) {
                AdConfig.CacheConfig config = GsonProvider.fromJson(cacheConfig.toString(), AdConfig.CacheConfig.class);
                cacheConfigs.put(adType, config);
                return config;
            }
        }
        return null;
    }

    public void getAd(final Activity activity, final BaseAdRequestConfig config, final CacheCallBack<CAdData> callBack) {
        // Without any cache config, noConfig is reported and the ad is requested directly; success
        // goes to loaded and failure to noCache.
        if (imageCacheConfig == null) {
            callBack.noConfig();
            AdSdk.getInstance().loadAd(activity, config, new AdCallBack<CAdData>() {
                @Override
                public void onAdLoad(CAdData cAdData) {
                    callBack.loaded(cAdData);
                }

                @Override
                public void onAdFail(String msg) {
                    Logger.log("adSdk **** 缓存配置为空 请求第三方失败:" + msg);
                    callBack.noCache();
                }
            });
            return;
        }
        AdConfig.CacheConfig cacheConfig = getCacheConfigByType(config.getAdType());
        if (cacheConfig == null) {
            callBack.noConfig();
            Logger.log("adSdk **** 缓存配置为空 请求第三方:" + config.getAdType());
            AdSdk.getInstance().loadAd(activity, config, new AdCallBack<CAdData>() {
                @Override
                public void onAdLoad(CAdData cAdData) {
                    callBack.loaded(cAdData);
                }

                @Override
                public void onAdFail(String msg) {
                    Logger.log("adSdk **** 缓存配置为空 请求第三方失败:" + msg);
                    callBack.noCache();
                }
            });
            return;
        }

        CAdData cacheAd = imageCacheMap.get(config.getAdType());
        // A config exists but nothing is cached, so the caller gets noCache followed by loadMore
        // with the configured count.
        if (cacheAd == null) {
            //有缓存配置，没有缓存的情况
            callBack.noCache();
            callBack.loadMore(cacheConfig.num);
            return;
        }
        // An expired ad is dropped and reported, and the caller gets only noCache, without
        // loadMore.
        if ((System.currentTimeMillis() - cacheAd.getCreateTime() > cacheConfig.timeout * 1000)) {
            //缓存过期删除缓存
            imageCacheMap.remove(config.getAdType());
            SdkHit.hit("cache_load_time_over", 0, 0, "cache", 0, false, false, false, 0);
            Logger.log("adSdk **** 移除过期广告 :" + config.getAdType());
            callBack.noCache();
            return;
        }
        Logger.log("adSdk **** 未过期");
        //有广告，进行回调返回，移除缓存广告
        imageCacheMap.remove(config.getAdType());
        cacheConfig.posId = config.getPosId();
        cacheConfig.adId = config.getAdid();
        cacheConfigs.put(config.getAdType(), cacheConfig);


        // The ad takes the request's page and is flagged as cached before it is returned.
        cacheAd.getConfig().setAdPage(config.getAdPage());
        cacheAd.setCache(true);
        callBack.loaded(cacheAd);
    }

    public void setCacheConfig(JsonObject cacheConfig) {
        //设置缓存配置，开始初始化预缓存
        this.imageCacheConfig = cacheConfig;
        // Types are parsed again from the new config.
        this.cacheConfigs.clear();
        // initCache ignores this call while a round is loading. The new config is still stored and
        // is used by the next checkCacheNeedLoad.
        initCache();
    }

    /**
     * Empties the cache without touching isLoading, so the next checkCacheNeedLoad queues every
     * configured type.
     */
    public void clearCache() {
        if (imageCacheMap != null) {
            imageCacheMap.clear();
        }
    }

    private void hitFinish() {
        // Sends the cache_finish report at most once per instance, with the number of cached types
        // and the milliseconds since init. The report is skipped once the stored AD_REPORT_COUNT
        // reaches 10000.
        if (isFirst && imageCacheMap != null) {
            isFirst = false;
            if (PrefHelper.getInt("AD_REPORT_COUNT", 0) < 10000) {
                HitProperty.hit("AdData").put("ad_action", "cache_finish").put("adpos", imageCacheMap.keySet().size())
                        .put("product", AdSdk.getInstance().getConfig().getProduct()).put("minus", System.currentTimeMillis() - startTime).send();
            }
        }
    }
}
