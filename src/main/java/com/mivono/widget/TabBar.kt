/*
 * Builds one equally weighted text tab per title and binds the row to a ViewPager2. A tap on a tab
 * moves the pager. Each page change recolours every tab through a page callback.
 */
package com.mivono.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of equal-width text tabs bound to a ViewPager2: a tap selects its page, and the tab of
 * the current page is drawn selected.
 */
class TabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setup(pager: ViewPager2, titles: Array<String>) {
        // Clears earlier tabs so that calling setup again does not append a second row.
        removeAllViews()
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                // Each tab keeps its own index, so tapping the third tab sets page 2.
                setOnClickListener { pager.currentItem = index }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // Marks the pager's current page at once, without waiting for a page change.
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).apply {
                // The selected tab gets red text and all others dark grey; a position outside the
                // tab range leaves none selected.
                isSelected = i == position
                setTextColor(if (isSelected) Color.parseColor("#FFE02020") else Color.DKGRAY)
            }
        }
    }
}
