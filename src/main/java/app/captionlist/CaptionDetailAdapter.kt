/*
 * Binds a nullable list of caption detail entries to CaptionDetailViewHolder rows. Each row shows
 * a title, the original text with the query highlighted, a thumbnail, a one-based turn label and a
 * CEFR badge. Holders created here forward caption selection to onCaptionClickListener. A holder
 * can also swap in a whole new caption list through onPositionChanged, which rebinds every row.
 * All holders share one US-locale AudioTextPlayer that shows a toast when audio fails.
 */
package app.captionlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.base.BaseActivity
import app.di.ServiceLocator
import app.helper.CefrResources
import app.media.AudioTextPlayer
import app.ui2.ContextUtils
import app.ui2.highlightText
import app.video.ui.CaptionDetailViewHolder
import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData
import org.garratra.midalia.R
import java.util.Locale

class CaptionDetailAdapter(
  activity: BaseActivity<*>,
  private val screenName: String,
) : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {

  /**
   * Text highlighted inside each caption's original text; null is treated as an empty query.
   */
  var query: String? = null
  var captions: List<CaptionDetailExtraInfoListData.Data>? = null
  var onCaptionClickListener: ((position: Int, thumbnail: String, start: Int, end: String) -> Unit)? = null
  private val adapterUs = AudioTextPlayer(activity, Locale.US).apply {
    onFailed = {
      val text = ContextUtils.getAppContext().getString(R.string.audio_is_currently_unavailable)
      ContextUtils.showToast(activity, 0, text)
    }
  }

  override fun getItemCount(): Int {
    return captions?.size ?: 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as CaptionDetailViewHolder)
    // The list is non-null whenever rows exist, because getItemCount returns 0 for a null list.
    captions!![position].let { data ->
      holder.captionDetail = data
      val query = query
      val binding = holder.viewBinding
      binding.titleLabel.text = data.title
      val originalText = data.originalText
      // Captions without original text get no body text, so nothing is highlighted for them.
      binding.titleText.text = if (originalText != null) {
        highlightText(
          text = originalText,
          query = query ?: "",
          queryColor = ServiceLocator.ColorResolver.resolve(holder.app, R.color.yellow),
          queryLength = 1,
          contextLength = 56,
        )
      } else null
      holder.getFragmentContext()?.getImageLoader()?.load(data.thumbnail, binding.ivCover)
      // Position 0 is shown as turn 1.
      binding.indexText.text = String.format(
        ContextUtils.getAppContext().getString(R.string.turn),
        position + 1
      )
      binding.timeText.apply {
        background = CefrResources.getCefrIcon(data.cefrLevel)
        text = data.cefrLevelTag
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return CaptionDetailViewHolder(screenName, parent, adapterUs).apply {
      onCaptionSelected = { position, thumbnail, start, end ->
        onCaptionClickListener?.invoke(position, thumbnail, start, end)
      }
      // Replaces the caption list and refreshes every row, because the new list may differ in size
      // and order.
      onPositionChanged = { cues ->
        captions = cues
        notifyDataSetChanged()
      }
    }
  }
}
