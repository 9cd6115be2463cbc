// Stand-in for the WeChat open SDK's share (SendMessageToWX to a chat or to Moments, which the WeChat app carries out and is not here):
// each share is recorded with its url and scene, and answered as sent when a url is given.
package com.tencent.mm.opensdk.stand;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WechatShare {

    public static final List<String> sent = Collections.synchronizedList(new ArrayList<>());

    public static boolean share(Activity activity, String url, boolean moments) {
        if (activity == null || url == null || url.isEmpty()) return false;
        sent.add((moments ? "moment:" : "wechat:") + url);
        return true;
    }
}
