/*
 * Runs a rewarded ad page. onCreate takes the ad out of PrefStore under storeKey() and builds the
 * subclass content with a corner label. It then reports the show and starts a seconds() countdown
 * whose end sends the video_end hit and, when isReward() allows, the reward and complete
 * callbacks. onDestroy cancels the timer and sends the close hit and callback.
 */
package com.meltezo.adsdkgroup.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltezo.adsdkgroup.model.video.CAdVideoBase;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import utils.PrefStore;

/**
 * Shows an ad handed over in PrefStore for a number of seconds: show, then reward and complete when
 * the time is up, then close when the page is left.
 */
public abstract class BaseRewardActivity<T> extends Activity {
    public CAdVideoBase<T> ad;
    public TextView tvTime;
    private CountDownTimer timer;

    /** The PrefStore key the ad was put under. */
    protected abstract String storeKey();

    protected abstract View createContent(T adEntity);

    protected abstract int seconds();

    /** Whether the time up earns the reward. */
    protected boolean isReward() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = (CAdVideoBase<T>) PrefStore.getInstance().remove(storeKey());
        // With no ad under the key the page finishes at once; onDestroy then sees a null ad and
        // skips the timer, which was never made.
        if (ad == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.addView(createContent(ad.adEntity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tvTime = new TextView(this);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label closes the page at any time, so leaving before the end gives no
                // reward.
                finish();
            }
        });
        root.addView(tvTime, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setContentView(root);
        CAdVideoData.RewardVideoAdListener listener = ad.rewardVideoAdListener;
        if (listener != null) {
            listener.onAdShow();
        }
        // The 1000L keeps the millisecond product in long arithmetic; the timer ticks once a
        // second.
        timer = new CountDownTimer(seconds() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 14,020 ms left gives (14020 + 999) / 1000 = 15, so the label starts
                // at the full count rather than one less.
                tvTime.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvTime.setText("关闭");
                // The video_end hit is sent even when no reward follows.
                ad.hit("video_end", false);
                if (!isReward() || ad.rewardVideoAdListener == null) {
                    return;
                }
                ad.rewardVideoAdListener.onReward();
                ad.rewardVideoAdListener.onVideoComplete();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ad == null) {
            return;
        }
        // Cancelling keeps onFinish from firing after the page is gone, so leaving early never
        // grants the reward later.
        timer.cancel();
        // The close hit and onAdClose come on every destroy that had an ad, whether or not the
        // time ran out.
        ad.hit("close", false);
        if (ad.rewardVideoAdListener != null) {
            ad.rewardVideoAdListener.onAdClose();
        }
    }
}
