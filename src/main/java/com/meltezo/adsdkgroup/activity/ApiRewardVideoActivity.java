/*
 * Shows an API ad taken from the "apiVideo" key as a reward page. The base class runs a 15-second
 * countdown over a vertical layout of the ad's first image and its title. Building that layout
 * also sends the exposure hit and fires the ad's exposure tracking URLs.
 */
package com.meltezo.adsdkgroup.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.model.AdEntity;

import util.ListUtils;

/**
 * Plays an API reward ad (PrefStore "apiVideo"): its image and title for 15 s.
 */
public class ApiRewardVideoActivity extends BaseRewardActivity<AdEntity.AdExt> {
    @Override
    protected String storeKey() {
        return "apiVideo";
    }

    @Override
    protected int seconds() {
        return 15;
    }

    @Override
    protected View createContent(AdEntity.AdExt adEntity) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        // A height of 0 with weight 1 gives the image all the height the title leaves.
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView title = new TextView(this);
        title.setText(ad.getTitle());
        layout.addView(title);
        // Only the first image is loaded; with no images the ImageView stays empty.
        if (ListUtils.isNotEmpty(adEntity.imgs)) {
            Glide.with(this).load(adEntity.imgs.get(0)).into(image);
        }
        ad.hit("exposure", false);
        // This runs from onCreate, so exposure is reported once the page is built, not when the
        // countdown ends.
        SdkLoaderAd.getInstance().adApiExposureTracks(adEntity.pvUrls, layout);
        return layout;
    }
}
