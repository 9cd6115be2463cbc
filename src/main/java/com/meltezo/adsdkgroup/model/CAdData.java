package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import java.util.List;

import callback.DislikeListener;

/**
 * A loaded native / banner ad. T is the network's ad object.
 */
public interface CAdData<T> {
    /** What a click on the ad does. */
    enum InteractionType {
    }

    /** Events of a rendered ad. */
    interface EventListener {
        void onAdShow();

        void onAdClick(View view);

        void onAdClose();
    }

    BaseAdRequestConfig getConfig();

    long getCreateTime();

    void setCache(boolean cache);

    void setEventListener(EventListener listener);

    String getTitle();

    String getDesc();

    String getSource();

    int getAdIcon();

    int getRenderType();

    int getMaterialType();

    InteractionType getInteractionType();

    List<String> getImageUrls();

    void registerClickView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews);

    void hit(String action);

    int getAdType();

    void renderTemplate(ViewGroup container);

    void setDislikeListener(DislikeListener listener);

    void destroy();
}
