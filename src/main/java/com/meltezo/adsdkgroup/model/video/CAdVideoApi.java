/*
 * Shows an AdExt entry as an API reward video by handing it to ApiRewardVideoActivity. loadAd is
 * empty because the entity is given at construction. showAd(Activity) runs the base showAd, stores
 * this instance in PrefStore under "apiVideo" and then starts the activity. The intent carries no
 * extras, so the stored instance is the only thing this code passes along to that screen.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltezo.adsdkgroup.activity.ApiRewardVideoActivity;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.AdEntity;

import java.util.List;

import utils.PrefStore;

import util.StringUtils;
import sdk.AdSdk;

public class CAdVideoApi extends CAdVideoBase<AdEntity.AdExt> {
    public CAdVideoApi(AdEntity.AdExt adExt, BaseAdRequestConfig config) {
        super(adExt, config);
    }

    @Override
    public void loadAd() {

    }

    @Override
    public List<String> getImgUrls() {
        // Returns the entity's own list reference, so a caller that changes it also changes
        // adEntity.imgs.
        return adEntity.imgs;
    }

    @Override
    public String getTitle() {
        return StringUtils.isNotEmpty(adEntity.title)?adEntity.title:adEntity.content;
    }

    @Override
    public void renderDraw(ViewGroup container) {
        super.renderDraw(container);
    }

    @Override
    public int getAdType() {
        return AdSdk.TYPE_API;
    }

    @Override
    public int getRenderType() {
        return 1;
    }

    @Override
    public void showAd(Fragment fragment) {
    }

    @Override
    public void showAd(Activity act) {
        super.showAd(act);
        // Stored before the activity starts, so the entry is in place at launch.
        PrefStore.getInstance().put("apiVideo",this);
        Intent intent = new Intent(act, ApiRewardVideoActivity.class);
        act.startActivity(intent);
    }
}
