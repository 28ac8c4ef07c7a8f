/*
 * Supplies the image loader for a CoreView's lazy property: built from the host activity when
 * findHost returns one, otherwise from Glide for the view's context.
 */
package app.base

import android.content.Context
import app.image.ImageLoader
import app.ui2.findHost
import com.bumptech.glide.Glide

internal class CoreLambda(private val coreView: CoreView<*>) : () -> ImageLoader {
	override fun invoke(): ImageLoader {
		val host: BaseActivity<*>? = coreView.findHost()
		val imageLoader: ImageLoader
		if (host != null) {
			imageLoader = ImageLoader(host)
		} else {
			val context: Context = coreView.context
			imageLoader = ImageLoader(Glide.with(context), context)
		}

		return imageLoader
	}
}
