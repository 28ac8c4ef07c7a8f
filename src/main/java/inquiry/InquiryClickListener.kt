package inquiry

import android.view.View

/** A tap on an inquiry row (kind 0): the row's onItemClick with its position and inquiry, when both are set. */
class InquiryClickListener(private val kind: Int, private val holder: InquiryHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = holder.inquiryData ?: return
        holder.onItemClick?.invoke(holder.bindingAdapterPosition, data)
    }
}
