package app.captionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midalia.core.mvvm.model.data.text.CoreTextData
import org.garratra.midalia.databinding.HolderItemKeyWordOfVideoLearningBinding
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel

/**
 * The chips of a Video Pro video's words on its learning page: a tap opens the word, the star
 * saves it or takes it out of the saved words (coloured while saved).
 */
class KeyWordAdapter(private val viewModel: VideoProViewModel) : RecyclerView.Adapter<KeyWordAdapter.Holder>() {

    var items: List<CoreTextData> = emptyList()
    var onWordClick: ((CoreTextData) -> Unit)? = null
    var onWordDetail: ((CoreTextData) -> Unit)? = null

    fun notifyDataChanged() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(HolderItemKeyWordOfVideoLearningBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val text = items[position]
        holder.binding.tvSpeaker.text = text.text
        holder.binding.tvKeyWord.setTextColor(if (viewModel.isFavorite(text.id)) 0xFFFFB900.toInt() else 0xFFB0B0B0.toInt())
        holder.binding.tvKeyWord.setOnClickListener {
            onWordClick?.invoke(text)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.binding.root.setOnClickListener { onWordDetail?.invoke(text) }
    }

    class Holder(val binding: HolderItemKeyWordOfVideoLearningBinding) : RecyclerView.ViewHolder(binding.root)
}
