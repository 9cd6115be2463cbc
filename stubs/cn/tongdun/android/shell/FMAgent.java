// Stand-in for the TongDun device-fingerprint SDK (cn.tongdun.android.shell, not on Maven): onEvent returns a
// "black box" built from the device's build fields and ANDROID_ID, Base64-encoded.
package cn.tongdun.android.shell;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

public class FMAgent {

    public static String onEvent(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String raw = Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.SDK_INT + "|" + androidId;
        return Base64.encodeToString(raw.getBytes(), Base64.NO_WRAP);
    }
}
