/*
 * Passes a tap to the holder's onProductClick with its product, skipping when the product is null.
 */
package app.shorts.ui

class ProductDataNotifier(
    private val holder: ShortsProductListHolder,
) : () -> Unit {
    override fun invoke() {
        holder.product?.let { product ->
            holder.onProductClick?.invoke(product)
        }
    }
}
