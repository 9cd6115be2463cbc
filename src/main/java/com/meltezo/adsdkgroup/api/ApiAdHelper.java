/*
 * Handles a click on an API ad. It fills the touch and size placeholders of the click URL and
 * fires it as a tracking request, then sends the api_click hit with the request's ids. Finally it
 * opens the landing page with a VIEW intent.
 */
package com.meltezo.adsdkgroup.api;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.SdkHit;
import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.model.AdEntity;

import util.StringUtils;

/**
 * A click on an API ad: reports the click URL with the touch coordinates filled in, then opens the
 * landing page.
 */
public class ApiAdHelper {
    private final AdEntity.AdExt ad;
    /**
     * fillMacros reads four points and two times, so shorter arrays make it throw.
     */
    private final Point[] points;
    private final long[] times;
    private final ViewGroup container;
    private final BaseAdRequestConfig config;

    /** points: down, up, raw down, raw up; times: down, up. */
    public ApiAdHelper(AdEntity.AdExt ad, Point[] points, long[] times, ViewGroup container, BaseAdRequestConfig config) {
        this.ad = ad;
        this.points = points;
        this.times = times;
        this.container = container;
        this.config = config;
    }

    /**
     * Each step is skipped alone: an empty clkUrl skips only the tracking, an empty lpUrl only the
     * landing page. The hit is always sent.
     */
    public void doClick(Activity activity, View view) {
        if (StringUtils.isNotEmpty(ad.clkUrl)) {
            SdkLoaderAd.getInstance().adTrack(fillMacros(ad.clkUrl, view));
        }
        SdkHit.hit("api_click", config.getRequestPosid(), config.getAdid(), config.getAdPage(), config.getHitAdPosition(),
                false, config.isDefaultAd(), config.getAdType(), "");
        if (StringUtils.isNotEmpty(ad.lpUrl)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.lpUrl)));
        }
    }

    /**
     * Width and height come from the views at click time and are 0 if they have not been laid out.
     * The placeholders never match inside one another, so the order does not matter: "__WIDTH__"
     * needs two underscores before WIDTH, and "__CONTAINER_WIDTH__" has one. For example,
     * "?dx=__DOWN_X__&w=__WIDTH__" with a down x of 120 and a view width of 300 becomes
     * "?dx=120&w=300".
     */
    private String fillMacros(String url, View view) {
        return url.replace("__DOWN_X__", String.valueOf(points[0].x)).replace("__DOWN_Y__", String.valueOf(points[0].y))
                .replace("__UP_X__", String.valueOf(points[1].x)).replace("__UP_Y__", String.valueOf(points[1].y))
                .replace("__ABS_DOWN_X__", String.valueOf(points[2].x)).replace("__ABS_DOWN_Y__", String.valueOf(points[2].y))
                .replace("__ABS_UP_X__", String.valueOf(points[3].x)).replace("__ABS_UP_Y__", String.valueOf(points[3].y))
                .replace("__DOWN_TIME__", String.valueOf(times[0])).replace("__UP_TIME__", String.valueOf(times[1]))
                .replace("__WIDTH__", String.valueOf(view.getWidth())).replace("__HEIGHT__", String.valueOf(view.getHeight()))
                .replace("__CONTAINER_WIDTH__", String.valueOf(container.getWidth()))
                .replace("__CONTAINER_HEIGHT__", String.valueOf(container.getHeight()));
    }
}
