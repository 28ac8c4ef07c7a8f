/*
 * Binds a caption list in which adapter position 0 is a search tooltip header and each later
 * position is one caption line, offset by one from its index in captionLines. The adapter attaches
 * itself to the given RecyclerView when constructed and shows nothing until setData stores the
 * lines, their per-line word items and a preference-filtered list of words to highlight.
 * setCurrentIndex then moves the highlighted line with payload rebinds and optional scrolling,
 * while full binds fill each row's text, highlighting, size and visibility. Clicks inside the
 * holders are forwarded to the adapter's public callback properties, which are read at click time.
 */
package app.captionlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.caption.CaptionLineHolder
import app.caption.CaptionSavedListener
import app.caption2.CaptionRecorder
import app.settings.AppPreferences
import app.ui2.ContextUtils
import app.ui2.highlightWithBackground
import app.ui2.setVisible
import app.video.ui.VideoSearchTooltipViewHolder
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.midalia.core.mvvm.model.data.text.CoreTextData
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.video.VideoCaptionTextListData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.toolkit.view.LinearLayoutManagerWithSmoothScroller

class VideoProCaptionAdapter(
    recyclerView: RecyclerView,
    private val viewModel: CaptionRecorder
) : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Constant header flag; every conversion between caption index and adapter position adds or
     * subtracts 1 because of it.
     */
    val hasHeader = true

    private var captionLines: List<VideoData.Data.CaptionLine>? = null
    private var textItems: List<VideoCaptionTextListData.Data.Item>? = null
    /**
     * Read-only view of the per-line items passed to setData.
     */
    val captionItems: List<VideoCaptionTextListData.Data.Item>? get() = textItems
    private var textData: List<CoreTextData>? = null
    /**
     * Words highlighted in every line for premium users; null when the vocabulary-highlight
     * preference is off.
     */
    private var highlightWords: ArrayList<String>? = null
    /**
     * Index into captionLines of the current line, not an adapter position; null until
     * setCurrentIndex is first called.
     */
    private var currentIndex: Int? = null
    private var showGrammar = false

    var onLineClick: ((VideoData.Data.CaptionLine) -> Unit)? = null
    var onLineLongClick: ((VideoData.Data.CaptionLine) -> Unit)? = null
    var onWordClick: ((word: String, itemId: Int, saved: Boolean) -> Unit)? = null
    var onWordSaved: ((id: Int, word: String, saved: Boolean) -> Unit)? = null
    var onFooterClick: (() -> Unit)? = null
    var onTranslationClick: (() -> Unit)? = null

    /**
     * Assigning autoScroll, textSize, showOriginalText or isCaptioned does not notify the adapter;
     * rows pick up the new value on their next full bind or on the matching partial payload.
     */
    var autoScroll = true

    var textSize = MidaLiaApplication.getInstance()
        .appPreferences.videoProCaptionSize

    var showOriginalText = true

    var isCaptioned = true

    init {
        recyclerView.apply {
            layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            // With no item animator, the notifyItemChanged calls from setCurrentIndex rebind rows
            // in place without change animations.
            itemAnimator = null
            adapter = this@VideoProCaptionAdapter
        }
    }

    fun getNextCaptionLine(): VideoData.Data.CaptionLine? {
        if (captionLines == null) return null
        if (currentIndex != null && currentIndex!! + 1 < captionLines!!.size) {
            return captionLines!![currentIndex!! + 1]
        }
        return null
    }

    fun getPreviousCaptionLine(): VideoData.Data.CaptionLine? {
        if (captionLines == null) return null
        // Returns null at index 0 as well as when no index is set.
        if (currentIndex != null && currentIndex!! - 1 >= 0) {
            return captionLines!![currentIndex!! - 1]
        }
        return null
    }

    fun setCurrentIndex(index: Int) {
        // Repeating the same index returns early, so no rebind or scroll happens.
        if (currentIndex != null && currentIndex == index) return
        val previousIndex = currentIndex
        currentIndex = index

        val header = if (hasHeader) 1 else 0

        // Both the old row and the new row are rebound with a payload, so only their partial
        // update runs; the first call has no old row to clear. Example: moving from index 2 to 5
        // rebinds adapter positions 3 and 6.
        if (previousIndex != null) {
            notifyItemChanged(previousIndex + header, Payload.CAPTION_LINE_CHANGED)
        }
        notifyItemChanged(index + header, Payload.CAPTION_LINE_CHANGED)

        if (autoScroll) {
            // With the header, index + header - 1 equals index, the adapter position of the row
            // just above the current line (the header when index is 0).
            recyclerView.smoothScrollToPosition(index + header - 1)
        }
    }

    fun setData(
        videoData: VideoData, textItems: List<VideoCaptionTextListData.Data.Item>?,
        textData: List<CoreTextData>?, show: Boolean
    ) {
        captionLines = videoData.data.captionLines
        this.textItems = textItems
        this.textData = textData
        // From here textItems names this local filtered list, shadowing the parameter that was
        // just stored in the field.
        val textItems = ArrayList<CoreTextData>()
        val highlight: ArrayList<CoreTextData> = ArrayList()
        // Highlight words are chosen in two stages: each textData entry with non-empty text must
        // pass a difficulty filter and then an exam filter; if this master preference is off,
        // highlightWords is set to null instead.
        if (!userProfileProvider.preferences
                .getBoolean(AppPreferences.isCheckCaptionTextHighlightLearningVocabulary, true)
        ) {
            highlightWords = null
        } else {
            if (this.textData != null) {
                for (item in this.textData!!) {
                    if (item.text == null || item.text!!.isEmpty()) continue
                    // The all-levels preference (default off) accepts every entry; otherwise the
                    // entry's CEFR level must have its own preference on, which defaults to off
                    // for A1, A2 and B1 and to on for B2, C1 and C2. Example: with the defaults a
                    // C1 word passes and a B1 word does not.
                    if (userProfileProvider.preferences
                            .getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyAll, false)
                    ) {
                        textItems.add(item)
                        continue
                    }
                    if (item.cefrLevel == CoreCefr.A1 && userProfileProvider.preferences
                            .getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyA1, false)
                    ) {
                        textItems.add(item)
                        continue
                    }
                    if (item.cefrLevel == CoreCefr.A2 && userProfileProvider.preferences
                            .getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyA2, false)
                    ) {
                        textItems.add(item)
                        continue
                    }
                    if (item.cefrLevel == CoreCefr.B1 && userProfileProvider.preferences
                            .getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyB1, false)
                    ) {
                        textItems.add(item)
                        continue
                    }
                    if (item.cefrLevel == CoreCefr.B2 && userProfileProvider.preferences
                            .getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyB2, true)
                    ) {
                        textItems.add(item)
                        continue
                    }
                    if (item.cefrLevel == CoreCefr.C1 && userProfileProvider.preferences
                            .getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyC1, true)
                    ) {
                        textItems.add(item)
                        continue
                    }
                    if (item.cefrLevel == CoreCefr.C2 && userProfileProvider.preferences
                            .getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyC2, true)
                    ) {
                        textItems.add(item)
                    }
                }
            }
            for (item in textItems) {
                val isExamTag = !item.examLabels.isNullOrEmpty()
                // The all-exams preference defaults to on and then accepts every entry that passed
                // the level stage; when it is off, an entry needs an exam label matching an
                // enabled exam preference, so entries without labels are dropped.
                if (userProfileProvider.preferences
                        .getBoolean(AppPreferences.enableCaptionTextHighlightExamAll, true)
                ) {
                    highlight.add(item)
                    continue
                }
                if (isExamTag && item.examLabels!!.contains("toeic") && userProfileProvider.preferences
                        .getBoolean(AppPreferences.enableCaptionTextHighlightExamToeic, false)
                ) {
                    highlight.add(item)
                    continue
                }
                if (isExamTag && item.examLabels!!.contains("geptElementary") && userProfileProvider.preferences
                        .getBoolean(AppPreferences.enableCaptionTextHighlightExamGeptElementary, false)
                ) {
                    highlight.add(item)
                    continue
                }
                if (isExamTag && item.examLabels!!.contains("geptIntermediate") && userProfileProvider.preferences
                        .getBoolean(AppPreferences.enableCaptionTextHighlightExamGeptIntermediate, false)
                ) {
                    highlight.add(item)
                    continue
                }
                if (isExamTag && item.examLabels!!.contains("geptAdvanced") && userProfileProvider.preferences
                        .getBoolean(AppPreferences.enableCaptionTextHighlightExamGeptAdvanced, false)
                ) {
                    highlight.add(item)
                }
            }
            // If textData was null while highlighting is on, highlightWords ends up as an empty
            // list rather than null.
            val h = ArrayList<String>()
            for (item in highlight) {
                val text = item.text
                if (text != null) {
                    h.add(text)
                }
            }
            highlightWords = h
        }

        isCaptioned = videoData.data.captioned

        showOriginalText = show
        // notifyDataSetChanged triggers a full bind of every row, which applies the new highlight
        // words and visibility flags.
        showGrammar = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (captionLines != null) {
            // Example: 10 lines give 11 rows; with no lines there is no header either.
            captionLines!!.size + (if (hasHeader) 1 else 0)
        } else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Layout ids double as view types, and onCreateViewHolder switches on them.
        if (hasHeader && position == 0) {
            // search tooltip header layout
            return R.layout.holder_item_video_search_text_tooltip
        }
        // caption line layout
        return R.layout.holder_item_video_pro_caption
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which does all of the
     * binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, pos: Int,
        payloads: MutableList<Any>
    ) {
        // For the header row this yields -1, which the header branch never uses.
        val position = pos - if (hasHeader) 1 else 0
        if (payloads.isEmpty()) {
            when (holder) {
                is VideoSearchTooltipViewHolder -> {
                    holder.bindDescription()
                }

                is CaptionLineHolder -> {
                    val line: VideoData.Data.CaptionLine = captionLines!![position]
                    val list: List<VideoCaptionTextListData.Data.Item.Text>? =
                        if (textItems != null && textItems!!.size > position) {
                            textItems!![position].texts
                        } else {
                            null
                        }
                    holder.apply {
                        currentLine = line
                        val binding = viewBinding
                        binding.tvText.text = line.originalText?.text
                        binding.tvTranslatedText.text = line.translatedText?.text
                        binding.timeText.text = ContextUtils.getResources()
                            .getQuantityString(R.plurals.caption_line_views, line.views, line.views)

                        if (line.originalText != null) {
                            val activity = getActivity()!!
                            this.viewModel.loadCaptionData(
                                line.originalText!!.id, activity,
                                CaptionSavedListener(this)
                            )
                        }
                        val text: String? = line.originalText?.text
                        // Premium users get this line's saved words plus the global highlight
                        // words marked on the original text; when neither source yields a word,
                        // the plain text set above is kept.
                        if (userProvider.isPremium && text != null) {
                            val searchWords = arrayListOf<String>()
                            if (!list.isNullOrEmpty()) {
                                val nonBackgroundList = list.asSequence().filter { it.saved }
                                    .map { it.text }
                                    .toList()
                                searchWords.addAll(nonBackgroundList)
                            }

                            if (!highlightWords.isNullOrEmpty()) {
                                searchWords.addAll(highlightWords!!)
                            }

                            if (searchWords.isNotEmpty()) {
                                this.searchWords = searchWords
                                binding.tvText.text = text.highlightWithBackground(searchWords)
                            }
                        }

                        // Colour and size are reset on every full bind because holders are
                        // recycled between lines.
                        resetTextColor()
                        setTextSizeSp(textSize)

                        binding.tvText.setVisible(showOriginalText)
                        binding.tvTranslatedText.setVisible(isCaptioned)
                        // The grammar row appears only for lines with a nonzero grammarId.
                        val showLine = (showGrammar && currentLine!!.grammarId != 0)
                        binding.llGrammar.setVisible(showLine)

                        // When no index is set, the row's highlight state is left as it is.
                        if (currentIndex != null) {
                            setHighlighted(position == currentIndex)
                        }
                    }
                }
            }
        } else {
            // Partial rebind: only the first payload is read, and the header row ignores payloads.
            when (holder) {
                is VideoSearchTooltipViewHolder -> {
                }

                is CaptionLineHolder -> {
                    // partial rebinds, selected by the payload's position in Payload
                    when ((payloads[0] as Payload).ordinal) {
                        // Ordinal 0, or any ordinal above 4, changes nothing.
                        1 -> {
                            holder.resetTextColor()
                        }
                        2 -> {
                            // Recomputed from currentIndex, so the row that setCurrentIndex left
                            // behind is cleared and the new row is highlighted.
                            holder.setHighlighted(currentIndex != null && position == currentIndex)
                        }
                        3 -> {
                            holder.setTextSizeSp(textSize)
                        }
                        4 -> {
                            val binding = holder.viewBinding
                            binding.tvText.setVisible(showOriginalText)
                            binding.tvTranslatedText.setVisible(isCaptioned)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Holder callbacks read the adapter's properties at click time; onSpeakingClick reaches
        // onTranslationClick and onGrammarClick reaches onLineLongClick.
        return when (viewType) {
            R.layout.holder_item_video_search_text_tooltip -> {
                VideoSearchTooltipViewHolder.create(parent).apply {
                    onLinkClick = { this@VideoProCaptionAdapter.onFooterClick?.invoke() }
                }
            }
            R.layout.holder_item_video_pro_caption -> {
                CaptionLineHolder(parent, viewModel).apply {
                    onCaptionClick = { this@VideoProCaptionAdapter.onLineClick?.invoke(it) }
                    onSearchClick = { text, index, saved ->
                        this@VideoProCaptionAdapter.onWordClick?.invoke(text, index, saved)
                    }
                    onSaveToggle = { id, captionText, saved ->
                        this@VideoProCaptionAdapter.onWordSaved?.invoke(id, captionText, saved)
                    }
                    onSpeakingClick = { this@VideoProCaptionAdapter.onTranslationClick?.invoke() }
                    onGrammarClick = { this@VideoProCaptionAdapter.onLineLongClick?.invoke(it) }
                }
            }
            else -> {
                // Reached only for a view type other than the two layout ids that getItemViewType
                // returns.
                throw IllegalArgumentException(StringFormatter.format(viewType, "unknown view type "))
            }
        }
    }
}
