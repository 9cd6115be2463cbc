/*
 * Builds one SpannableStringBuilder piece by piece: append records where the newest piece starts,
 * and every style call spans from that start to the current end, so several styles can stack on
 * one piece. An image is a single placeholder character carrying an ImageSpan. create() turns on
 * tap handling only if a click span was added, then shows the builder on the view. Example:
 * append("ab"), append("cd"), setBold() bolds indices 2 to 4 only.
 */
package com.android.base.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Builds styled text for a TextView. A style call applies to the text appended just before it;
 * create() puts the result on the view.
 */
class SpanUtils private constructor(private val textView: TextView) {

    private val builder = SpannableStringBuilder()
    /**
     * Start index of the latest append; each style call uses it until the next append moves it.
     */
    private var start = 0
    /**
     * Set by setClickSpan so that create() knows to install link movement.
     */
    private var hasClick = false

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    /** align: [ALIGN_BOTTOM], [ALIGN_BASELINE] or [ALIGN_CENTER]. */
    fun appendImage(@DrawableRes resId: Int, align: Int = ALIGN_BOTTOM): SpanUtils {
        // One placeholder character gives the image span a position in the text to cover.
        append("\u0000")
        // For centering, the span is built with bottom alignment and its draw is overridden: with
        // top 0, bottom 60 and a drawable 40 high, the image is shifted down (0 + 60 - 40) / 2 =
        // 10.
        val span = if (align == ALIGN_CENTER) {
            object : ImageSpan(textView.context, resId, ALIGN_BOTTOM) {
                override fun draw(
                    canvas: android.graphics.Canvas, text: CharSequence?, start: Int, end: Int,
                    x: Float, top: Int, y: Int, bottom: Int, paint: android.graphics.Paint
                ) {
                    val d = drawable
                    // save and restore keep the translation from affecting text drawn after the
                    // image.
                    canvas.save()
                    canvas.translate(x, (top + bottom - d.bounds.height()) / 2f)
                    d.draw(canvas)
                    canvas.restore()
                }
            }
        } else {
            // Bottom and baseline alignment go straight to ImageSpan.
            ImageSpan(textView.context, resId, align)
        }
        return span(span)
    }

    fun setForegroundColor(@ColorInt color: Int): SpanUtils = span(ForegroundColorSpan(color))

    fun setBold(): SpanUtils = span(StyleSpan(Typeface.BOLD))

    fun setClickSpan(@ColorInt color: Int, underline: Boolean, listener: View.OnClickListener): SpanUtils {
        hasClick = true
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        })
    }

    fun create(): SpannableStringBuilder {
        if (hasClick) {
            // LinkMovementMethod is what delivers taps to ClickableSpans; the transparent
            // highlight hides the tap background.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
        // The view gets the builder itself, and the same object is returned.
        textView.text = builder
        return builder
    }

    private fun span(what: Any): SpanUtils {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge from taking this style;
        // with nothing appended yet, start and end are both 0 and the span covers no text.
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        const val ALIGN_BOTTOM = DynamicDrawableSpan.ALIGN_BOTTOM
        const val ALIGN_BASELINE = DynamicDrawableSpan.ALIGN_BASELINE
        const val ALIGN_CENTER = DynamicDrawableSpan.ALIGN_CENTER

        @JvmStatic
        fun with(textView: TextView) = SpanUtils(textView)
    }
}
