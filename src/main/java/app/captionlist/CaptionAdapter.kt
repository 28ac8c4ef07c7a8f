/*
 * Drives a RecyclerView of caption lines with a header row at position 0, so caption index i sits
 * at adapter position i + 1. On construction it reads the text size from preferences and installs
 * itself, with its own layout manager, on the given RecyclerView. A full bind fills text,
 * saved-word highlights, size, visibility and selection. Setters such as setCaptionSize,
 * setCaptionVisibility and selectCaptionLine change a field, then notify rows with a
 * CaptionAdapterPayload so only that aspect is redone. Clicks flow from holder callbacks back out
 * through the adapter's callback fields, and a caption click also moves the selection.
 */
package app.captionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.settings.AppPreferences
import app.ui2.getLayoutInflater
import app.ui2.highlightWithBackground
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.video.ui.CaptionLineClickAction
import app.video.ui.CaptionLineViewHolder
import app.video.ui.CaptionLongClickAction
import app.video.ui.CaptionSearchAction
import app.video.ui.GrammarClickAction
import app.video.ui.SaveClickAction
import app.video.ui.SpeakClickAction
import app.video.ui.VideoSearchTooltipViewHolder
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.video.VideoCaptionTextListData.Data.Item
import org.garratra.mvvm.model.data.video.VideoData.Data.CaptionLine
import org.garratra.toolkit.view.LinearLayoutManagerWithSmoothScroller
import org.garratra.midalia.databinding.HolderItemVideoCaptionBinding

/** 字幕列表 (Adapter) */
open class CaptionAdapter(
    page: String,
    recyclerView: RecyclerView,
) : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids are layout resource ids, which are distinct non-zero ints; getItemViewType
     * returns them and onCreateViewHolder switches on them.
     */
    companion object {
        private const val TYPE_HEADER_VIEW = R.layout.holder_item_video_search_text_tooltip
        private const val TYPE_CAPTION_LINE = R.layout.holder_item_video_caption
    }

    // ============ 資料 ============

    /** 是否在列表頂端顯示 header */
    val hasHeader = true

    /** 字幕行資料 */
    var captionLines: List<CaptionLine>? = null

    /** 字幕單字資料（可選，包含 saved 狀態） */
    var captionItems: List<Item>? = null

    /**
     * Caption text size in sp, overwritten in init from preferences and later by setCaptionSize;
     * both full and partial binds read it.
     */
    var textSize = 0F
    var autoScrollEnabled = true
    var showOriginal = true
    var showTranslated = true
    /**
     * Caption index of the highlighted line, not an adapter position; null means no line is
     * selected.
     */
    var selectedIndex: Int? = null

    // ============ 回呼 ============

    var onTextSelected: ((String, Int) -> Unit)? = null
    var onCaptionClick: ((CaptionLine) -> Unit)? = null
    var onHeaderClick: (() -> Unit)? = null
    var onCaptionLongClick: ((CaptionLine) -> Unit)? = null
    var onSaveClick: (() -> Unit)? = null
    var onSpeakClick: (() -> Unit)? = null
    var onGrammarClick: ((CaptionLine) -> Unit)? = null

    // ============ 初始化 ============

    init {
        // The video play page reads its size from the videoCaptionSize key (14 when unset); every
        // other page uses the separate videoProCaptionSize preference.
        textSize =
            if (page == "page_video_play") {
                MidaLiaApplication.instance.appPreferences.preferences
                    .getFloat(AppPreferences.videoCaptionSize, 14.0F)
            } else {
                MidaLiaApplication.instance.appPreferences.videoProCaptionSize
            }

        recyclerView.apply {
            layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            // With no item animator, the payload refreshes below update rows in place without
            // change animations.
            itemAnimator = null
            adapter = this@CaptionAdapter
        }
    }

    // ============ RecyclerView Adapter ============

    override fun getItemCount(): Int {
        // Null lines give zero rows, header included; an empty list still gives one row, the
        // header, and 10 lines give 11.
        val lines = captionLines ?: return 0
        return lines.size + (if (hasHeader) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int = if (hasHeader && position == 0) TYPE_HEADER_VIEW else TYPE_CAPTION_LINE

    /**
     * Kept empty because RecyclerView binds through the payload overload below, which handles both
     * full and partial binds.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Turns the adapter position into a caption index; the header at position 0 yields -1,
        // which only the header branch sees and never uses.
        val captionIndex = position - if (hasHeader) 1 else 0

        if (payloads.isEmpty()) {
            // 完整綁定
            when (holder) {
                is VideoSearchTooltipViewHolder -> holder.bindDescription()
                is CaptionLineViewHolder -> {
                    // Not null here, since getItemCount returns 0 whenever captionLines is null.
                    val captionLine = captionLines!![captionIndex]
                    // captionItems is matched to captionLines by index; when it is null or
                    // shorter, item is null and no saved words are highlighted.
                    val item = if (captionItems != null && captionItems!!.size > captionIndex) captionItems!![captionIndex].texts else null
                    holder.captionLine = captionLine
                    val binding = holder.viewBinding
                    binding.searchText.text = captionLine.originalText?.text
                    val translatedText = captionLine.translatedText?.text
                    if (!translatedText.isNullOrEmpty()) {
                        binding.timeText.text = captionLine.translatedText?.text
                    } else {
                        binding.timeText.text = null
                        binding.timeText.setVisible(false)
                    }
                    val originalText = captionLine.originalText?.text
                    // 以背景標示已收藏的單字
                    if (holder.settings.preferences.getBoolean(AppPreferences.isCheckCaptionTextHighlightSavedText, true) && originalText != null) {
                        if (!item.isNullOrEmpty()) {
                            // Keeps the text of every word marked saved; when none is saved, the
                            // plain original text set above stays.
                            val savedTexts = item.filter { it.saved }.map { it.text }
                            if (savedTexts.isNotEmpty()) {
                                binding.searchText.text = originalText.highlightWithBackground(ArrayList(savedTexts))
                            }
                        }
                    }
                    holder.resetTextColors()
                    holder.setCaptionTextSize(textSize)
                    binding.searchText.setVisible(showOriginal)
                    binding.timeText.setVisible(showTranslated)
                    // With no selection the holder's selected state is left as it was.
                    selectedIndex?.let { holder.updateSelectedState(captionIndex == it) }
                }
            }
        } else {
            // 部分更新
            if (holder is VideoSearchTooltipViewHolder || holder !is CaptionLineViewHolder) return

            // Only the first payload is read, so when RecyclerView hands several queued payloads
            // to one bind, the rest are not applied.
            val payload = payloads[0] as CaptionAdapterPayload
            when (payload) {
                CaptionAdapterPayload.CAPTION_COLOR_CHANGED -> holder.resetTextColors()
                CaptionAdapterPayload.CAPTION_TEXT_SIZE_CHANGED -> holder.setCaptionTextSize(textSize)
                CaptionAdapterPayload.CAPTION_VISIBILITY_CHANGED -> {
                    val binding = holder.viewBinding
                    binding.searchText.setVisible(showOriginal)
                    binding.timeText.setVisible(showTranslated)
                }
                // Recomputed for each notified row, so the previously selected row turns off and
                // the new one turns on.
                CaptionAdapterPayload.CAPTION_LINE_CHANGED -> holder.updateSelectedState(selectedIndex != null && captionIndex == selectedIndex)
                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER_VIEW ->
                VideoSearchTooltipViewHolder.create(parent).apply {
                    onLinkClick = { onHeaderClick?.invoke() }
                }
            TYPE_CAPTION_LINE -> {
                // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) by
                // reflection; false leaves attaching the view to RecyclerView.
                val binding =
                    HolderItemVideoCaptionBinding::class.java
                        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemVideoCaptionBinding
                CaptionLineViewHolder(binding)
                    .apply {
                        val holderBinding = viewBinding
                        // Each view gets an action object built around this holder; the holder's
                        // callbacks assigned below carry the results to the adapter.
                        holderBinding.linearContainer.throttleClicks(action = CaptionLineClickAction(this))
                        holderBinding.searchText.setOnClickSearchListener(CaptionSearchAction(this))
                        holderBinding.searchText.setOnLongClickSearchListener(CaptionLongClickAction(this))
                        holderBinding.firstIcon.throttleClicks(action = SaveClickAction(this))
                        holderBinding.secondIcon.throttleClicks(action = SpeakClickAction(this))
                        holderBinding.rowContainer.throttleClicks(action = GrammarClickAction(this))
                        onWordClick = { word, offset -> onTextSelected?.invoke(word, offset) }
                        // The index is treated as an adapter position, so the header offset is
                        // removed before selecting: position 4 selects caption 3.
                        // this@CaptionAdapter is needed because inside apply the bare name
                        // resolves to the holder's own callback.
                        onCaptionClick = { index, line ->
                            selectCaptionLine(index - if (hasHeader) 1 else 0)
                            this@CaptionAdapter.onCaptionClick?.invoke(line)
                        }
                        onLineSelected = { line -> onCaptionLongClick?.invoke(line) }
                        onSaveClick = { this@CaptionAdapter.onSaveClick?.invoke() }
                        onSpeakClick = { this@CaptionAdapter.onSpeakClick?.invoke() }
                        onGrammarClick = { line -> this@CaptionAdapter.onGrammarClick?.invoke(line) }
                    }
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }

    // ============ 公開方法 ============

    fun getNextCaptionLine(): CaptionLine? = selectedIndex?.let { idx -> if (idx + 1 < (captionLines?.size ?: 0)) captionLines!![idx + 1] else null }

    /**
     * Null when nothing is selected or the selection is already the first line.
     */
    fun getPreviousCaptionLine(): CaptionLine? = selectedIndex?.let { idx -> if (idx - 1 >= 0) captionLines?.get(idx - 1) else null }

    /** 設定字幕顯示/隱藏（原文、翻譯） */
    fun setCaptionVisibility(
        showOriginal: Boolean,
        showTranslated: Boolean,
    ) {
        this.showOriginal = showOriginal
        this.showTranslated = showTranslated
        // Covers every row including the header, whose partial bind returns early.
        notifyItemRangeChanged(0, itemCount, CaptionAdapterPayload.CAPTION_VISIBILITY_CHANGED)
    }

    /** The lines shown as the caption language asks: the original line (enabled) and the translated one (zhState). */
    fun updateCaptionState(enabled: Boolean, zhState: Boolean) = setCaptionVisibility(enabled, zhState)

    /**
     * True both when no lines are set and when the list is empty.
     */
    fun isNoneCaption(): Boolean = captionLines.isNullOrEmpty()

    /** The lines' text size (sp), applied to the rows shown. */
    fun setCaptionSize(size: Float) {
        textSize = size
        // Only the size is reapplied; text, highlights and selection are not rebound.
        notifyItemRangeChanged(0, itemCount, CaptionAdapterPayload.CAPTION_TEXT_SIZE_CHANGED)
    }

    /** 選中字幕行並可選地滾動至該行 */
    fun selectCaptionLine(index: Int) {
        // Reselecting the current line neither refreshes rows nor scrolls.
        if (selectedIndex != null && selectedIndex!! == index) return

        val oldIndex = selectedIndex
        selectedIndex = index
        val offset = if (hasHeader) 1 else 0

        if (oldIndex != null) {
            notifyItemChanged(oldIndex + offset, CaptionAdapterPayload.CAPTION_LINE_CHANGED)
        }
        notifyItemChanged(index + offset, CaptionAdapterPayload.CAPTION_LINE_CHANGED)

        // 啟用自動捲動時捲動至選中行附近
        if (autoScrollEnabled) {
            recyclerView.smoothScrollToPosition(index + offset - 1)
        }
    }
}
