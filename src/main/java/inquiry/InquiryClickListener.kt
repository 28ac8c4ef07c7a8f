package inquiry

import android.view.View

/** A tap on an inquiry row: the row's click handler gets its position and inquiry. */
class InquiryClickListener(private val kind: Int, private val holder: InquiryHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = holder.inquiryData ?: return
        holder.onItemClick?.invoke(holder.bindingAdapterPosition, data)
    }
}
