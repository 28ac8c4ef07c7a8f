/*
 * Adapter that shows AI summary entries in AiTutorChatSummaryHolder rows. Each row shows a
 * reformatted timestamp and hides a layout when the entry has no score. Holder click events are
 * forwarded to the adapter's onItemClick and onMoreClick callbacks.
 */
package summary

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesAiSummaryData
import ui.aitutor.holder.AiTutorChatSummaryHolder

class HeroSummaryAdapter : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<MyCoursesAiSummaryData>? = null

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder = AiTutorChatSummaryHolder(parent)

        // The callbacks are read at click time, so setting them after holders exist still takes
        // effect.
        holder.onHistoryClick = { onItemClick?.invoke(it) }
        holder.onSummaryClick = { onMoreClick?.invoke(it) }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        with(holder as? AiTutorChatSummaryHolder ?: return) {
            val historyData = items!![position]
            summaryData = historyData


            // Drops the last three characters and turns every hyphen into a slash; a 19-character
            // value keeps its first 16.
            val timeStamp: String = historyData.timestamp!!.substring(
                startIndex = 0, endIndex =
                    summaryData?.timestamp!!.length - 3
            ).replace("-", "/")

            viewBinding.titleText.text = timeStamp

            viewBinding.linearLayout2.apply {
                // INVISIBLE hides the layout but keeps its space in the row.
                visibility =
                    if (summaryData?.score != null) View.VISIBLE else View.INVISIBLE
            }

        }
    }

    var onMoreClick: ((Int) -> Unit)? = null
    var onItemClick: ((Int) -> Unit)? = null

}
