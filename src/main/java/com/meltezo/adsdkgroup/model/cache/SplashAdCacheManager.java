package com.meltezo.adsdkgroup.model.cache;

/**
 * The cache settings of the splash ads, read by SplashCacheLoader.
 */
public class SplashAdCacheManager extends AdCacheManager {
    private static SplashAdCacheManager instance;

    public static synchronized SplashAdCacheManager getInstance() {
        if (instance == null) {
            instance = new SplashAdCacheManager();
        }
        return instance;
    }
}
