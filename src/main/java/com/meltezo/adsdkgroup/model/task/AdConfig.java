package com.meltezo.adsdkgroup.model.task;

/**
 * The ad module's settings from the server.
 */
public class AdConfig {
    /** Seconds to wait after start before the image cache loads. */
    public int cacheDelayTime;

    /** How one ad type is cached. */
    public static class CacheConfig {
        public int adId;
        public String posId;
        public int width;
        public float height;
        /** Seconds a cached ad stays valid. */
        public int timeout;
        public int num;
    }
}
