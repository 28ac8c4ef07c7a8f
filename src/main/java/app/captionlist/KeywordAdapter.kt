/*
 * Shows a list of keyword strings as clickable rows, each pairing the same string-resource label
 * with one keyword. Each holder is wired for clicks once, when it is created. Each bind then
 * stores the row's keyword on the holder, and a click reports that keyword.
 */
package app.captionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.HolderItemSearchVideoKeywordBinding
import search.tags.SearchKeywordViewHolder

class KeywordAdapter(private val layoutResId: Int) : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Read when a click happens, not when the holder is created, so it can be set or replaced
     * after holders exist; while null, clicks do nothing.
     */
    var onKeywordClick: ((String) -> Unit)? = null

    /**
     * Assigning a new list calls no notify method here, so the caller must refresh the adapter
     * after changing it.
     */
    var keywords: List<String> = emptyList()

    override fun getItemCount(): Int = keywords.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the binding through its static inflate method
        val binding = HolderItemSearchVideoKeywordBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemSearchVideoKeywordBinding

        return SearchKeywordViewHolder(binding).apply {
            // A throttled root click reads the keyword from the latest bind. If it is non-null,
            // the click passes it to the holder's own onKeywordClick, which the next line forwards
            // to this adapter's callback.
            viewBinding.root.throttleClicksDefault { keyword?.let { onKeywordClick?.invoke(it) } }

            onKeywordClick = { keyword -> this@KeywordAdapter.onKeywordClick?.invoke(keyword) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val keyword = keywords[position]

        val binding = (holder as SearchKeywordViewHolder).apply { this.keyword = keyword }.viewBinding

        // layoutResId is passed to getString, so it must name a string resource; every row shows
        // the same label.
        binding.iconText.text = holder.itemView.context.getString(layoutResId)

        binding.keywordText.text = keyword
    }
}
