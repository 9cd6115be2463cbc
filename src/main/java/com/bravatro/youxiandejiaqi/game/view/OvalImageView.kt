/*
 * Draws the view's drawable clipped to a circle. A `BitmapDrawable` or `ColorDrawable` is turned
 * into a bitmap and scaled by a `BitmapShader` into a square whose side is the smaller view
 * dimension. That square is filled as a circle, with an optional ring in `strokeColor` when
 * `strokeWidth` is nonzero. Any other drawable type falls back to normal `ImageView` drawing. The
 * setters only store values that are read on the next draw.
 */
package com.bravatro.youxiandejiaqi.game.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

class OvalImageView constructor(context: Context?, attributeSet: AttributeSet?) :
    AppCompatImageView(context!!, attributeSet) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var rawBitmap: Bitmap? = null
    private var shader: BitmapShader? = null
    private val matrix = Matrix()

    private var strokeColor = Color.WHITE
    private var strokeWidth = 0f

    /**
     * A `ColorDrawable` gets a new bitmap sized to its bounds on each call; zero-width or
     * zero-height bounds make `createBitmap` throw. Other drawable types return null.
     */
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        var bitmap: Bitmap? = null
        when (drawable) {
            is BitmapDrawable -> {
                bitmap = drawable.bitmap
            }

            is ColorDrawable -> {
                val rect = drawable.bounds
                val width: Int = rect.right - rect.left
                val height: Int = rect.bottom - rect.top
                val color: Int = drawable.color
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawARGB(
                    Color.alpha(color), Color.red(color), Color.green(color),
                    Color.blue(color)
                )
            }
        }
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = drawableToBitmap(drawable) ?: return super.onDraw(canvas)

        // The circle sits at (radius, radius), so in a non-square view it is anchored top-left. A
        // 200x120 view draws a circle of radius 60 centred at (60, 60).
        val size = min(width, height).toFloat()

        // Rebuild the shader when none exists yet or the drawable's bitmap changed
        if (shader == null || rawBitmap != bitmap) {
            rawBitmap = bitmap
            shader = BitmapShader(
                bitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
            )
        }

        shader?.apply {
            // The axes are scaled separately, so the bitmap is stretched to fill the square: a
            // 300x150 bitmap with size 120 gets xScale 0.4 and yScale 0.8.
            val xScale = size / bitmap.width
            val yScale = size / bitmap.height
            matrix.setScale(xScale, yScale)
            setLocalMatrix(matrix)
        }

        paint.setShader(shader)

        val radius = size / 2.0f
        // Paints a full circle in the stroke colour, then the image circle shrunk by
        // `strokeWidth`. With radius 60 and width 4, the image has radius 56 inside a 4-pixel
        // ring.
        if (strokeWidth != 0f) {
            val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = strokeColor
            }

            canvas.drawCircle(radius, radius, radius, strokePaint)
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint)
        } else {
            canvas.drawCircle(radius, radius, radius, paint)
        }
    }

    fun setStrokeColor(@ColorInt value: Int) {
        strokeColor = value
    }

    /**
     * Takes raw pixels; no density conversion is applied.
     */
    fun setStrokeWidth(pixelWidth: Int) {
        strokeWidth = pixelWidth.toFloat()
    }
}
