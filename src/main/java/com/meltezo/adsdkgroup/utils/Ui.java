/*
 * Reads the system display metrics for the screen width in pixels and for converting dp to pixels.
 */
package com.meltezo.adsdkgroup.utils;

import android.content.res.Resources;

/**
 * Screen sizes in pixels.
 */
public class Ui {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(int dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, so 8.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
