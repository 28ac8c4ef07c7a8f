/*
 * Shows a per-word pronunciation analysis as a row of colored word captions in a flexbox above a
 * pager that holds one page per result. showResults stores the results and the start position,
 * then rebuilds everything through refreshContent. The rebuild creates captions and pages from the
 * same list in the same order, so caption index i always matches page i. Tapping a caption moves
 * the pager, and every pager position change fades in that caption's divider. captionBindings is
 * the state shared between the rebuild and highlightCaption.
 */
package app.dialog2

import android.view.LayoutInflater
import android.widget.LinearLayout
import analytics2.EventLogger
import app.base.DialogSize
import app.tabs.ViewTabs
import ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.fromHtml
import app.ui2.highlightWithColor
import app.ui2.observePager
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import com.google.android.flexbox.FlexboxLayout
import java.util.Locale
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.midalia.databinding.DialogRecordingAnalysisSyllableBinding
import org.garratra.midalia.databinding.DialogRecordingAnalysisSyllableCaptionBinding
import org.garratra.midalia.databinding.DialogRecordingAnalysisSyllableComponentBinding
import org.garratra.midalia.databinding.DialogRecordingAnalysisSyllableKkCommentBinding
import org.garratra.midalia.databinding.DialogRecordingAnalysisSyllableTextBinding

class RecordingAnalysisSyllableDialog : BaseFragment<DialogRecordingAnalysisSyllableBinding>() {
    /**
     * Assigned in setupViews; refreshContent reads it, so reaching it before setupViews has run
     * throws, because the property is lateinit.
     */
    lateinit var viewPagerManager: ViewTabs
    /**
     * When this is null, refreshContent closes the dialog instead of drawing anything.
     */
    var results: List<VideoRecordingAnalysisData.Result>? = null
    /**
     * Only showResults sets this to true. While it is false, refreshContent skips the rebuild and
     * only restores the pager position.
     */
    var isDataReady = false
    /**
     * Written by the pager observer and by showResults, and reapplied after every refresh so the
     * selection survives a rebuild.
     */
    var currentPosition: Int = 0

    var onPositionChanged: ((Int, Int) -> Unit)? = null
    /**
     * Holds one binding per result, in result order. It is cleared and refilled on each rebuild,
     * so highlightCaption only sees the current captions.
     */
    val captionBindings = ArrayList<DialogRecordingAnalysisSyllableCaptionBinding>()

    override fun onClose() {
        dismissDialog(true)
    }

    override fun onDismiss() {
    }

    override fun bindListeners() {
        // Each page change is recorded as the current position and the matching caption is
        // highlighted.
        requireBinding().viewPager.observePager()
            .subscribe { position ->
                currentPosition = position
                highlightCaption(position)
            }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setupViews() {
        // Horizontal padding of 24dp with clipping turned off lets the neighbouring pages show at
        // the edges, and pageMargin puts a 10dp gap between pages.
        viewPagerManager = ViewTabs(requireBinding().viewPager, null)
        requireBinding().apply {
            viewPager.apply {
                clipToPadding = false
                clipChildren = false
                setPadding(
                    ContextUtils.dpToPxInt(requireDialogContext(), 24),
                    0,
                    ContextUtils.dpToPxInt(requireDialogContext(), 24),
                    0
                )
                pageMargin = ContextUtils.dpToPxInt(requireDialogContext(), 10)
            }
        }
    }

    /**
     * Animates every caption divider over 360 ms: the one at position fades to fully opaque and
     * all others to transparent. A position outside the list leaves every divider hidden.
     */
    fun highlightCaption(position: Int) {
        captionBindings.forEachIndexed { index, binding ->
            binding.divider.animate().apply {
                duration = 360L
                alpha(if(index == position) 1.0f else 0.0f)
                start()
            }
        }
    }

    override fun initScreenName() {
        screenName = "dialog_vocab_analyze"
    }

    override fun refreshContent() {
        if(results == null) {
            handleNoResults()
        }
        else {
            // The show event is logged on every refresh that has results, including refreshes that
            // skip the rebuild.
            EventLogger.logWithDefaults(getFcKit(), parentScreenName, screenName, "show")
            if (isDataReady) {
                // Clearing the old captions first keeps repeated showResults calls from stacking
                // duplicate captions.
                requireBinding().flexbox.removeAllViews()
                captionBindings.clear()
                results?.forEachIndexed { index, result ->
                    val caption = DialogRecordingAnalysisSyllableCaptionBinding.inflate(LayoutInflater.from(requireContext()))
                    // A score below 60 gets the first color and 60 or more the second: a score of
                    // 59 takes the first, 60 the second.
                    val color = if(result.score < 60) {
                        0xFFED4F55.toInt()
                    }
                    else {
                        0xFF33991D.toInt()
                    }
                    caption.tvCaptionWithCorrectSyllable.text = highlightWithColor(color, result.word).fromHtml()
                    // Dividers start hidden; the highlightCaption call after the rebuild reveals
                    // only the selected one.
                    caption.divider.alpha = 0.0f
                    // Each caption captures its own index, so tapping the third caption jumps the
                    // pager to the third page.
                    caption.tvCaptionWithCorrectSyllable.throttleClicksDefault { viewPagerManager.pager?.setCurrentItem(index) }
                    captionBindings.add(caption)
                    requireBinding().flexbox.addView(caption.root)
                }
                // Pages, titles and tabs are emptied before re-adding, so the pager holds exactly
                // one page per result.
                viewPagerManager.views.clear()
                viewPagerManager.titles.clear()
                viewPagerManager.tabLayout?.removeAllTabs()
                results!!.forEach { result ->
                    val textView = DialogRecordingAnalysisSyllableTextBinding.inflate(LayoutInflater.from(requireContext()))
                    textView.apply {
                        word.text = result.word
                        // The phonetic line is made visible only for a non-empty symbol, which is
                        // wrapped in brackets: a symbol "ab" reads "[ab]".
                        if(!result.phoneticSymbol.isNullOrEmpty()) {
                            phonetic.apply {
                                text = String.format(
                                    "[%s]",
                                    result.phoneticSymbol
                                )
                                setVisible(true)
                            }
                        }
                        player.apply {
                            setIconStyle(
                                16.0f,
                                0xFF787878.toInt(),
                                0xFF787878.toInt()
                            )
                            setMediaUrl(result.soundUrl)
                            setLocalizedText(result.word, Locale.US)
                        }
                        // Each component gets its own row: its text, then one chip per
                        // pronunciation with a 16dp right gap, so the chips wrap inside the row.
                        result.components.forEach { component ->
                            val componentBinding = DialogRecordingAnalysisSyllableComponentBinding.inflate(LayoutInflater.from(requireContext()))
                            componentBinding.apply {
                                text.text = component.component
                                component.pronunciations.forEach { pronunciation ->
                                    val kkComment = DialogRecordingAnalysisSyllableKkCommentBinding.inflate(LayoutInflater.from(requireContext()))
                                    kkComment.apply {
                                        // Uses the same score threshold of 60 as the captions, but
                                        // applied to each pronunciation.
                                        val color = if(pronunciation.score < 60) {
                                            0xFFED4F55.toInt()
                                        }
                                        else {
                                            0xFF33991D.toInt()
                                        }
                                        firstText.text = String.format(
                                            "[%s]",
                                            pronunciation.phoneticSymbol
                                        )
                                        secondText.text = highlightWithColor(color, pronunciation.comment).fromHtml()
                                        root.layoutParams = FlexboxLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            setMargins(
                                                0,
                                                0,
                                                ContextUtils.dpToPxInt(requireDialogContext(), 16),
                                                0
                                            )
                                        }
                                        flexbox.addView(root)
                                    }
                                }
                                // The component row fills the page width and has a 16dp bottom
                                // margin, then it is appended below the earlier rows in
                                // secondLayout.
                                root.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(
                                        0,
                                        0,
                                        0,
                                        ContextUtils.dpToPxInt(requireDialogContext(), 16)
                                    )
                                }
                                textView.secondLayout.addView(root)
                            }
                        }
                        // Both pronunciation rows use throttled clicks. The correct-pronunciation
                        // action gets this page's binding, and the user-pronunciation action gets
                        // the result.
                        llCorrectPronunciation.throttleClicksDefault(action = SyllableTextCorrectAction(this@RecordingAnalysisSyllableDialog, textView))
                        llYourPronunciation.throttleClicksDefault(action = PronounceUserAction(this@RecordingAnalysisSyllableDialog, result))
                    }
                    // The word doubles as the page title.
                    viewPagerManager.addTab(textView.root, result.word)
                }
                // After the rebuild, the stored position is reapplied and its caption is
                // highlighted directly rather than left to the pager observer.
                viewPagerManager.viewPager?.currentItem = currentPosition
                highlightCaption(currentPosition)
            }
            else {
                // Without new data, only the position and the caption highlight are restored.
                viewPagerManager.viewPager?.currentItem = currentPosition
                highlightCaption(currentPosition)
            }
        }
    }

    override val cornerRadius: Float get() {
        return 16.0f
    }

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * The flag and the results are set before the refresh so that it rebuilds. With position 2 and
     * five results, the dialog opens on the third page with the third caption highlighted.
     */
    fun showResults(position: Int, analysisResults: List<VideoRecordingAnalysisData.Result>) {
        isDataReady = true
        results = analysisResults
        currentPosition = position
        requestRefresh()
    }

    /** Without results there is nothing to show: the dialog closes. */
    private fun handleNoResults() = dismissDialog()

    /** Rebuilds the content from the results just stored. */
    private fun requestRefresh() = refreshContent()
}
