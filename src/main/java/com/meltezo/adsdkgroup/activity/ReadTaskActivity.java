/*
 * A read task page. It opens the task's clkUrl in a WebView for readTime seconds, with the task
 * read lazily from the "data" extra. The reward is granted only when both the "isReward" and
 * "isTask" extras are true.
 */
package com.meltezo.adsdkgroup.activity;

import android.view.View;

import com.meltezo.adsdkgroup.model.AdEntity;
import com.meltezo.adsdkgroup.model.task.ReadTask;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A read task (PrefStore "zkReward", extras "data" ReadTask, "isReward", "isTask"): shows the
 * task's page for its read time.
 */
public class ReadTaskActivity extends BaseRewardActivity<AdEntity.AdExt> {
    public ReadTask task;

    @Override
    protected String storeKey() {
        return "zkReward";
    }

    @Override
    protected int seconds() {
        // onCreate calls createContent before seconds(), but task() caches on first use, so the
        // order does not matter.
        return task().readTime;
    }

    @Override
    protected boolean isReward() {
        // Either extra missing counts as false, which turns the reward off.
        return getIntent().getBooleanExtra("isReward", false) && getIntent().getBooleanExtra("isTask", false);
    }

    @Override
    protected View createContent(AdEntity.AdExt adEntity) {
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(task().clkUrl);
        return web;
    }

    /**
     * The extra is read once and kept in the task field.
     */
    private ReadTask task() {
        if (task == null) {
            task = (ReadTask) getIntent().getSerializableExtra("data");
        }
        return task;
    }
}
