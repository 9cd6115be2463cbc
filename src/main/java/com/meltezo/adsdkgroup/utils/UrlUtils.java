package com.meltezo.adsdkgroup.utils;

import android.net.Uri;

import java.util.Map;

/**
 * Splits a URL into its action (everything before the query) and its query parameters.
 */
public class UrlUtils {
    public static String parseUrl(String url, Map<String, String> outParams) {
        int q = url.indexOf('?');
        if (q < 0) {
            return url;
        }
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            outParams.put(name, uri.getQueryParameter(name));
        }
        return url.substring(0, q);
    }
}
