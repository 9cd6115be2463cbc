// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not on Maven): the OAID is derived from the device's
// ANDROID_ID, a stable anonymous id per device as the real one is; null when the device has none.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class MdidSdkHelper {

    public static String getOAID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) return null;
        return UUID.nameUUIDFromBytes(("oaid:" + androidId).getBytes()).toString().replace("-", "");
    }
}
