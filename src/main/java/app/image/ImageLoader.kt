package app.image

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads drawables and image URLs into views through Glide, tied to the lifecycle of the screen or
 * fragment it was made for (the application's instance follows the process).
 */
class ImageLoader private constructor(private val requests: () -> RequestManager) {

    constructor(context: Context) : this({ Glide.with(context) })

    constructor(fragment: Fragment) : this({ Glide.with(fragment) })

    constructor(requestManager: RequestManager, context: Context) : this({ requestManager })

    fun load(resId: Int, view: ImageView) {
        requests().load(resId).into(view)
    }

    fun load(url: String?, view: ImageView) {
        requests().load(url).into(view)
    }

    /** Rounds the corners by radius pixels when it is above 0. */
    fun load(url: String?, view: ImageView, radius: Int) {
        if (radius > 0) requests().load(url).transform(RoundedCorners(radius)).into(view) else load(url, view)
    }

    /** Rounds the corners by radius pixels when it is above 0 and pins the image to the view's top or bottom edge. */
    fun load(resId: Int, view: ImageView, radius: Int, align: ImageTransform.ImageAlign) {
        view.scaleType = if (align == ImageTransform.ImageAlign.TOP) ImageView.ScaleType.FIT_START else ImageView.ScaleType.FIT_END
        if (radius > 0) requests().load(resId).transform(RoundedCorners(radius)).into(view) else requests().load(resId).into(view)
    }

    /** A drawable resource or an image URL, in the long form some screens call (their further options are unused here). */
    fun load(model: Any?, view: ImageView, radius: Int, vararg options: Any?) {
        if (radius > 0) requests().load(model).transform(RoundedCorners(radius)).into(view) else requests().load(model).into(view)
    }

    fun loadImage(resId: Int, view: ImageView) = load(resId, view)

    fun loadImage(url: String?, view: ImageView) = load(url, view)

    fun loadImage(url: String?, view: ImageView, radius: Int) = load(url, view, radius)

    fun loadResource(resId: Int, view: ImageView) = load(resId, view)

    fun loadLocal(resId: Int, view: ImageView) = load(resId, view)

    fun loadInto(resId: Int, view: ImageView) = load(resId, view)
    fun loadInto(url: String?, view: ImageView) = load(url, view)

    fun loadPlaceholder(resId: Int, view: ImageView) = load(resId, view)

    fun loadAvatar(url: String?, view: ImageView) {
        requests().load(url).transform(CircleCrop()).into(view)
    }
}
