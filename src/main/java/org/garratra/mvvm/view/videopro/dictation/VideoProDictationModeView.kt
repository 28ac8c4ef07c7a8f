/*
 * Runs a fill-in-the-blank dictation exercise over a video's caption lines, one line at a time.
 * bindVideoData keeps only the caption lines that carry a dictation, resets the position and calls
 * showLine. showLine lays out the line's words in a flexbox, giving an input field to each blank
 * not yet answered correctly, and asks the host to play that line's time range. Submit, or the
 * Done key on the last blank, calls showResults, which grades every blank, records the correct
 * ones in correctIndexes and shows Next, Finish or Try Again. Playback, finishing and switching
 * modes are left to the host through the onRequireModel callbacks.
 */
package org.garratra.mvvm.view.videopro.dictation

import android.content.Context
import android.text.Html
import android.text.InputFilter
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.jakewharton.rxbinding3.widget.textChanges
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import org.garratra.mvvm.view.videopro.logEvent
import com.google.android.flexbox.FlexboxLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.garratra.midalia.databinding.ItemTextInputBinding
import org.garratra.midalia.databinding.ItemTextNormalBinding
import org.garratra.base.view.BaseVideoView
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.view.adapter.videopro.holder.PositionViewHolder
import org.garratra.mvvm.view.dialog.dictation.ChangeDictationDialog
import org.garratra.mvvm.view.videopro.VideoProChangeCaptionLanguageButton
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel
import org.garratra.toolkit.view.IconTextView
import org.garratra.toolkit.view.TextSearchTextView
import org.garratra.toolkit.view.keyboard.KeyboardUtils
import app.ui2.ContextUtils
import org.garratra.util.HtmlUtils
import org.garratra.util.getBaseActivity
import org.garratra.util.getSearchActivity
import org.garratra.mvvm.view.videopro.search
import org.garratra.util.isAttached
import org.garratra.util.onClick
import org.garratra.util.setItemDecoration
import org.garratra.util.setLinearLayout
import app.ui2.setVisible
import org.garratra.midalia.R

class VideoProDictationModeView : BaseVideoView {
    companion object {
        // Colors marking right and wrong answers
        private const val correctColor = -13395683

        private const val incorrectColor = -1224875
    }

    // region Properties
    private var videoData: VideoData? = null

    /**
     * The caption lines whose dictation is non-null, in their original order; position indexes
     * into this list and its size sets the position adapter's row count.
     */
    private var captionLines: List<VideoData.Data.CaptionLine>? = null

    /**
     * Index into captionLines of the line on screen; showLine adds its direction argument to it,
     * and the adapter highlights the row whose index equals it.
     */
    private var position = 0

    /**
     * Hooks set by the host; this view only invokes them, and a null hook is simply skipped.
     */
    var onRequireModelPause: (() -> Unit)? = null

    var onRequireModelFinish: (() -> Unit)? = null

    /**
     * Receives the current line's start and end in the caption's time units, e.g. startAt 3.5 with
     * duration 2.0 gives 3.5 and 5.5.
     */
    var onRequireModelRange: ((start: Float, end: Float) -> Unit)? = null

    var onRequireModelPlay: (() -> Unit)? = null

    var onRequireModelChange: (() -> Unit)? = null

    /**
     * One view per word of the current line, in word order, so index i here matches words[i] in
     * showResults; showLine clears and rebuilds it for every line.
     */
    private val answerViews = arrayListOf<View>()

    /**
     * Word indexes whose blank was answered correctly, stored with key equal to value; showLine
     * turns these blanks into plain text unless it is advancing to a new line, which clears the
     * set first.
     */
    private val correctIndexes = SparseIntArray()

    /**
     * Input of the first blank in the current line, used by showKeyboard and hideKeyboard; a line
     * without blanks leaves the previous value in place.
     */
    private var firstEditText: EditText? = null

    override fun getLayoutRes(): Int = R.layout.k8

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null
    // endregion Properties

    // region Lateinit Properties
    private lateinit var positionAdapter: PositionAdapter

    private lateinit var changeFillingDialog: ChangeDictationDialog

    private lateinit var viewModel: VideoProViewModel
    // endregion Lateinit Properties

    // region Constructor
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    // endregion Constructor

    // region Methods
    override fun onViewCreated(view: View) {
        enableAliveTimer = true

        // Set before the dialog and caption button below are configured, since both receive it,
        // and used as the screen name in each analytics event here.
        screenName = "page_video_dictation"

        val baseActivity = getBaseActivity()!!

        // Obtained through the activity, so the same instance is shared with other views of that
        // activity.
        viewModel = ViewModelProviders.of(baseActivity, viewModelFactory)
            .get(VideoProViewModel::class.java)

        positionAdapter = PositionAdapter()

        findViewById<RecyclerView>(R.id.rvPosition).apply {
            isNestedScrollingEnabled = false
            setLinearLayout()
            setItemDecoration(0, 0, 0, 6, 0, 0, 0)
            adapter = positionAdapter
        }

        // Confirmation dialog for leaving dictation mode; its positive action is wired further
        // down.
        changeFillingDialog = ChangeDictationDialog().apply {
            initialize(
                baseActivity.supportFragmentManager!!,
                this@VideoProDictationModeView.screenName!!,
                "dialog_switch"
            )
            setup(
                baseActivity,
                R.string.ym,
                R.string.yl,
                android.R.string.ok,
                android.R.string.cancel
            )
        }

        findViewById<VideoProChangeCaptionLanguageButton>(R.id.videoProChangeCaptionLanguageButton)
            .setScreenName(screenName)

        // Next advances one line; the keyboard opens afterwards so it targets the first blank of
        // the newly built line.
        baseActivity.addDisposable(
            findViewById<AppCompatButton>(R.id.btnNext).onClick(baseActivity)
                .subscribe {
                    analyticsCenter.logEvent(screenName, "click_next")
                    showLine(1)
                    showKeyboard()
                }
        )

        baseActivity.addDisposable(
            findViewById<AppCompatButton>(R.id.btnSubmit).onClick(baseActivity)
                .subscribe {
                    analyticsCenter.logEvent(screenName, "click_send")
                    showResults()
                }
        )

        // Finish tells the host to finish and then to pause, in that order.
        baseActivity.addDisposable(
            findViewById<AppCompatButton>(R.id.btnFinish).onClick(baseActivity)
                .subscribe {
                    analyticsCenter.logEvent(screenName, "click_finish")
                    onRequireModelFinish?.invoke()
                    onRequireModelPause?.invoke()
                }
        )

        // Try Again rebuilds the same line without clearing correctIndexes, so only blanks still
        // answered wrongly become input fields again.
        baseActivity.addDisposable(
            findViewById<AppCompatButton>(R.id.btnTryAgain).onClick(baseActivity)
                .subscribe {
                    showLine(0)
                    showKeyboard()
                }
        )

        baseActivity.addDisposable(
            findViewById<IconTextView>(R.id.tvChangeFillingModel).onClick(baseActivity, 0L).subscribe {
                analyticsCenter.logEvent(screenName, "click_switch")
                changeFillingDialog.show()
            }
        )

        // A long press on the original caption starts a search limited to the current line's
        // original-text id, so captionLines must already be bound.
        findViewById<TextSearchTextView>(R.id.tvCaptionOrigin).setOnLongClickSearchListener {
            val activity = getSearchActivity()!!

            val scopeId = captionLines!![position].originalText?.id

            activity.search(screenName, it, scopeId)
        }

        // The keyboard is closed before control passes to the host for the mode change.
        changeFillingDialog.onClickPositiveListener = {
            hideKeyboard()
            onRequireModelChange?.invoke()
        }

        // The translated caption shows for Both whenever the video is captioned, for Main only
        // when the user is not premium and the video is captioned, and never for En or None.
        findViewById<VideoProChangeCaptionLanguageButton>(R.id.videoProChangeCaptionLanguageButton).setOnChangeCaptionLanguageListener {
            when (it) {
                VideoProChangeCaptionLanguageButton.CaptionLanguage.Both -> {
                    setCaptionVisibility(videoData!!.data.captioned)
                }
                VideoProChangeCaptionLanguageButton.CaptionLanguage.Main -> {
                    setCaptionVisibility(
                        if (!userInfo.isPremium()) videoData!!.data.captioned else false
                    )
                }
                VideoProChangeCaptionLanguageButton.CaptionLanguage.En -> {
                    setCaptionVisibility(false)
                }
                VideoProChangeCaptionLanguageButton.CaptionLanguage.None -> {
                    setCaptionVisibility(false)
                }
            }
        }
    }

    fun loadVideoData(videoData: VideoData) = bindVideoData(videoData)

    fun bindVideoData(videoData: VideoData) {
        // Binding the video that is already shown returns early and keeps the learner's progress;
        // on the first call this.videoData is null, so the comparison fails and binding goes
        // ahead.
        if (this.videoData?.data?.id == videoData.data.id) return

        this.videoData = videoData

        captionLines = videoData.data.captionLines.filter { it.dictation != null }

        position = 0

        correctIndexes.clear()

        positionAdapter.notifyDataSetChanged()

        showLine(position)
    }

    /**
     * Adds direction to position, so 0 redraws the current line and 1 moves to the next. Any
     * exception inside, such as an empty or exhausted captionLines, is recorded to Crashlytics
     * with the video id and is not rethrown.
     */
    private fun showLine(direction: Int) {
        try {
            position += direction

            val captionLine = captionLines!![position]

            // Moving to a new line forgets earlier correct answers, because indexes from the old
            // line would point at different words.
            if (direction == 1) {
                correctIndexes.clear()
            }

            val words = captionLine.dictation!!.words

            // Hidden before the input fields are removed, so the keyboard is not left open over
            // views that no longer exist.
            KeyboardUtils.hideKeyboard(getBaseActivity()!!)

            findViewById<FlexboxLayout>(R.id.fbQuestion).removeAllViews()

            answerViews.clear()

            findViewById<TextView>(R.id.tvCaptionTranslated).text =
                captionLine.translatedText?.text

            findViewById<TextSearchTextView>(R.id.tvCaptionOrigin).text =
                captionLine.originalText?.text

            // While answering, Submit is the only action button shown and the explanation area is
            // hidden.
            findViewById<AppCompatButton>(R.id.btnFinish).setVisible(false)

            findViewById<AppCompatButton>(R.id.btnNext).setVisible(false)

            findViewById<AppCompatButton>(R.id.btnSubmit).setVisible(true)

            findViewById<AppCompatButton>(R.id.btnTryAgain).setVisible(false)

            findViewById<LinearLayout>(R.id.llExplains).setVisible(false)

            positionAdapter.notifyDataSetChanged()

            // The host is asked to seek and play only while the view is attached.
            if (isAttached) {
                onRequireModelRange?.invoke(
                    captionLine.startAt,
                    captionLine.startAt + captionLine.duration
                )
            }

            if (isAttached) {
                onRequireModelPlay?.invoke()
            }

            words.forEachIndexed { i, word ->
                // Blanks not yet answered correctly get an input field
                val itemView = if (word.isBlank() && correctIndexes.indexOfKey(i) < 0) {
                    LayoutInflater.from(context).inflate(R.layout.fl, null).also {
                        val dataBinding = ItemTextInputBinding.bind(it)

                        dataBinding.tvAnswer.text = word.text

                        // Caps typing at the answer's length, e.g. an answer of "apple" accepts at
                        // most 5 characters.
                        dataBinding.etInput.filters = arrayOf(
                            InputFilter.LengthFilter(word.text.length)
                        )
                    }
                } else {
                    LayoutInflater.from(context).inflate(R.layout.fm, null).also {
                        val dataBinding = ItemTextNormalBinding.bind(it)

                        dataBinding.tvText.text = word.text
                    }
                }

                // Each word is 28dp tall with an 8dp bottom margin, so wrapped rows stay apart.
                val lp = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ContextUtils.dp(context, 28)
                ).apply {
                    setMargins(
                        0, 0, 0, ContextUtils.dp(context, 8)
                    )
                }

                findViewById<FlexboxLayout>(R.id.fbQuestion).addView(itemView, lp)

                // A 6dp spacer follows every word; it goes into the flexbox only, not into
                // answerViews, so the indexes still line up with the words.
                findViewById<FlexboxLayout>(R.id.fbQuestion).addView(
                    View(context),
                    FlexboxLayout.LayoutParams(ContextUtils.dp(context, 6), ViewGroup.LayoutParams.WRAP_CONTENT)
                )

                answerViews.add(itemView)
            }

            // The word views that contain an input, kept in word order; their positions in this
            // list drive the focus chain below.
            val inputViews = answerViews.filter { it.findViewById<View>(R.id.dq) != null }

            inputViews.forEachIndexed { i, view ->
                val editText = view.findViewById<EditText>(R.id.dq)

                if (i == 0) firstEditText = editText

                // The last blank's Done key submits the answers and closes the keyboard; returning
                // false lets the editor's default handling run as well.
                if (i == inputViews.size - 1) {
                    editText.imeOptions = EditorInfo.IME_ACTION_DONE

                    editText.setOnEditorActionListener { _, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            showResults()

                            KeyboardUtils.toggleKeyboard(context, false, editText)
                        }

                        return@setOnEditorActionListener false
                    }
                } else {
                    // Every earlier blank gets a Next key that moves focus to the following
                    // blank's view.
                    editText.imeOptions = EditorInfo.IME_ACTION_NEXT

                    editText.setOnEditorActionListener { _, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            inputViews[i + 1].requestFocus()
                        }

                        return@setOnEditorActionListener false
                    }

                    // Trimmed expected answer, used only to decide when to move focus on; the last
                    // blank has no auto-advance.
                    val string =
                        (view.findViewById<View>(R.id.gl) as TextView).text.toString().trim()

                    // Move on to the next blank once this one holds as many characters as the answer
                    editText.textChanges().skipInitialValue().subscribe {
                        // Together with the length filter, typing the fifth letter of a
                        // five-letter answer jumps straight to the next blank.
                        if (editText.text.length == string.length) {
                            inputViews[i + 1].requestFocus()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            val message = "dictation crash\nvideoId:${videoData?.data?.id}"
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
        }
    }

    /**
     * Grades the current line against its words, rewrites the original caption with each blank
     * colored by result, and chooses the next action button.
     */
    private fun showResults() {
        val captionLine = captionLines!![position]
        val words = captionLine.dictation!!.words
        // True on the final dictation line, where a fully correct answer offers Finish instead of
        // Next.
        val isLast = position == captionLines!!.size - 1
        val isAllFilled = answerViews.asSequence().filter {
            it.findViewById<View>(R.id.dq) != null
        }.filter {
            (it.findViewById<View>(R.id.dq) as EditText).text.toString().trim().isEmpty()
        }.toList().isEmpty()
        var correctAll = true
        val finalText = StringBuilder()

        findViewById<LinearLayout>(R.id.llExplains).setVisible(true)

        answerViews.forEachIndexed { i, view ->
            if (view.findViewById<View>(R.id.dq) != null) {
                val input = view.findViewById<EditText>(R.id.dq)
                val answer = (view.findViewById<View>(R.id.gl) as TextView).text.toString()
                    .trim()

                val secondContainer = view.findViewById<LinearLayout>(R.id.h5)

                // Inputs are frozen once graded; only a new showLine call builds editable fields
                // again.
                input.isClickable = false
                input.isFocusable = false
                input.isEnabled = false

                // Trimmed answer against untrimmed input, ignoring case: "Apple" matches "apple",
                // but "apple " with a trailing space does not.
                val correct = answer.equals(input.text.toString(), true)

                if (correct) correctIndexes.put(i, i)

                input.setTextColor(if (correct) correctColor else incorrectColor)

                secondContainer.setBackgroundColor(if (correct) correctColor else incorrectColor)

                if (!correct) {
                    correctAll = false
                }

                // Blank words are wrapped in color markup and plain words are added unchanged,
                // each followed by a space, so the rebuilt sentence keeps its word order.
                finalText.append(
                    HtmlUtils.colorize(
                        words[i].text,
                        if (correct) correctColor else incorrectColor
                    )
                ).append(" ")
            } else {
                finalText.append(words[i].text).append(" ")
            }
        }

        // Replaces the original caption with the graded sentence parsed as HTML, so the colors
        // from HtmlUtils show.
        findViewById<TextSearchTextView>(R.id.tvCaptionOrigin).text =
            Html.fromHtml(finalText.toString())

        findViewById<AppCompatButton>(R.id.btnFinish).setVisible(false)

        findViewById<AppCompatButton>(R.id.btnNext).setVisible(false)

        findViewById<AppCompatButton>(R.id.btnSubmit).setVisible(false)

        findViewById<AppCompatButton>(R.id.btnTryAgain).setVisible(false)

        // A fully correct line offers Next, or Finish on the last line; any wrong blank offers
        // only Try Again.
        if (correctAll) {
            if (isLast) {
                findViewById<AppCompatButton>(R.id.btnFinish).setVisible(true)
            } else {
                findViewById<AppCompatButton>(R.id.btnNext).setVisible(true)
            }
        } else {
            findViewById<AppCompatButton>(R.id.btnTryAgain).setVisible(true)
        }
    }

    /**
     * Does nothing while detached or when no blank has been laid out yet.
     */
    private fun showKeyboard() {
        if (!isAttached) return

        if (firstEditText != null) {
            KeyboardUtils.toggleKeyboard(context, true, firstEditText!!)
        }
    }

    /**
     * Expects firstEditText to be set, so it belongs after a line with at least one blank has been
     * shown.
     */
    private fun hideKeyboard() {
        KeyboardUtils.toggleKeyboard(context, false, firstEditText!!)
    }

    private fun setCaptionVisibility(state: Boolean) {
        findViewById<TextView>(R.id.tvCaptionTranslated).setVisible(state)
    }

    /**
     * Restarts the exercise at the first line with every mark cleared and opens the keyboard; it
     * does nothing until a video has been bound.
     */
    fun reset() {
        if (videoData == null) return

        if (captionLines == null) return

        position = 0

        correctIndexes.clear()

        showLine(0)

        showKeyboard()

        findViewById<VideoProChangeCaptionLanguageButton>(R.id.videoProChangeCaptionLanguageButton).setSection(
            VideoProChangeCaptionLanguageButton.Section.Dictation
        )
    }
    // endregion Methods

    // region Nested
    private inner class PositionAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return PositionViewHolder.create(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PositionViewHolder).bind(position, this@VideoProDictationModeView.position == position)
        }

        override fun getItemCount(): Int {
            return captionLines?.size ?: 0
        }
    }
    // endregion Nested
}
