/*
 * Routes ad requests to the ad model class that matches the request's ad type, and answers the
 * settings, device values and user the ad module reads. Each load method either constructs a model
 * with the callback, calls onAdLoad directly, or reports onAdFail naming the unhandled type; the
 * TYPE_API and TYPE_ZK_REWARD video types first fetch their data through SdkLoaderAd. getConfig
 * returns null, and getAppId and getCAppId throw NullPointerException, until init has built the
 * Config.
 */
package sdk;

import android.app.Activity;
import android.app.Application;

import com.bravatro.youxiandejiaqi.application.App;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.UserProperty;
import com.meltezo.adsdkgroup.loader.ResponseObserver;
import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.banner.CAdDataTTJHBanner;
import com.meltezo.adsdkgroup.model.splash.CAdDataApiSplash;
import com.meltezo.adsdkgroup.model.splash.CAdDataJHSplash;
import com.meltezo.adsdkgroup.model.splash.CAdDataTTJHSplash;
import com.meltezo.adsdkgroup.model.splash.CAdSplashData;
import com.meltezo.adsdkgroup.model.video.CAdRewardZK;
import com.meltezo.adsdkgroup.model.video.CAdVideoApi;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;
import com.meltezo.adsdkgroup.model.video.CAdVideoGdtReward2;
import com.meltezo.adsdkgroup.model.video.CAdVideoJHReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTJHReward;
import com.meltezo.adsdkgroup.api.VmAd3rd;

import app.params.AppConfig;
import callback.AdCallBack;
import config.UrlConfig;
import device.DeviceConstants;
import pkg.PkgModifyManager;
import util.ActivityTracker;

/**
 * The ad module's facade: picks the module class that serves a request by its ad type (the
 * classes' own getAdType values) and answers the settings the classes read.
 */
public class AdSdk {
    /**
     * Codes compared with BaseAdRequestConfig.getAdType; TYPE_GDT_REWARD and TYPE_TTJH_REWARD also
     * match grouped video types through type / 10.
     */
    public static final int TYPE_ZK_REWARD = 100;
    public static final int TYPE_API = 1022;
    public static final int TYPE_TTJH_REWARD = 1023;
    public static final int TYPE_JH_SPLASH = 1058;
    public static final int TYPE_TTJH_SPLASH = 1063;
    public static final int TYPE_TTJH_BANNER = 1070;
    public static final int TYPE_GDT_REWARD = 1072;

    private static AdSdk instance;
    private Config config;

    /**
     * Creates the single instance lazily; synchronized so concurrent first calls still share one.
     */
    public static synchronized AdSdk getInstance() {
        if (instance == null) {
            instance = new AdSdk();
        }
        return instance;
    }

    /** Called once from the application: tracks activities and reads the app's ids. */
    public void init(Application app) {
        ActivityTracker.register(app);
        AppConfig appConfig = AppConfig.config();
        // The third id, AppConfig's pkgId, is what getCAppId later returns.
        config = new Config(appConfig.product(), appConfig.appId(), appConfig.pkgId());
    }

    public void loadAd(Activity activity, BaseAdRequestConfig config, AdCallBack<CAdData> callBack) {
        // Every request through this entry takes the image route, so only TYPE_TTJH_BANNER loads
        // here.
        loadImageAd(activity, config, callBack);
    }

    public void loadImageAd(Activity activity, BaseAdRequestConfig config, AdCallBack<CAdData> callBack) {
        if (config.getAdType() == TYPE_TTJH_BANNER) {
            new CAdDataTTJHBanner(activity, config, callBack);
        } else {
            callBack.onAdFail("no image ad for type " + config.getAdType());
        }
    }

    /** Types above 10000 are network groups: type / 10 names the module class (JH 1072x, TTJH 1023x). */
    public void loadVideoAd(Activity activity, final BaseAdRequestConfig config, final AdCallBack<CAdVideoData> callBack) {
        int type = config.getAdType();
        // E.g. 10725 / 10 is 1072, giving CAdVideoJHReward, and 10231 / 10 is 1023, giving
        // CAdVideoTTJHReward; a plain 1072 fails type > 10000 and goes to CAdVideoGdtReward2
        // below.
        if (type > 10000 && type / 10 == TYPE_GDT_REWARD) {
            new CAdVideoJHReward(activity, config, callBack);
        } else if (type > 10000 && type / 10 == TYPE_TTJH_REWARD) {
            new CAdVideoTTJHReward(activity, config, callBack);
        } else if (type == TYPE_GDT_REWARD) {
            new CAdVideoGdtReward2(activity, config, callBack);
        } else if (type == TYPE_API || type == TYPE_ZK_REWARD) {
            // Sends the request's ad id to SdkLoaderAd; the callback is answered from the observer
            // once the response comes, not from this method.
            SdkLoaderAd.getInstance().ad3rd(config.getAdid()).subscribe(new ResponseObserver<VmAd3rd>(null) {
                @Override
                public void onSuccess(VmAd3rd vmAd3rd) {
                    // A response without a result fails the request rather than building a model
                    // on null.
                    if (vmAd3rd.result == null) {
                        callBack.onAdFail("api video empty");
                    } else if (config.getAdType() == TYPE_API) {
                        callBack.onAdLoad(new CAdVideoApi(vmAd3rd.result, config));
                    } else {
                        callBack.onAdLoad(new CAdRewardZK(vmAd3rd.result, config));
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    // Runs ResponseObserver's own failure handling before the ad callback hears of
                    // the error.
                    super.onFailure(e);
                    callBack.onAdFail("api video fail " + e.getMessage());
                }
            });
        } else {
            callBack.onAdFail("no video ad for type " + type);
        }
    }

    public void loadSplashAd(Activity activity, BaseAdRequestConfig config, AdCallBack<CAdSplashData> callBack) {
        int type = config.getAdType();
        if (type == TYPE_API) {
            new CAdDataApiSplash(config, callBack);
        } else if (type == TYPE_JH_SPLASH) {
            // This type is answered at once with a model built from the config alone, without the
            // activity.
            callBack.onAdLoad(new CAdDataJHSplash(config));
        } else if (type == TYPE_TTJH_SPLASH) {
            new CAdDataTTJHSplash(activity, config, callBack);
        } else {
            callBack.onAdFail("no splash ad for type " + type);
        }
    }

    public Config getConfig() {
        return config;
    }

    public boolean isTestEnv() {
        return UrlConfig.isTestEnv();
    }

    public DeviceInfo getDeviceInfo() {
        // A fresh DeviceInfo each call; it holds no state and reads its values when each getter
        // runs.
        return new DeviceInfo();
    }

    public String getAppId() {
        return config.appId;
    }

    public String getCAppId() {
        return config.cAppId;
    }

    public String getTuiaAppKey() {
        // Reads application meta-data through PkgModifyManager, so an absent key gives an empty
        // string.
        return PkgModifyManager.meta("TUIA_APP_KEY");
    }

    public String getTuiaAppSecret() {
        return PkgModifyManager.meta("TUIA_APP_SECRET");
    }

    /** Null until a user is signed in. */
    public UserProperty getUserProperty() {
        String userId = App.Companion.getUserId();
        if (userId == null) {
            return null;
        }
        // The device id here is the same value DeviceInfo.getImei returns.
        return new UserProperty(userId, DeviceConstants.getDeviceId(), DeviceConstants.getChannel());
    }

    /** The app's product and ids. */
    public static class Config {
        /**
         * Immutable; only product has a getter, while AdSdk reads appId and cAppId directly.
         */
        private final String product;
        private final String appId;
        private final String cAppId;

        public Config(String product, String appId, String cAppId) {
            this.product = product;
            this.appId = appId;
            this.cAppId = cAppId;
        }

        public String getProduct() {
            return product;
        }
    }

    /** The device values the JS ads send. */
    public static class DeviceInfo {
        public String getUa() {
            // The runtime's default HTTP user agent, null when that system property is unset.
            return System.getProperty("http.agent");
        }

        public String getMac() {
            return DeviceConstants.getMac();
        }

        public String getAndroidId() {
            return DeviceConstants.getAndroidId();
        }

        public String getOaid() {
            return DeviceConstants.getOaid();
        }

        public String getImei() {
            return DeviceConstants.getDeviceId();
        }
    }
}
