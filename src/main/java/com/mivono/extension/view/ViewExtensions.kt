package com.mivono.extension.view

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.annotation.RawRes

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import image.ImageLoader

/**
 * View的拓展函数
 */


/**
 * 加载本地资源
 */
fun ImageView.loadRes(@DrawableRes @NonNull @RawRes resId: Int) {
    ImageLoader.with(context)
            .load(resId)
            .into(this)
}

/**
 * 加载圆角
 */
fun ImageView.loadRounded(what: Any, radius: Int) {
    if (radius > 0) {
        // The radius is given in dp and converted to pixels. Zero or a negative radius loads the
        // image without rounding.
        ImageLoader.with(context).load(what).transform(RoundedCorners(dp(radius).toInt())).into(this)
    } else {
        ImageLoader.with(context).load(what).into(this)
    }
}

/**
 * 设置View可见
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 设置View不可见,但仍占用布局
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 设置View不可见，并不占用布局
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 下采样
 * <p>
 * 使用降低尺寸的采样减少占用空间
 */
fun ImageView.loadDownsampled(@DrawableRes resId: Int) {
    val options = BitmapFactory.Options()
    // This pass only fills outWidth and outHeight; no bitmap is allocated.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeResource(resources, resId, options)

    // 算出采样大小
    val targetWidth = width // 控件宽度

    // The view's width is 0 until it has been laid out. Sampling by 2 halves the width first,
    // then decoding scales by inTargetDensity / inDensity, e.g. a 1080 px wide resource in a
    // 540 px view decodes at 540 and is not scaled further.
    options.inSampleSize = 2
    options.inDensity = options.outWidth / options.inSampleSize
    options.inTargetDensity = targetWidth

    options.inJustDecodeBounds = false

    setImageBitmap(BitmapFactory.decodeResource(resources, resId, options))
}

/** dp 转 px */
fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density

fun Float.dp2px(): Float = this * Resources.getSystem().displayMetrics.density

fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
