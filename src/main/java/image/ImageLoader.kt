package image

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Glide entry points: [with] a context, or [load] a url bound to a fragment's lifecycle.
 */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun load(fragment: Fragment, url: String): RequestBuilder<Drawable>? =
        if (fragment.context == null) null else Glide.with(fragment).load(url)
}
