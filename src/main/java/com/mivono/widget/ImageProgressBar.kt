/*
 * Shows progress by setting the background drawable's level on its 0–10000 scale. Changing max
 * reassigns progress, so the clamp and the level are recomputed.
 */
package com.mivono.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 图片进度条
 */
class ImageProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    private val levelScale = 10000

    /**进度*/
    var progress = 0
        set(value) {
            field = Math.max(Math.min(value, max), 0)
            val scaled = field.toFloat() / max.toFloat()
            // With max 100 and progress 37, scaled is 0.37 and the level is 3700; with max 0,
            // 0f/0f gives NaN, which toInt turns into 0.
            val level = (scaled * levelScale).toInt()

            if (level in 0..levelScale) {
                background.level = level
            }
        }

    /**最大值,最小为0*/
    var max = 100
        set(value) {
            field = Math.max(value, 0)
            // Re-clamps the progress and redraws its level against the new maximum.
            progress = progress
        }
}
