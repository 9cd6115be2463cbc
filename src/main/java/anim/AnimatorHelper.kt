package anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Looping animations of the overlays: a turning light, a pulsing button and a blinking halo.
 * Each start returns the running animator; cancel stops it and is safe with null.
 */
object AnimatorHelper {

    /** One full turn every 4 s, forever. */
    fun spin(view: View): Animator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            duration = 4000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }.also { it.start() }

    /** Grows to 110 % and back, forever. */
    fun start(view: View): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f)
        ).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }.also { it.start() }

    /** Fades out and in, forever. */
    fun blinkCircle(view: View): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f).apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }.also { it.start() }

    fun cancel(animator: Animator?) {
        animator?.cancel()
    }
}
