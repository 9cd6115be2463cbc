/*
 * Holds one AdConfig, made eagerly. Every caller gets the same object and reads or changes its
 * public fields in place.
 */
package com.meltezo.adsdkgroup.config;

import com.meltezo.adsdkgroup.model.task.AdConfig;

/**
 * Holds the ad module's server settings.
 */
public class AdConfigData {
    private static final AdConfigData instance = new AdConfigData();
    private final AdConfig config = new AdConfig();

    public static AdConfigData getInstance() {
        return instance;
    }

    public AdConfig getConfig() {
        return config;
    }
}
