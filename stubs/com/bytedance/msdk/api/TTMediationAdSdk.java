/* Stand-in for the GroMore (com.bytedance.msdk) mediation SDK: called members only, for builds and tests without the network SDK. */
package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

/** The mediation config is fetched on the first registration and answered on the main thread. */
public class TTMediationAdSdk {
    private static boolean configLoaded;

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(final TTSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                configLoaded = true;
                callback.configLoad();
            }
        });
    }
}
