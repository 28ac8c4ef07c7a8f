/*
 * Lists keyword cards in a RecyclerView, one VideoKeywordViewHolder per data item. A bind loads
 * the thumbnail, sets the title, highlights the view model's current text inside the original
 * sentence and styles the CEFR badge. Clicks go through a function object that reads onItemClick
 * when the click happens.
 */
package app.captionlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.helper.CefrResources
import app.textinput.TextInputViewModel
import app.ui2.highlightText
import app.video.ui.VideoKeywordViewHolder
import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData

/**
 * 關鍵字列表適配器
 * 顯示單字卡片
 */
class KeywordAdapter2(
        val viewModel: TextInputViewModel,
) : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {
    var items: List<CaptionDetailExtraInfoListData.Data>? = null

    var onItemClick: ((CaptionDetailExtraInfoListData.Data) -> Unit)? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): RecyclerView.ViewHolder {
        return VideoKeywordViewHolder(parent, viewModel).apply {
            // The lambda reads the adapter's onItemClick at click time, so a callback assigned
            // after holders exist still takes effect.
            this.onItemClick = KeywordItemClickLambda(this@KeywordAdapter2)
        }
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
    ) {
        // The cast holds because onCreateViewHolder builds only this holder type.
        val keywordHolder = holder as VideoKeywordViewHolder
        // Not null here, since getItemCount returns 0 when items is null.
        val item = items!![position]
        keywordHolder.captionDetail = item
        // Null when the holder has no fragment context; the image load below is then skipped.
        val fragment = keywordHolder.getFragmentContext()
        val binding = keywordHolder.viewBinding
        // 1. 載入圖片
        fragment?.imageLoader?.load(item.thumbnail, binding.ivPic)

        // 2. 設置標題
        binding.countText.text = item.title

        // 3. 設置上下文：顯示高亮句子
        binding.keywordText.text = item.originalText?.let { context ->
            context.highlightText(
                keywordHolder.viewModel.currentText,
                -8504657,
            )
        }

        // 4. 設置 CEFR 等級和顏色
        val cefrBackground = CefrResources.getCefrIcon(item.cefrLevel)
        // 5. 設置 CEFR 等級文字
        binding.cefrText.apply {
            // The icon comes from the item's cefrLevel, while the label shows its separate
            // cefrLevelTag.
            background = cefrBackground
            text = item.cefrLevelTag
        }
    }
}
