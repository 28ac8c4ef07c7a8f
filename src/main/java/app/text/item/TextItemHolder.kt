/*
 * Binds one vocabulary entry into a list row: its word, US and UK pronunciations with play
 * controls, up to three definitions per region, a CEFR badge, an optional review progress bar,
 * exam labels and a save toggle. The click handlers wired in init read the mutable textData,
 * usAudioUrl and ukAudioUrl fields, so they act on whatever bind last stored. bind must store
 * textData before it calls bindPronunciations, because the US audio fallback URL is built from
 * that text. The two shared AudioTextPlayer objects track one active row through activeIndex,
 * compared against this holder's adapterPosition. Save state is not read from the data; the
 * observeText callback repaints the save button.
 */
package app.text.item

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.ExtraInfoViewModel
import app.challenge2.ExtraInfoCallback
import app.helper.CefrResources
import app.helper.ShareBundleUtils
import app.helper.TestNameHelper
import app.media.AudioTextPlayer
import app.ui2.ContextUtils.dpToPxInt
import org.garratra.midalia.R
import app.ui2.getLayoutInflater
import app.ui2.ContextUtils.getShortestSide
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import com.google.android.flexbox.FlexboxLayout
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.midalia.core.mvvm.model.data.text.CoreTextDefinitionData
import com.midalia.core.mvvm.model.data.text.ICoreTextData
import core2.BaseCoreComponent
import org.json.JSONObject
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.text.ProTextData
import org.garratra.midalia.databinding.HolderItemTextBinding
import org.garratra.midalia.databinding.ViewExamLabelBinding
import org.garratra.midalia.databinding.ViewReviewProgressBarBinding
import java.util.Locale

typealias OnAudioItemClickListener = (Int) -> Unit
typealias OnCaptionsItemClickListener = (Int) -> Unit
typealias OnCefrClickListener = (CoreCefr) -> Unit
typealias OnMoreDefinitionListener = (ICoreTextData) -> Unit
typealias OnRetryListener = () -> Unit
/**
 * Receives the player's previous activeIndex, so the owner can refresh the row that lost playback.
 */
typealias OnPronounceChangedListener = (Int) -> Unit

@SuppressLint("SetTextI18n")
class TextItemHolder(
    val parent: ViewGroup,
    val pageName: String?,
    val viewModel: ExtraInfoViewModel,
    val usPlayerAdapter: AudioTextPlayer,
    val ukPlayerAdapter: AudioTextPlayer,
    val showCefr: Boolean,
    val showExamLabels: Boolean,
    val showProgress: Boolean,
) : BaseCoreComponent<HolderItemTextBinding>(
    HolderItemTextBinding.inflate(parent.getLayoutInflater(), parent, false)
) {

    companion object {
        const val ITEM_TYPE = 0
    }

    /**
     * Listeners are optional; a click with no listener set still logs its analytics but triggers
     * nothing else.
     */
    var retryListener: OnRetryListener? = null
    var moreDefinitionListener: OnMoreDefinitionListener? = null
    var cefrClickListener: OnCefrClickListener? = null
    var videoClickListener: OnAudioItemClickListener? = null
    var captionsClickListener: OnCaptionsItemClickListener? = null
    var pronounceChangedListener: OnPronounceChangedListener? = null

    /**
     * Set by bind and read by every click handler; null until the first bind, in which case most
     * handlers return early.
     */
    var textData: ICoreTextData? = null
    var progress: Float? = null
    /**
     * Filled by bindPronunciations; the US URL is never empty after a bind because of its
     * fallback, while the UK URL may stay null.
     */
    var usAudioUrl: String? = null
    var ukAudioUrl: String? = null
    /**
     * Inflated on first use and kept across rebinds, so only its progress value and its place in
     * the flex container change.
     */
    var progressBinding: ViewReviewProgressBarBinding? = null
    /**
     * Exam label views added by the last bind, kept so the next bind can remove exactly these from
     * the shared flex container.
     */
    val examLabelViews = mutableListOf<View>()

    init {
        // A captions detail id takes priority over a video id; with neither, the click does
        // nothing, which matches tvIconVideo being hidden in that case.
        viewBinding.tvIconVideo.throttleClicksDefault {
            val captionsDetailId = textData?.resources?.captionsDetailId
            val videoId = textData?.resources?.videoId
            if (captionsDetailId != null) {
                captionsClickListener?.invoke(captionsDetailId)
            } else if (videoId != null) {
                videoClickListener?.invoke(videoId)
            }
        }
        viewBinding.tvIconSave.throttleClicksDefault {
            val textData = textData ?: return@throttleClicksDefault
            val id = textData.id
            // Saved state is read before toggling, so the analytics describe the new state: an
            // unsaved word logs "true" and goes through collectWord, then toggleText flips it.
            val isSaved = viewModel.isTextSaved(id)
            analyticsCenter.logWithDefaults(pageName, "click_save", (!isSaved).toString().lowercase(Locale.US))
            if (!isSaved) {
                analyticsCenter.collectWord(
                    pageName ?: "",
                    null,
                    null,
                    null,
                    textData.text,
                    textData.cefrLevel?.value,
                    isSaved,
                    null
                )
            } else {
                analyticsCenter.cancelCollectWord(
                    pageName ?: "",
                    null,
                    null,
                    null,
                    textData.text,
                    textData.cefrLevel?.value,
                    isSaved,
                    null
                )
            }
            viewModel.toggleText(textData.id)
        }
        viewBinding.clMore.throttleClicksDefault {
            if (textData != null) {
                val vocabulary = textData?.text
                val vocabularyLevel = textData?.cefrLevelTag
                val tracker = analyticsCenter.eventSender
                val properties = JSONObject()
                properties.put("page_name", pageName)
                properties.put("vocabulary", vocabulary)
                properties.put("vocabulary_level", vocabularyLevel)
                tracker.logAmplitudeEvent("click_more_definition", properties)
                // textData is a mutable property, so it is read again here after the null check
                // above.
                moreDefinitionListener?.invoke(textData!!)
            }
        }
        viewBinding.clAreaUs.throttleClicksDefault {
            if (textData != null) {
                analyticsCenter.logWithDefaults(pageName, "click_pronounce_us")
                // When this row is not yet the player's active one, the player is pointed at this
                // position and refreshed, and the previous index is passed on so the owner can
                // update that row.
                val lastIndex = usPlayerAdapter.activeIndex
                if (lastIndex != adapterPosition) {
                    usPlayerAdapter.activeIndex = adapterPosition
                    usPlayerAdapter.updateState()
                    pronounceChangedListener?.invoke(lastIndex)
                }
                // Playback uses the URL stored by bindPronunciations; an entry without text plays
                // with an empty string.
                usPlayerAdapter.play(
                    this,
                    viewBinding.playerPronounceUs,
                    usAudioUrl,
                    textData!!.text ?: "",
                    null
                )
                analyticsCenter.clickVocabularyPronunciation(
                    pageName,
                    null,
                    "us",
                    textData?.text,
                    textData?.cefrLevel?.value
                )
            }
        }
        viewBinding.clAreaUk.throttleClicksDefault {
            if (textData != null) {
                // Same flow as the US area, but with the UK player, the UK control and the UK URL,
                // which may be null.
                analyticsCenter.logWithDefaults(pageName, "click_pronounce_uk")
                val lastIndex = ukPlayerAdapter.activeIndex
                if (lastIndex != adapterPosition) {
                    ukPlayerAdapter.activeIndex = adapterPosition
                    ukPlayerAdapter.updateState()
                    pronounceChangedListener?.invoke(lastIndex)
                }
                ukPlayerAdapter.play(
                    this,
                    viewBinding.playerPronounceUk,
                    ukAudioUrl,
                    textData!!.text ?: "",
                    null
                )
                analyticsCenter.clickVocabularyPronunciation(
                    pageName,
                    null,
                    "uk",
                    textData?.text,
                    textData?.cefrLevel?.value
                )
            }
        }
        viewBinding.tvCEFRLevel.throttleClicksDefault {
            val textData = textData ?: return@throttleClicksDefault
            // No CEFR level means no analytics and no listener call.
            val cefrLevel = textData.cefrLevel ?: return@throttleClicksDefault
            analyticsCenter.logWithDefaults(pageName, "click_cefr_description")
            cefrClickListener?.invoke(cefrLevel)
        }
        viewBinding.playerPronounceUs.setIconStyle(20f, -8504657, 1627389952)
        // Taps on the player's own action button go through the area click, so both routes share
        // the active-row switch and the analytics.
        viewBinding.playerPronounceUs.setOnActionClickListener { viewBinding.clAreaUs.performClick() }
        viewBinding.playerPronounceUk.setIconStyle(20f, -8504657, 1627389952)
        viewBinding.playerPronounceUk.setOnActionClickListener { viewBinding.clAreaUk.performClick() }
    }

    fun bind(textData: ProTextData, progress: Float?) {
        // Stored first: bindPronunciations reads textData.text for the US fallback URL, and the
        // click handlers read these fields later.
        this.textData = textData
        this.progress = progress
        viewBinding.apply {
            textTen.text = textData.text
            // Both players are given this holder and its control on every bind, since the view may
            // now show a different row.
            usPlayerAdapter.bind(this@TextItemHolder, playerPronounceUs)
            ukPlayerAdapter.bind(this@TextItemHolder, playerPronounceUk)
            val definitions = textData.definitions
            // Only one of the three definition blocks is shown: Taiwan, Japan, or English for
            // every other user.
            if (definitions != null && definitions.isNotEmpty()) {
                bindPronunciations(definitions)
                adjustDefinitionOrientation()
                if (definitions.isNotEmpty()) {
                    clTWDefinition.setVisible(userInfo.isTaiwan())
                    clJPDefinition.setVisible(userInfo.isJapan())
                    clENDefinition.setVisible((!userInfo.isTaiwan() && !userInfo.isJapan()))
                    // Parts of speech are sorted and then made distinct, so each one yields at
                    // most one line in the Taiwan and Japan blocks.
                    val partOfSpeeches =
                        definitions.map { it.pos }
                            .sortedWith(SortedTextComparator<Any>())
                            .distinct()
                    if (userInfo.isTaiwan()) {
                        textNine.text = null
                        textNine.setVisible(partOfSpeeches.isNotEmpty())
                        // At most three part-of-speech lines are built; the first replaces the
                        // cleared text and the next two append, so ["n", "v"] gives "n …\n"
                        // followed by "v …\n".
                        partOfSpeeches.take(3).forEachIndexed { index, partOfSpeech ->
                            val data = ShareBundleUtils.joinTwDefinitions(
                                definitions.filter { it.pos == partOfSpeech }
                                    .filter { !it.chineseTraditionalDefinition.isNullOrEmpty() }
                            )
                            val text = "$partOfSpeech $data"
                            when (index) {
                                0 -> textNine.text = "${text}\n"
                                1 -> textNine.text = "${textNine.text}${text}\n"
                                2 -> textNine.text = "${textNine.text}${text}"
                            }
                        }
                    } else if (userInfo.isJapan()) {
                        textFive.text = null
                        textFive.setVisible(partOfSpeeches.isNotEmpty())
                        partOfSpeeches.take(3).forEachIndexed { index, partOfSpeech ->
                            val data = ShareBundleUtils.joinJpDefinitions(
                                definitions.filter { it.pos == partOfSpeech }
                                    .filter { !it.japaneseDefinition.isNullOrEmpty() }
                            )
                            val text = "$partOfSpeech $data"
                            when (index) {
                                0 -> textFive.text = "${text}\n"
                                1 -> textFive.text = "${textFive.text}${text}\n"
                                2 -> textFive.text = "${textFive.text}${text}"
                            }
                        }
                    } else {
                        // Every English slot is cleared and hidden first, so a reused row shows
                        // nothing left over from its previous entry.
                        textTwo.text = null
                        textThree.text = null
                        textFour.text = null
                        textSix.text = null
                        textSeven.text = null
                        textEight.text = null
                        clEnDefinition1.setVisible(false)
                        clEnDefinition2.setVisible(false)
                        clEnDefinition3.setVisible(false)
                        textSix.setVisible(false)
                        textSeven.setVisible(false)
                        textEight.setVisible(false)
                        // Counts the English definitions shown so far; at most three slots are filled
                        var index = 0
                        // English slots are filled by definition count, not by part of speech: one
                        // part of speech with three English definitions fills all three slots.
                        for (posFullName in definitions
                            .map { it.posFullName }
                            .sortedWith(SwitchableComparator(0))
                            .distinct()) {
                            // A label goes into the slot of its first definition. Example: "noun"
                            // with two definitions and "verb" with one puts "noun" in textSix,
                            // fills textTwo and textThree, then puts "verb" in textEight and its
                            // definition in textFour.
                            if (textSix.text.isNullOrEmpty() && index == 0) {
                                textSix.text = posFullName
                                textSix.setVisible(true)
                            } else if (textSeven.text.isNullOrEmpty() && index == 1) {
                                textSeven.text = posFullName
                                textSeven.setVisible(true)
                            } else if (textEight.text.isNullOrEmpty() && index == 2) {
                                textEight.text = posFullName
                                textEight.setVisible(true)
                            }
                            val data = definitions.filter { it.posFullName == posFullName }
                            data.forEach {
                                // Only definitions with English text use up a slot and advance
                                // index.
                                if (!it.englishDefinition.isNullOrEmpty()) {
                                    when (index) {
                                        0 -> {
                                            textTwo.text = it.englishDefinition
                                            clEnDefinition1.setVisible(true)
                                        }
                                        1 -> {
                                            textThree.text = it.englishDefinition
                                            clEnDefinition2.setVisible(true)
                                        }
                                        2 -> {
                                            textFour.text = it.englishDefinition
                                            clEnDefinition3.setVisible(true)
                                        }
                                    }
                                    index++
                                }
                            }
                            // Checked after each part of speech, so every English definition of
                            // the current one is walked before the loop stops.
                            if (index == 3) {
                                break
                            }
                        }
                    }
                }
            } else {
                // With no definitions the pronunciation labels still reset, and US audio falls
                // back to the URL built from the word.
                bindPronunciations(emptyList())
                adjustDefinitionOrientation()
                clTWDefinition.setVisible(userInfo.isTaiwan())
                clJPDefinition.setVisible(userInfo.isJapan())
                clENDefinition.setVisible((!userInfo.isTaiwan() && !userInfo.isJapan()))
                when {
                    userInfo.isTaiwan() -> {
                        textNine.text = null
                    }
                    userInfo.isJapan() -> {
                        textFive.text = null
                    }
                    (!userInfo.isTaiwan() && !userInfo.isJapan()) -> {
                        textTwo.text = null
                        textThree.text = null
                        textFour.text = null
                        // The English definition rows are set INVISIBLE here, while the labels
                        // below go through setVisible(false).
                        clEnDefinition1.visibility = View.INVISIBLE
                        clEnDefinition2.visibility = View.INVISIBLE
                        clEnDefinition3.visibility = View.INVISIBLE
                        textSix.setVisible(false)
                        textSeven.setVisible(false)
                        textEight.setVisible(false)
                    }
                }
            }

            tvCEFRLevel.setVisible(showCefr)
            val icon = CefrResources.getCefrIcon(textData.cefrLevel)
            tvCEFRLevel.background = icon
            tvCEFRLevel.setText(textData.cefrLevelTag)

            // The progress view is detached on every bind, so a row never keeps a bar that belongs
            // to its previous entry.
            progressBinding?.root?.let { v ->
                flexContainer.removeView(v)
            }
            // The bar is only shown when the holder allows it and this item has progress.
            if (showProgress && progress != null) {
                try {
                    if (progressBinding == null) {
                        val lf = LayoutInflater.from(itemView.context)
                        progressBinding = ViewReviewProgressBarBinding.inflate(lf)
                        progressBinding?.root?.throttleClicksDefault(action = MasteryPercentageClick(this@TextItemHolder))
                    }
                    // Progress is taken as a fraction and truncated to a whole percent, so 0.456
                    // gives 45.
                    progressBinding?.progressBar?.setProgress((progress * 100).toInt())
                    progressBinding?.root?.let { v ->
                        addLabelView(v)
                    }
                } catch (e: Exception) {
                    // The progress label is optional; skip it when inflation fails
                }
            }

            // Exam labels from the previous bind are removed before new ones are made; since the
            // progress bar is added first, it comes before them in the container.
            examLabelViews.forEach { v -> flexContainer.removeView(v) }
            examLabelViews.clear()

            if (showExamLabels) {
                textData.examLabels?.forEach {
                    val text = TestNameHelper.getTestName(it)
                    // Exam names that TestNameHelper turns into empty text get no label.
                    if (text.isNotEmpty()) {
                        try {
                            val lf = LayoutInflater.from(parent.context)
                            val viewBinding = ViewExamLabelBinding.inflate(lf)
                            viewBinding.textView.text = text
                            val root = viewBinding.root
                            examLabelViews.add(root)
                            addLabelView(root)
                        } catch (e: Exception) {
                            // The exam label is optional; skip it when inflation fails
                        }
                    }
                }
            }

            tvIconVideo.setVisible(textData.resources?.videoId != null || textData.resources?.captionsDetailId != null)

            // The callback keeps the save button's text and color in step with the saved flag that
            // the view model reports for this text id.
            viewModel.observeText(textData.id, getBoundItem()!!) { info ->
                viewBinding.tvIconSave.text = itemView.context.getString(if (info.saved) R.string.core_saved else R.string.core_save)
                viewBinding.tvIconSave.setTextColor(if (info.saved) -0x12b0ab else -0xd4d4d5)
            }
        }
    }

    /**
     * Appends a wrap-content view to the flex container with an 8 dp end margin, so labels sit in
     * a row and wrap as needed.
     */
    fun addLabelView(v: View) {
        val lp = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, 0, dpToPxInt(itemView.context, 8), 0)
        v.layoutParams = lp
        viewBinding.flexContainer.addView(v)
    }

    /**
     * Tries a horizontal layout first and switches to vertical only if it is too wide.
     */
    fun adjustDefinitionOrientation() {
        viewBinding.apply {
            // Reset on every call, because a reused row may still be vertical from an earlier long
            // entry.
            linearTwo.orientation = LinearLayout.HORIZONTAL
            llDot.setVisible(true)
            // Measured with no constraint to get the width the content would need on one line.
            linearTwo.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            // Example: if getShortestSide returns 1080, the limit is 864, so a measured width of
            // 900 stacks the items vertically and hides the dot.
            if (linearTwo.measuredWidth >= getShortestSide(itemView.context) * 4 / 5) {
                linearTwo.orientation = LinearLayout.VERTICAL
                llDot.setVisible(false)
            }
        }
    }

    /**
     * Takes the first non-empty value for each field across all definitions, not necessarily from
     * the same definition.
     */
    fun bindPronunciations(data: List<CoreTextDefinitionData>) {
        var usAudioUrl = data.firstOrNull { !it.pronunciationUsMp3.isNullOrEmpty() }?.pronunciationUsMp3
        var ukAudioUrl = data.firstOrNull { !it.pronunciationUkMp3.isNullOrEmpty() }?.pronunciationUkMp3
        if (usAudioUrl.isNullOrEmpty()) {
            // US audio falls back to a URL built from the word through the Constant instance; an
            // empty word yields the URL for an empty string.
            usAudioUrl = (constant as Constant).getEncodedTextUrl(textData?.text ?: "")
        }
        if (ukAudioUrl.isNullOrEmpty()) {
            // UK has no fallback, and an empty string is stored as null.
            ukAudioUrl = null
        }
        this.usAudioUrl = usAudioUrl
        this.ukAudioUrl = ukAudioUrl
        val pronunciationUs = data.firstOrNull { !it.pronunciationUs.isNullOrEmpty() }?.pronunciationUs
        val pronunciationUk = data.firstOrNull { !it.pronunciationUk.isNullOrEmpty() }?.pronunciationUk
        viewBinding.apply {
            // Without a transcription the label keeps just its region prefix, so "US " or "UK " is
            // still shown.
            textTwelve.text = if (!pronunciationUs.isNullOrEmpty()) {
                String.format("US /%s/", pronunciationUs)
            } else {
                "US "
            }
            textEleven.text = if (!pronunciationUk.isNullOrEmpty()) {
                String.format("UK /%s/", pronunciationUk)
            } else {
                "UK "
            }
            textTwelve.setTextColor(0xff919191.toInt())
            textEleven.setTextColor(0xff919191.toInt())
        }
    }
}
