/*
 * View holder for one payment subscription item. Its binding is built by calling the generated
 * static inflate(inflater, parent, false) through reflection. The binder sets position, item,
 * onItemClick and clickDisabled, and a throttled click on the root view forwards the item along
 * with both positions.
 */
package ui.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.CoreViewHolder
import app.ui2.getLayoutInflater
import app.ui2.throttleClicks
import org.garratra.mvvm.model.data.payment.StoreListData
import org.garratra.midalia.databinding.HolderItemPaymentSubscriptionBinding

class PaymentSubscriptionHolder(
    parent: ViewGroup
) : CoreViewHolder<HolderItemPaymentSubscriptionBinding>(
    // Inflated through the binding's generated static inflate method
    HolderItemPaymentSubscriptionBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemPaymentSubscriptionBinding
) {

    /**
     * The getter is exposed to Java under the name positionOf.
     */
    @get:JvmName("positionOf")
    var position: Int = 0
    var onItemClick: ((StoreListData.Data, Int, Int) -> Unit)? = null
    var item: StoreListData.Data? = null
    var clickDisabled: Boolean = false

    val viewType = 1

    init {
        // A click does nothing when clickDisabled is set, when getPositionOrNull returns null, or
        // when item is null.
        viewBinding.flRoot.throttleClicks {
            if (!clickDisabled) {
                val adapterPosition = getPositionOrNull() ?: return@throttleClicks

                item?.let {
                    // Passes both the position stored by the binder and the position just read
                    // from getPositionOrNull, which can differ if position was not refreshed.
                    onItemClick?.invoke(it, position, adapterPosition)
                }
            }
        }
    }
}
