/*
 * Shows a list of captions, one CaptionLineViewHolder per row, all sharing one recorder view model
 * from ServiceLoader and one US-English AudioTextPlayer. Holder callbacks are forwarded to the
 * adapter's nullable click properties, except selection changes, which redraw the reported row.
 * captions is read at bind time and isEditable at creation time, so a later change to isEditable
 * reaches only holders created after it.
 */
package app.captionlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.base.BaseActivity
import app.caption2.CaptionRecorder
import app.review.ReviewConfig
import app.media.AudioTextPlayer
import ralmebex.CaptionLineViewHolder
import coroutines.ServiceLoader
import java.util.Locale
import org.garratra.mvvm.model.data.caption.CaptionLineListData.Data.Caption

class CaptionListAdapter(context: BaseActivity<*>, private val screenName: String?) :
    CoreRecyclerAdapter<RecyclerView.ViewHolder>() {

    var captions: List<Caption>? = null
    var isEditable: Boolean = false
    var onPositionClick: ((Int) -> Unit)? = null
    var onTextClick: ((String) -> Unit)? = null
    var onPlayClick: (() -> Unit)? = null


    private val captionPlayer: ReviewConfig? = null
    private val viewModel = ServiceLoader.get(CaptionRecorder::class.java)

    private val textPlayerAdapter = AudioTextPlayer(context, Locale.US).apply {
        onFailed = {
        }
    }

    /**
     * With captions unset the count is zero, so no row is bound while it is null.
     */
    override fun getItemCount() = captions?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CaptionLineViewHolder).bind(captions!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // screenName must be non-null by the time a row is created, or the !! throws.
        return CaptionLineViewHolder(
            parent,
            screenName!!,
            captionPlayer,
            viewModel,
            textPlayerAdapter,
            isEditable,
        ).apply {
            onCaptionIdClick = { onPositionClick?.invoke(it) }
            onSearchCallback = { onTextClick?.invoke(it) }
            onSelectionChanged = { notifyItemChanged(it) }
            onMasteryClick = { onPlayClick?.invoke() }
        }
    }
}
