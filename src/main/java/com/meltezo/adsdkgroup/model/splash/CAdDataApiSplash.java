/*
 * Builds a splash ad from data fetched through the third-party ad API and draws the ad itself. The
 * constructor starts the request at once. A result with a landing-page URL and at least one image
 * becomes adEntity and is passed to the callback's onAdLoad; any other result goes to onAdFail.
 * renderSplash needs that loaded entity: it inflates the layout, shows the first image, starts a
 * five-second countdown on the skip label and reports exposure. Touch coordinates and times
 * recorded on the image are handed to ApiAdHelper when the image is clicked.
 */
package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltezo.adsdkgroup.R;
import com.meltezo.adsdkgroup.api.ApiAdHelper;
import com.meltezo.adsdkgroup.api.VmAd3rd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.loader.ResponseObserver;
import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.model.AdEntity;

import callback.AdCallBack;

import util.ListUtils;
import util.StringUtils;

/**
 * 功能 : 使用第三方api拉取接口
 */
public class CAdDataApiSplash extends CAdSplashBase<AdEntity.AdExt> {

    /**
     * Set by the image's touch listener: the plain points come from getX/getY, relative to the
     * image, and the raw points from getRawX/getRawY, relative to the screen.
     */
    public Point pointDown    = new Point();// 手指压下时坐标
    public Point pointUp      = new Point();// 手指离开时坐标
    public Point rawPointDown = new Point();// 手指压下时坐标(绝对坐标)
    public Point rawPointUp   = new Point();// 手指离开时坐标(绝对坐标)
    /**
     * Milliseconds from System.currentTimeMillis at the last press and the last release on the
     * image.
     */
    public long  downTime;
    public long  upTime;
    public ApiAdHelper apiAdHelper;

    public AdCallBack<CAdSplashData> callBack;


    public CAdDataApiSplash(BaseAdRequestConfig config, AdCallBack<CAdSplashData> callBack) {
        super(null, config);
        this.callBack = callBack;
        // The request starts inside the constructor, so the caller learns the outcome only through
        // callBack.
        loadAd();
    }

    private void loadAd() {
        SdkLoaderAd.getInstance()
                .ad3rd(config.getAdid())
                .subscribe(new ResponseObserver<VmAd3rd>(null) {
                    @Override
                    public void onSuccess(VmAd3rd vmAd3rd) {
                        // A result without a landing-page URL or an image counts as a failure, so
                        // adEntity is set only when both are there.
                        if (vmAd3rd.result == null || !StringUtils.isNotEmpty(vmAd3rd.result.lpUrl)
                                || ListUtils.isEmpty(vmAd3rd.result.imgs)) {
                            callBack.onAdFail("api 广告拉取失败");
                            return;
                        }
                        adEntity = vmAd3rd.result;
                        callBack.onAdLoad(CAdDataApiSplash.this);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        callBack.onAdFail("api 接口请求失败" + e.getMessage());
                    }
                });
    }

    @Override
    public int getAdType() {
        return config.getAdType();
    }

    public TextView tvJump;

    @Override
    public void renderSplash(final Activity activity, final ViewGroup viewGroup) {
        View view = activity.getLayoutInflater().inflate(R.layout.sdk_splash_api, null);

        // The ids are looked up in the container, not in the inflated view, and only after the
        // view has been added to it.
        viewGroup.addView(view);
        ImageView img  = viewGroup.findViewById(R.id.iv_splash);
        tvJump = viewGroup.findViewById(R.id.tv_jump);
        // imgs holds at least one entry once onAdLoad ran, so renderSplash should only run after it.
        Glide.with(activity).load(adEntity.imgs.get(0)).into(img);
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (splashAdListener != null) splashAdListener.onAdSkip();
                hit("skip", true);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });
        img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    pointDown.x = (int) event.getX();
                    pointDown.y = (int) event.getY();
                    rawPointDown.x = (int) event.getRawX();
                    rawPointDown.y = (int) event.getRawY();
                    downTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    pointUp.x = (int) event.getX();
                    pointUp.y = (int) event.getY();
                    rawPointUp.x = (int) event.getRawX();
                    rawPointUp.y = (int) event.getRawY();
                    upTime = System.currentTimeMillis();
                }
                // Returning false leaves the event unconsumed, so the click listener still fires,
                // and the release has already been recorded when that click runs.
                return false;
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (splashAdListener != null) splashAdListener.onAdClicked();
                // A new helper is built for each click, with the points in the order press,
                // release, raw press, raw release and the times as press then release.
                apiAdHelper = new ApiAdHelper(adEntity, new Point[]{pointDown, pointUp, rawPointDown, rawPointUp}, new long[]{downTime, upTime}, viewGroup, config);
                apiAdHelper.doClick(activity, v);
                hit("click", true);
            }
        });
        // The timer writes to tvJump, so it must start only after tvJump has been assigned above.
        timer.start();
        hit("exposure", false);
        SdkLoaderAd.getInstance().adApiExposureTracks(adEntity.pvUrls, viewGroup);
    }

    public int             closeTime = 5;
    /**
     * Created along with the object, counting down five seconds in one-second ticks; the skip
     * label's click cancels it and sets it to null.
     */
    public CountDownTimer timer     = new CountDownTimer(5 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick lowers closeTime before showing it, so the first tick shows 4.
            closeTime--;
            tvJump.setText("跳过  " + closeTime);
        }

        @Override
        public void onFinish() {
            tvJump.setText("跳过");
            // The listener is told the time is over only when the countdown runs out, because a
            // skip cancels the timer before this point.
            if (splashAdListener != null) splashAdListener.onAdTimeOver();
            hit("timeover", true);
        }
    };
}
