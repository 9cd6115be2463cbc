/*
 * Keeps the raw JSON of the cache settings and parses each ad type's entry into a CacheConfig on
 * first request, keyed by the type's number as a string. setCacheConfig replaces the JSON and
 * drops everything already parsed.
 */
package com.meltezo.adsdkgroup.model.cache;

import com.google.gson.JsonObject;
import com.meltezo.adsdkgroup.model.task.AdConfig;

import java.util.HashMap;
import java.util.Map;

import util.GsonProvider;

/**
 * The cache settings of the rewarded videos (type key → CacheConfig), read by CacheLoader.
 */
public class AdCacheManager {
    private static AdCacheManager instance;
    private final Map<Integer, AdConfig.CacheConfig> cacheConfigs = new HashMap<>();
    private JsonObject cacheConfig;

    public static synchronized AdCacheManager getInstance() {
        if (instance == null) {
            instance = new AdCacheManager();
        }
        return instance;
    }

    public synchronized void setCacheConfig(JsonObject cacheConfig) {
        this.cacheConfig = cacheConfig;
        // Clearing the map makes the next lookups parse from the new JSON.
        cacheConfigs.clear();
    }

    public synchronized AdConfig.CacheConfig getCacheConfigByType(int adType) {
        // For adType 5 this reads key "5". A type already parsed is not parsed again. With no JSON
        // or no such key, the method returns null.
        if (!cacheConfigs.containsKey(adType) && cacheConfig != null && cacheConfig.has(String.valueOf(adType))) {
            cacheConfigs.put(adType, GsonProvider.fromJson(cacheConfig.getAsJsonObject(String.valueOf(adType)).toString(), AdConfig.CacheConfig.class));
        }
        return cacheConfigs.get(adType);
    }
}
