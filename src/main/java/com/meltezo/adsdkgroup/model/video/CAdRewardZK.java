/*
 * Turns an AdExt entry into a reward ad that opens a timed reading task on the ad's click URL
 * instead of playing a video. Nothing is loaded here: the entity arrives through the constructor,
 * and loadAd is empty. showAd(Activity) runs the base showAd and reports an exposure and a click.
 * It then stores this instance in PrefStore under "zkReward" and starts ReadTaskActivity with a
 * ReadTask built from the entity. The Fragment overload routes through the Activity one.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltezo.adsdkgroup.activity.ReadTaskActivity;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.HitData;
import com.meltezo.adsdkgroup.loader.ResponseObserver;
import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.loader.convert.BaseResponse;
import com.meltezo.adsdkgroup.model.AdEntity;
import com.meltezo.adsdkgroup.model.task.ReadTask;

import java.util.ArrayList;
import java.util.List;

import utils.PrefStore;

import util.StringUtils;
import sdk.AdSdk;

public class CAdRewardZK extends CAdVideoBase<AdEntity.AdExt> {
    public CAdRewardZK(AdEntity.AdExt adExt, BaseAdRequestConfig config) {
        super(adExt, config);
    }

    @Override
    public List<String> getImgUrls() {
        // Holds at most one URL, the cover image. The list is empty when StringUtils.isNotEmpty
        // rejects coverImageUrl.
        List<String> list = new ArrayList<>();
        if (StringUtils.isNotEmpty(adEntity.coverImageUrl))
            list.add(adEntity.coverImageUrl);
        return list;
    }

    @Override
    public String getTitle() {
        // Falls back to content when title is empty, so the result can still be empty if content
        // is too.
        return StringUtils.isNotEmpty(adEntity.title)?adEntity.title:adEntity.content;
    }

    @Override
    public void renderDraw(ViewGroup container) {
        super.renderDraw(container);
    }

    /**
     * Has no network step, because the ad data is supplied in the constructor.
     */
    @Override
    public void loadAd() {

    }

    @Override
    public int getAdType() {
        return AdSdk.TYPE_ZK_REWARD;
    }

    @Override
    public int getRenderType() {
        return 1;
    }
    @Override
    public void showAd(Activity act) {
        super.showAd(act);
        hit("exposure",false);
        // The click is reported at show time through SdkLoaderAd rather than in a click callback,
        // and its response is ignored.
        SdkLoaderAd.getInstance().hitAd(new HitData("click", config.getAdid(), false, 0, config.getAdPage(), 0, false, false)).subscribe(new ResponseObserver<BaseResponse>(null) {
            @Override
            public void onSuccess(BaseResponse bean) {
            }
        });
        // The instance is stored before startActivity, so it is already in PrefStore when
        // ReadTaskActivity is launched.
        PrefStore.getInstance().put("zkReward",this);
        // Every field is fixed except clkUrl, which comes from the ad entity; twiceJump is off and
        // its time is 0.
        ReadTask task = new ReadTask();
        task.readTime = 31;
        task.openType = 2;
        task.clkUrl = adEntity.clkUrl;
        task.twiceJump = false;
        task.twiceJumpTime = 0;
        task.clickEarnType = 2;
        // The task goes in under "data", with isReward and isTask both set to true.
        Intent intent = new Intent(act, ReadTaskActivity.class);
        intent.putExtra("data", task);
        intent.putExtra("isReward", true);
        intent.putExtra("isTask", true);
        act.startActivity(intent);
    }

    @Override
    public void showAd(Fragment fragment) {
        showAd(fragment.getActivity());
    }
}
