/*
 * Shows a list of CoreTextData keywords, one KeyWordViewHolder per row. onCreateViewHolder
 * connects each holder's clicks to the adapter's two callbacks. onBindViewHolder fills a row with
 * its keyword text and starts observing that keyword's extra info, so the row's learned mark
 * follows the stored saved flag.
 */
package app.captionlist

import app.base.binding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.caption.KeyWordViewHolder
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity
import app.base.ExtraInfoViewModel
import com.midalia.core.mvvm.model.data.text.CoreTextData

class KeywordAdapter3(val viewModel: ExtraInfoViewModel) : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {
    var onKeywordClick: ((CoreTextData) -> Unit)? = null
    var onKeywordLongClick: ((CoreTextData) -> Unit)? = null
    
    var items: List<CoreTextData> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds a KeyWordViewHolder for every viewType.
        val h = holder as KeyWordViewHolder
        val item = items[position]
        
        h.textData = item
        h.binding.keywordText.text = item.text
        val id = item.id
        // The !! throws if the holder gives back no bound item.
        val boundItem = h.getBoundItem()!!
        val uiAction = { entity: CoreTextExtraInfoEntity -> h.showLearned(entity.saved) }
        // Each bind registers an observer for this item's id; it calls showLearned with the
        // entity's saved value.
        h.viewModel.observeText(id, boundItem, uiAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val position = KeyWordViewHolder.DEFAULT_POSITION
        val vm = viewModel
        
        val h = KeyWordViewHolder(parent, vm)
        
        // The save control goes to onKeywordClick and the root click goes to onKeywordLongClick.
        // Both properties are read at click time, so callbacks set after creation still take
        // effect.
        h.onSaveClick = { onKeywordClick?.invoke(it) }
        h.onRootClick = { onKeywordLongClick?.invoke(it) }
        
        return h
    }
}
