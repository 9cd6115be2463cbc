/*
 * Declares the contract of a loaded rewarded video. Callers load it, read its ad type, render
 * type, title and image URLs, then render it into a container or show it from an activity or
 * fragment. A registered listener receives its show, click, reward, completion, skip and close
 * events.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * A loaded rewarded video.
 */
public interface CAdVideoData {
    /** Events of a video while it is shown. */
    interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick(View view);

        void onReward();

        void onVideoComplete();

        void onSkippedVideo();

        void onAdClose();
    }

    void loadAd();

    int getAdType();

    int getRenderType();

    String getTitle();

    List<String> getImgUrls();

    void renderDraw(ViewGroup container);

    void showAd(Activity activity);

    void showAd(Fragment fragment);

    void setRewardVideoAdListener(RewardVideoAdListener listener);
}
