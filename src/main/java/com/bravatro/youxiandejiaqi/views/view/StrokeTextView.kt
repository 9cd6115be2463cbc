package com.bravatro.youxiandejiaqi.views.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose letters carry an outline: the text is drawn once stroked in [strokeColor], then
 * filled on top as usual.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    var strokeColor = Color.parseColor("#FF7A3B00")

    var strokeWidth = 2 * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (layout != null && strokeWidth > 0) {
            val box = height - extendedPaddingTop - extendedPaddingBottom
            val offset = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.CENTER_VERTICAL -> (box - layout.height) / 2
                Gravity.BOTTOM -> box - layout.height
                else -> 0
            }.coerceAtLeast(0)
            canvas.save()
            canvas.translate(compoundPaddingLeft.toFloat(), (extendedPaddingTop + offset).toFloat())
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.color = strokeColor
            layout.draw(canvas)
            paint.style = Paint.Style.FILL
            canvas.restore()
        }
        // The fill pass sets the text colour back on the paint.
        super.onDraw(canvas)
    }
}
