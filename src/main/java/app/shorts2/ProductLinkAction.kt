/*
 * Function object that, when invoked, opens the given product's URL in a web page titled with the
 * product title, using the fragment's host activity.
 */
package app.shorts2

import org.garratra.mvvm.model.data.shorts.ShortsProductListData

class ProductLinkAction(
    private val fragment: ShortsChannelListFragment,
    private val product: ShortsProductListData.Data
) : () -> Unit {

    override fun invoke() {
        fragment.run {
            coreComponent.openWebPage(
                activity = hostActivity!!,
                fragmentTag = "",
                title = product.title,
                url = product.productUrl.toString()
            )
        }
    }
}
