/*
 * Carries one inquiry list row: its binding, the item it shows, and a click callback.
 */
package inquiry

import androidx.viewbinding.ViewBinding
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData
import org.garratra.midalia.databinding.HolderItemInquiryBinding

class InquiryHolder(viewBinding: HolderItemInquiryBinding) :
    BaseCoreComponent<HolderItemInquiryBinding>(viewBinding) {
    var inquiryData: InquiryData.Data? = null
    /**
     * Stays null until the holder's owner assigns it.
     */
    var onItemClick: ((Int, InquiryData.Data) -> Unit)? = null
}
