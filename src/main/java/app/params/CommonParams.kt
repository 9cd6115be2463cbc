/*
 * Collects request parameters in a HashMap through chained put calls that each return this.
 * addCommonParams fills in the standard set: device and build identifiers, app version and
 * channel, the user's access key, id and avatar, environment and package data, a scaled status bar
 * height, and flags read from App, AppConfig and UserStatusChecker. A later put replaces an
 * earlier one under the same key, and null values are kept as entries.
 */
package app.params

import android.os.Build
import com.mivono.common.AlienScreenUtils
import com.mivono.extension.view.screenHeight
import com.bravatro.youxiandejiaqi.application.App
import env.ApiEnvironment
import user.UserStatusChecker
import device.DeviceConstants
import org.cocos2dx.javascript.AppActivityObserver

/**
 * 请求的公共参数
 */
class CommonParams {

    private val params: HashMap<String, Any?> = HashMap()


    fun put(key: String, value: Any?): CommonParams {
        params[key] = value
        return this;
    }

    /**
     * Returns the internal map itself, so changes the caller makes also change this builder's
     * parameters.
     */
    fun params(): MutableMap<String, Any?> {
        return params
    }

    fun addAccessKey(): CommonParams {
        // accessKey is stored as null when there is no current user.
        return put("accessKey", App.getCurrentUser()?.getAccessKey())
    }

    fun addAndroidId(): CommonParams {
        return put("androidId", DeviceConstants.androidId)
    }

    fun addBrand(): CommonParams {
        return put("brand", Build.MANUFACTURER);
    }

    fun addChannel(): CommonParams {
        return put("channel", DeviceConstants.channel)
    }

    fun addCommonParams(): CommonParams {
        addMac()
        addOaid()
        addAndroidId()
        addTargetApi()
        addDeviceId()

        addBrand()
        addModel()
        addAppVersion()

        addOs()
        addChannel()
        addRomVersion()
        addOsVersion()
        addAccessKey()
        addUserId()
        addEnv()
        addPkg()
        addPkgId()
        addStatusHeight()
        addAvatarUrl()
        put("isAnonymous", App.isWxUnbound())
        put("immersion", 1)
        put("appId", AppConfig.config().appId())
        put("pkgId", AppConfig.config().pkgId())
        // isPass is 0 for VIP users and 1 for everyone else.
        put("isPass", if (UserStatusChecker.isVip()) 0 else 1)
        return this;
    }


    fun addDeviceId(): CommonParams {
        return put("deviceId", DeviceConstants.deviceId)
    }

    fun addEnv(): CommonParams {
        return put("env", ApiEnvironment.instance.env())
    }

    fun addMac(): CommonParams {
        return put("mac", DeviceConstants.mac)
    }

    fun addModel(): CommonParams {
        // Spaces are removed, so a model named "X 10" is sent as "X10".
        return put("model", Build.MODEL.replace(" ", ""))
    }

    fun addOaid(): CommonParams {
        return put("oaid", DeviceConstants.oaid)
    }

    fun addOs(): CommonParams {
        return put("os", "android")
    }

    fun addOsVersion(): CommonParams {
        return put("osVersion", Build.VERSION.RELEASE)
    }

    fun addPkg(): CommonParams {
        return put("pkg", "com.bravatro.youxiandejiaqi")
    }

    fun addPkgId(): CommonParams {
        return put("pkgId", AppConfig.config().pkgId())
    }

    fun addRomVersion(): CommonParams {
        return put("romVersion", "default")
    }

    fun addStatusHeight(): CommonParams {
        val activity = AppActivityObserver.getCocosActivity()
        if (activity != null) {
            // 按设计稿高度 1334 换算状态栏高度
            val designScale = 1334F / screenHeight()
            // The pixel height is converted to design units: on a 2668-pixel-tall screen with an
            // 80-pixel status bar, the scale is 0.5 and toInt truncates the result to 40.
            val statusHeight = AlienScreenUtils.getStatusBarHeight(activity) * designScale
            return put("statusHeight", statusHeight.toInt())
        }
        // Without that activity, the default height is sent unscaled, exactly as
        // getDefaultStatusBarHeight returns it.
        return put("statusHeight", AlienScreenUtils.getDefaultStatusBarHeight(App.getInstance()))
    }

    fun addTargetApi(): CommonParams {
        return put("targetApi", Build.VERSION.SDK_INT)
    }

    fun addAvatarUrl(): CommonParams {
        return put("avatarUrl", App.getCurrentUser()?.getPhotoUrl())
    }

    fun addUserId(): CommonParams {
        return put("userId", App.getUserId())
    }

    fun addAppVersion(): CommonParams {
        return put("appVersion", DeviceConstants.appVersion)
    }

}
