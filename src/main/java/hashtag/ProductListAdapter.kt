/*
 * Shows products as cards. Assigning products does not redraw the list by itself. Each holder
 * created links its onProductClick to onProductInfoClick and gets a throttled click on its content
 * layout through ProductDataNotifier. onBindViewHolder stores the product on the holder, then
 * fills in the title, description, both prices and the image.
 */
package hashtag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mediator.CoreKit
import app.shorts.ui.ProductDataNotifier
import app.shorts.ui.ShortsProductListHolder
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.HolderItemShortsProductListBinding
import org.garratra.mvvm.model.data.shorts.ShortsProductListData

/** A channel's products: a card each; tapping a card shows the product. */
class ProductListAdapter : RecyclerView.Adapter<ShortsProductListHolder>() {

    var products: List<ShortsProductListData.Data> = listOf()

    /** What reloads the products (the host sets it). */
    var onSubscribeClick: (() -> Unit)? = null

    /** A tap on a card. */
    var onProductInfoClick: ((ShortsProductListData.Data) -> Unit)? = null

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortsProductListHolder =
        ShortsProductListHolder(HolderItemShortsProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            // The lambda reads onProductInfoClick at the moment of the tap, so a listener set
            // after the holder was made still receives it.
            onProductClick = { onProductInfoClick?.invoke(it) }
            viewBinding.contentLayout.throttleClicksDefault(action = ProductDataNotifier(this))
        }

    override fun onBindViewHolder(holder: ShortsProductListHolder, position: Int) {
        val product = products[position]
        holder.product = product
        holder.viewBinding.titleText.text = product.title
        holder.viewBinding.subtitleText.text = product.description
        // A null price sets null text, which the TextView shows as empty rather than "null".
        holder.viewBinding.priceText.text = product.salePrice?.toString()
        holder.viewBinding.originalPriceText.text = product.originalPrice?.toString()
        // The image is requested again on each bind, so a recycled card loads the new product's
        // picture.
        CoreKit.requireInstance().imageLoader.load(product.imgUrl, holder.viewBinding.productImage)
    }
}
