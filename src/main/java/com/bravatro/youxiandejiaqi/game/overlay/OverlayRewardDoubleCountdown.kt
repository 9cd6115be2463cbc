/*
 * Drives the countdown label of the double-reward overlay: each tick shows the whole seconds left,
 * and at the end a fixed label appears and the label becomes tappable.
 */
package com.bravatro.youxiandejiaqi.game.overlay

import android.os.CountDownTimer
import com.bravatro.youxiandejiaqi.databinding.OverlayRewardDoubleBinding

// 领取翻倍倒计时
class OverlayRewardDoubleCountdown(val binding: OverlayRewardDoubleBinding, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        binding.tvTimer.text = "${millisUntilFinished / 1000}"
    }

    override fun onFinish() {
        binding.tvTimer.text = "放弃翻倍"
        binding.tvTimer.isClickable = true
    }

}
