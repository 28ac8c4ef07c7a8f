/*
 * Binds a plain nullable list of ProTextData to TextItemHolder rows, with no state row or diffing.
 * The show flags are read when a holder is created, so changing them affects only holders made
 * afterwards. Holder callbacks forward to the nullable listener properties, which are read at
 * event time, so listeners can be set after holders exist. All rows share one US and one UK
 * AudioTextPlayer.
 */
package app.captionlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ExtraInfoViewModel
import app.adapter3.CoreRecyclerAdapter
import app.base.BaseActivity
import app.media.AudioTextPlayer
import app.text.item.TextItemHolder
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.midalia.core.mvvm.model.data.text.ICoreTextData
import coroutines.ServiceLoader
import org.garratra.mvvm.model.data.text.ProTextData
import java.util.Locale

class ProTextSimpleAdapter(
  activity: BaseActivity<*>,
  private val screenName: String,
) : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {

  /**
   * Null gives zero rows; assigning a new list does not notify the RecyclerView.
   */
  var items: List<ProTextData>? = null
  var showProgressBar = true
  var showPlayButton = true
  /**
   * CEFR badges are off by default here.
   */
  var showCefr = false
  var onTextClickListener: ((ICoreTextData) -> (Unit))? = null
  var onPlayPositionListener: ((Int) -> (Unit))? = null
  var onSpeakPositionListener: ((Int) -> (Unit))? = null
  var onCefrClickListener: ((CoreCefr) -> Unit)? = null
  var onRetryListener: (() -> Unit)? = null

  private val viewModel: ExtraInfoViewModel = ServiceLoader.get(ExtraInfoViewModel::class.java)

  private val adapterUs = AudioTextPlayer(activity, Locale.US)
  private val adapterUk = AudioTextPlayer(activity, Locale.UK)

  override fun getItemCount(): Int {
    return items?.size ?: 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as TextItemHolder)
    // The list is non-null whenever rows exist, because getItemCount returns 0 for null.
    items!![position].let {
      holder.bind(it, it.progressStatus)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return TextItemHolder(
      parent,
      screenName,
      viewModel,
      adapterUs,
      adapterUk,
      showProgressBar,
      showPlayButton,
      showCefr,
    ).apply {
      // Rebinds only the row whose pronunciation changed.
      pronounceChangedListener = { notifyItemChanged(it) }
      moreDefinitionListener = { onTextClickListener?.invoke(it) }
      videoClickListener = { onPlayPositionListener?.invoke(it) }
      captionsClickListener = { onSpeakPositionListener?.invoke(it) }
      cefrClickListener = { onCefrClickListener?.invoke(it) }
      retryListener = { onRetryListener?.invoke() }
    }
  }
}
