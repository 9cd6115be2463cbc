/*
 * Reads integers from the private "adsdk" preferences file of the application that ActivityTracker
 * holds.
 */
package common;

import android.content.Context;

import util.ActivityTracker;

/**
 * The ad module's persisted settings.
 */
public class PrefHelper {
    private static final String NAME = "adsdk";

    /**
     * Returns def when the key is absent.
     */
    public static int getInt(String key, int def) {
        return ActivityTracker.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, def);
    }
}
