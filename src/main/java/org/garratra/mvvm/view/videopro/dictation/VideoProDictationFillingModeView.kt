/*
 * Runs a timed fill-in-the-blank exercise over a video's caption lines. Each line's words are laid
 * out with blanks, and the blank words are offered as shuffled choice chips that the user taps to
 * fill the blanks from left to right. bindVideoData selects the lines and calls loadLine, which
 * builds the question row and hands the choice row to setAnswer. Each tap grades one blank, and
 * the last correct blank reveals the next or finish button, with checkAnswers regrading the whole
 * final line. A 10 ms Rx interval drives updateCountDown, which recolors the progress bar and
 * opens the timeout dialog when time runs out, while pauseFilling and resumeFilling stop and
 * restart that timer for the lifecycle observer, both dialogs and the host callbacks.
 */
package org.garratra.mvvm.view.videopro.dictation

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import org.garratra.util.setEnableAliveTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.ceil

import org.garratra.base.view.BaseVideoView
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.midalia.databinding.ItemTextInputBinding
import org.garratra.midalia.databinding.ViewDictationTextFillingBinding
import org.garratra.midalia.databinding.ItemTextNormalBinding
import org.garratra.mvvm.view.videopro.trackEvent
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.view.dialog.dictation.ChangeDictationDialog
import org.garratra.mvvm.view.dialog.filling.FillingTextTimeoutDialog
import org.garratra.mvvm.view.adapter.videopro.holder.PositionViewHolder as DictationPositionViewHolder
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel
import org.garratra.mvvm.view.videopro.VideoProChangeCaptionLanguageButton
import org.garratra.toolkit.view.IconTextView
import app.ui2.ContextUtils
import org.garratra.util.RecyclerViewUtils
import org.garratra.util.getBaseActivity
import org.garratra.util.isAttached
import org.garratra.util.isVisible
import org.garratra.util.onClick
import org.garratra.midalia.R

class VideoProDictationFillingModeView : BaseVideoView {
    private lateinit var viewModel: VideoProViewModel
    private lateinit var positionAdapter: PositionAdapter
    private lateinit var changeDictationDialog: ChangeDictationDialog
    private lateinit var fillingTextTimeoutDialog: FillingTextTimeoutDialog

    /**
     * Remaining time in 10 ms ticks; resumeFilling and updateCountDown compute it as
     * fillingBlankTotalTime * 100 minus elapsedTime, so a limit of 30 gives 3000 ticks at the
     * start.
     */
    private var countDown = 0f
    /**
     * Ticks already used; it is kept across pauses so the next resumeFilling continues from it,
     * and only resetProgress sets it back to zero.
     */
    private var elapsedTime = 0
    /**
     * Time limit for the whole video, copied from the data in bindVideoData; 100 ticks of 10 ms
     * make one displayed unit, so it counts seconds, and a value of 0 or less keeps resumeFilling
     * from starting the timer.
     */
    private var fillingBlankTotalTime = 0
    private var timerDisposable: Disposable? = null

    var videoData: VideoData? = null
    var captionLines: List<VideoData.Data.CaptionLine>? = null
    /**
     * Index into the filtered captionLines of the line on screen; loadLine moves it by its
     * argument and the position strip highlights it.
     */
    private var currentLineIndex = 0
    /**
     * Set once the last line is solved or the mode change is confirmed; while it is true
     * resumeFilling returns without starting the timer, and loadLine clears it again.
     */
    var fillingDone: Boolean = false

    var onRequireModelPause: (() -> Unit)? = null
    /**
     * Receives the current line's startAt and startAt + duration so the host can limit playback to
     * that line.
     */
    var onRequireModelRange: ((Float, Float) -> Unit)? = null
    var onRequireModelPlay: (() -> Unit)? = null
    var onRequireModelChange: (() -> Unit)? = null
    var onRequireModelFinish: (() -> Unit)? = null
    var onRequireModelBackLanding: (() -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutRes(): Int = R.layout.k7

    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Ties the timer to the host lifecycle: resuming goes through all of resumeFilling's guards,
     * and pausing stops both the player and the timer.
     */
    override fun getLifeCycleObserver(): LifecycleObserver =
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                resumeFilling()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                pauseFilling()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
            }
        }

    /**
     * Sets the lateinit view model, adapter and dialogs that bindVideoData, loadLine and
     * resumeFilling read, so calling those first throws on the uninitialized property.
     */
    override fun initView(view: View) {
        screenName = "page_video_filling"
        setEnableAliveTimer(true)
        screenName = "page_video_filling"

        // The view must sit inside a base activity when this runs, since the result is asserted
        // non-null.
        val baseActivity = getBaseActivity()!!
        viewModel = ViewModelProviders.of(baseActivity, viewModelFactory).get(VideoProViewModel::class.java)
        positionAdapter = PositionAdapter()
        // Position strip with one item per caption line; nested scrolling is off and the helper
        // adds 6 of spacing on the right of each item.
        findViewById<RecyclerView>(R.id.rvPosition).isNestedScrollingEnabled = false
        RecyclerViewUtils.setLinearLayoutManager(findViewById(R.id.rvPosition))
        RecyclerViewUtils.setItemSpacing(findViewById(R.id.rvPosition), right = 6)
        findViewById<RecyclerView>(R.id.rvPosition).adapter = positionAdapter

        changeDictationDialog = ChangeDictationDialog()
        changeDictationDialog.show(baseActivity.supportFragmentManager!!, screenName!!, "dialog_switch")
        changeDictationDialog.setButtons(baseActivity, R.string.ym, R.string.yk, android.R.string.ok, android.R.string.cancel)
        changeDictationDialog.setCancelable(false)

        fillingTextTimeoutDialog = FillingTextTimeoutDialog()
        fillingTextTimeoutDialog.show(baseActivity.supportFragmentManager, screenName)

        findViewById<VideoProChangeCaptionLanguageButton>(
            R.id.videoProChangeCaptionLanguageButton,
        ).setScreenName(screenName)

        baseActivity.addDisposable(findViewById<AppCompatButton>(R.id.btnNext).onClick(baseActivity).subscribe {
            analyticsCenter.trackEvent(screenName, "click_next")
            // Moves one line forward; loadLine with 1 also clears correctAnswers, so the new line
            // starts with every blank empty.
            loadLine(1)
        })

        baseActivity.addDisposable(findViewById<AppCompatButton>(R.id.btnFinish).onClick(baseActivity).subscribe {
            analyticsCenter.trackEvent(screenName, "click_finish")
            // The timer stops before control goes to the host, so no later tick can open the
            // timeout dialog after finishing.
            pauseFilling()
            onRequireModelFinish?.invoke()
        })

        baseActivity.addDisposable(findViewById<IconTextView>(R.id.tvIconChangeDictationModel).onClick(baseActivity, 0L).subscribe {
            changeDictationDialog.show()
        })

        // Opening the mode-change dialog freezes the timer, cancelling resumes it, and confirming
        // sets fillingDone first so a later resumeFilling does not restart the countdown.
        changeDictationDialog.onPause = {
            pauseFilling()
        }
        changeDictationDialog.onConfirm = {
            fillingDone = true
            onRequireModelChange?.invoke()
        }
        changeDictationDialog.onCancel = {
            resumeFilling()
        }

        // A pause reported by the timeout dialog stops playback and logs a failure with the
        // current attemptNumber; onRetry raises that number and onConfirm starts over through
        // restartFilling.
        fillingTextTimeoutDialog.onPause = {
            onRequireModelPause?.invoke()
            analyticsCenter.trackEvent(screenName, "filling_fail", attemptNumber.toString())
        }
        fillingTextTimeoutDialog.onConfirm = {
            restartFilling()
        }
        // Declining leaves the exercise: the dialog is closed and the host is asked to return to
        // the landing screen.
        fillingTextTimeoutDialog.onCancel = {
            fillingTextTimeoutDialog.dismiss()
            onRequireModelBackLanding?.invoke()
        }
        fillingTextTimeoutDialog.onRetry = {
            attemptNumber++
        }

        // Only the translated caption is toggled: Main shows it for non-premium users on captioned
        // videos, Both shows it on any captioned video, and En or None hide it. videoData is
        // asserted non-null, so a change before bindVideoData throws.
        findViewById<VideoProChangeCaptionLanguageButton>(R.id.videoProChangeCaptionLanguageButton).onChangeCaptionLanguageListener = {
            when (it) {
                VideoProChangeCaptionLanguageButton.CaptionLanguage.Main -> setCaptionVisibility(!userInfo.isPremium() && videoData!!.data.captioned)
                VideoProChangeCaptionLanguageButton.CaptionLanguage.En -> setCaptionVisibility(false)
                VideoProChangeCaptionLanguageButton.CaptionLanguage.Both -> setCaptionVisibility(videoData!!.data.captioned)
                VideoProChangeCaptionLanguageButton.CaptionLanguage.None -> setCaptionVisibility(false)
            }
        }
    }

    /**
     * Same as bindVideoData.
     */
    fun loadVideoData(videoData: VideoData) = bindVideoData(videoData)

    fun bindVideoData(videoData: VideoData) {
        // Binding a video with the same id again does nothing, so progress, solved blanks and the
        // current line survive repeated calls.
        if (this.videoData?.data?.id == videoData.data.id) {
            return
        }
        this.videoData = videoData
        // Only lines with dictation content are kept; the position strip and currentLineIndex both
        // index this filtered list.
        captionLines = videoData.data.captionLines.filter { it.dictation != null }
        fillingBlankTotalTime = videoData.data.fillingBlankTotalTime
        currentLineIndex = 0
        correctAnswers.clear()
        // Zeroes the countdown but does not start the timer; resumeFilling does that.
        resetProgress()
        positionAdapter.notifyDataSetChanged()
        loadLine(currentLineIndex)
    }

    var wordViews = ArrayList<View>()
    private var answerChoiceViews = ArrayList<View>()
    /**
     * Indices of blanks answered correctly on the current line. loadLine draws a blank whose word
     * index is a key here as plain text, so a reload with 0 keeps solved blanks filled, while a
     * move with 1 or restartFilling clears them.
     */
    private var correctAnswers = SparseIntArray()
    /**
     * Counts tries of the whole exercise for analytics: raised on each timeout retry and reset to
     * 1 after a successful finish.
     */
    private var attemptNumber = 1
    /**
     * Builds the question row for currentLineIndex + skipIndex: 0 redraws the current line and 1
     * moves to the next. Any exception, such as an index past the last line or a line without
     * fillingBlank, is caught and sent to Crashlytics with the video id instead of being thrown.
     */
    fun loadLine(skipIndex: Int) {
        // question and answer initialize
        try {
            fillingDone = false
            currentLineIndex += skipIndex
            val captionLinesItem = captionLines!![currentLineIndex]
            // Moving to a new line forgets the previous line's solved blanks; setAnswer repeats
            // this check and then finds the array already empty.
            if (skipIndex == 1) correctAnswers.clear()

            val words = captionLinesItem.fillingBlank!!.words
            // question part
            findViewById<FlexboxLayout>(R.id.fbQuestion).removeAllViews()
            wordViews.clear()
            answerChoiceViews.clear()
            findViewById<TextView>(R.id.tvCaptionTranslated).text = captionLinesItem.translatedText?.text
            // Both buttons stay hidden until the line is solved.
            findViewById<AppCompatButton>(R.id.btnFinish).isVisible = false
            findViewById<AppCompatButton>(R.id.btnNext).isVisible = false

            // Refreshes the strip so the highlight follows the new currentLineIndex.
            positionAdapter.notifyDataSetChanged()
            // The playback range and the play request are sent only while this view is attached.
            if (this.isAttached) {
                onRequireModelRange?.invoke(captionLinesItem.startAt, captionLinesItem.startAt + captionLinesItem.duration)
            }
            if (this.isAttached) {
                onRequireModelPlay?.invoke()
            }

            // Each word adds two children to fbQuestion, the word view and a 6 dp spacer, but only
            // the word view goes into wordViews. Its indices therefore match word indices: a
            // three-word line gives six children and three entries.
            for ((lineIdx, word) in words.withIndex()) {
                // An unsolved blank gets the input layout with the word's text put into its
                // tvAnswer; every other word, including blanks already in correctAnswers, is shown
                // as plain text.
                val view: View = if (word.isBlank && correctAnswers.indexOfKey(lineIdx) < 0) {
                    val view = LayoutInflater.from(context).inflate(R.layout.k_, null)
                    ItemTextInputBinding.bind(view).tvAnswer.text = word.text
                    view
                } else {
                    val view = LayoutInflater.from(context).inflate(R.layout.fm, null)
                    ItemTextNormalBinding.bind(view).tvText.text = word.text
                    view
                }
                FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, ContextUtils.dp(context, 28)).let {
                    it.setMargins(0, 0, 0, ContextUtils.dp(context, 8))
                    findViewById<FlexboxLayout>(R.id.fbQuestion).addView(view, it)
                }
                FlexboxLayout.LayoutParams(ContextUtils.dp(context, 6), ViewGroup.LayoutParams.WRAP_CONTENT).let {
                    findViewById<FlexboxLayout>(R.id.fbQuestion).addView(View(context), it)
                }
                wordViews.add(view)
            }

            // Only blank items contain the dq EditText, and disabling it means blanks can be
            // filled only by tapping a choice.
            wordViews.forEach { wordView ->
                val edittext: EditText? = wordView.findViewById(R.id.dq)
                if (edittext != null) {
                    // 防呆防止更改文字
                    edittext.isClickable = false
                    edittext.isFocusable = false
                    edittext.isEnabled = false
                }
            }

            // answer part
            setAnswer(skipIndex)
        } catch (e: Exception) {
            val throwable = RuntimeException("${"dictation crash\nvideoId:${videoData?.data?.id}"}")
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    /**
     * Fills fbAnswer with one chip per blank word of the current line in random order, then shows
     * the answer section and hides the bottom buttons. Blanks that share a text each get their own
     * chip.
     */
    private fun setAnswer(skipIndex: Int) {
        try {
            val captionLinesItem = captionLines!![currentLineIndex]
            if (skipIndex == 1) correctAnswers.clear()

            val words = captionLinesItem.fillingBlank!!.words
            findViewById<FlexboxLayout>(R.id.fbAnswer).removeAllViews()

            val questionList = (words.filter { it.isBlank == true }).toMutableList()
            questionList.shuffle()
            for (word in questionList) {
                val view = LayoutInflater.from(context).inflate(R.layout.k9, null)
                ViewDictationTextFillingBinding.bind(view).tvFillingAnswer.text = word.text
                // A tap hides the chip, writes its text into the first empty input and grades only
                // that input. If every input is already filled, filledIndex equals
                // inputViews.size, no input matches it and nothing is graded.
                view.setOnClickListener {
                    // answer part
                    view.isInvisible = true
                    val isLast = currentLineIndex == captionLines!!.size - 1

                    val inputViews = wordViews
                        .filter {
                            val editText: EditText? = it.findViewById(R.id.dq)
                            editText != null
                        }
                    val tvFillingAnswer = view.findViewById<TextView>(R.id.aaz)
                    // index of the first empty input, which receives the chosen answer
                    var filledIndex = 0
                    // filledIndex counts the filled inputs before the first empty one; with inputs
                    // filled, empty, empty it stops at 1.
                    for (inputView in inputViews) {
                        val editText: EditText = inputView.findViewById(R.id.dq)
                        if (!editText.text.isNullOrEmpty()) {
                            filledIndex++
                            continue
                        }
                        editText.setText(tvFillingAnswer.text.toString())
                        // The filled input takes wrap-content width at 28 dp height; the
                        // wrong-answer reset later sets it back to 40 dp wide.
                        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ContextUtils.dp(context, 28))
                        editText.layoutParams = layoutParams
                        break
                    }

                    // All chips are locked while the tap is graded; a correct answer unlocks them
                    // at once, and a wrong one unlocks them only after the 2 s reset.
                    answerChoiceViews.forEach { v ->
                        v.isEnabled = false
                    }

                    // check
                    inputViews
                        .forEachIndexed { index, inputView ->
                            if (filledIndex == index) {
                                val editText = inputView.findViewById<EditText>(R.id.dq)
                                val answerText = inputView.findViewById<TextView>(R.id.gl)
                                    .text.toString().trim()
                                val linear5 = inputView.findViewById<LinearLayout>(R.id.h5)

                                // The comparison ignores case and trims only the expected text
                                // read from gl, so "Hello" matches "hello", but typed text with
                                // extra spaces does not.
                                val isCorrect = answerText.equals(editText.text.toString(), ignoreCase = true)

                                if (isCorrect) {
                                    // The key here is the position among input views, which counts
                                    // blanks only.
                                    correctAnswers.put(index, index)

                                    answerChoiceViews.forEach { v ->
                                        v.isEnabled = true
                                    }
                                }
                                editText.setTextColor(
                                    if (isCorrect) {
                                        0xFF33991D
                                    } else {
                                        0xFFED4F55
                                    }.toInt()
                                )
                                linear5.setBackgroundColor(
                                    if (isCorrect) {
                                        0xFF33991D
                                    } else {
                                        0xFFED4F55
                                    }.toInt()
                                )

                                // The line counts as solved only when the last input is filled
                                // correctly. Inputs fill left to right, and a wrong answer is
                                // cleared before any chip can be tapped again.
                                if (isCorrect && (filledIndex == inputViews.size - 1)) {
                                    findViewById<AppCompatButton>(R.id.btnNext).isVisible = true
                                    findViewById<LinearLayout>(R.id.answerSectionLinearLayout).isVisible = false
                                    findViewById<LinearLayout>(R.id.bottomButtonSectionLinearLayout).isVisible = true

                                    // 最後一列
                                    if (isLast) {
                                        // On the final line, checkAnswers regrades every blank and
                                        // decides whether the finish button appears.
                                        checkAnswers()
                                    }
                                }
                                if (!isCorrect) {
                                    ContextUtils.showToast(context, context.getString(R.string.se))

                                    // After 2000 ms the wrong text is cleared, the colors are
                                    // reset, the chips are unlocked and this chip is shown again
                                    // so it can be tried once more.
                                    editText.postDelayed({
                                        editText.text.clear()
                                        editText.setTextColor(0xFFFFFFFF.toInt())
                                        ConstraintLayout
                                            .LayoutParams(ContextUtils.dp(context, 40), ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .also { layoutParams ->
                                                setGravity(Gravity.CENTER_VERTICAL)
                                                editText.layoutParams = layoutParams
                                            }
                                        linear5.setBackgroundColor(0xFFE3E3E3.toInt())
                                        answerChoiceViews.forEach { v ->
                                            v.isEnabled = true
                                        }
                                        view.isVisible = true
                                    }, 2000)
                                }
                            }
                        }
                }
                val layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
                findViewById<FlexboxLayout>(R.id.fbAnswer).addView(view, layoutParams)
                answerChoiceViews.add(view)
            }
            // Set after the chips are built, so a freshly loaded line always starts with the
            // choices visible and the buttons hidden.
            findViewById<LinearLayout>(R.id.answerSectionLinearLayout).isVisible = true
            findViewById<LinearLayout>(R.id.bottomButtonSectionLinearLayout).isVisible = false
        } catch (e: Exception) {
            val throwable = RuntimeException("${"dictation crash\nvideoId:${videoData?.data?.id}"}")
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    /**
     * Regrades every blank on the current line, colors each one and records the correct ones. Only
     * if all are correct does it swap the answer section for the bottom buttons. On the last line
     * it then stops the timer, shows finish, sets fillingDone, logs a success with attemptNumber
     * and resets that count to 1, while any wrong blank leaves both buttons hidden.
     */
    fun checkAnswers() {
        var correct = true
        val isLast = currentLineIndex == captionLines!!.size - 1
        val isAllInputted = wordViews
            .asSequence()
            .filter {
                val editText: EditText? = it.findViewById(R.id.dq)
                editText != null
            }
            .filter {
                val editText: EditText? = it.findViewById(R.id.dq)
                editText!!.text.toString().trim() == ""
            }
            .toList()
            .isEmpty()
        // index here is the position in wordViews, that is the word index, which is the key
        // loadLine checks.
        wordViews.forEachIndexed { index, view ->
            val editText: EditText? = view.findViewById(R.id.dq)

            if (editText != null) {
                val answerText = view.findViewById<TextView>(R.id.gl)
                    .text.toString().trim()

                val linear5 = view.findViewById<LinearLayout>(R.id.h5)

                val isCorrect = answerText.equals(editText.text.toString(), ignoreCase = true)

                if (isCorrect) {
                    correctAnswers.put(index, index)
                }

                editText.setTextColor(
                    if (isCorrect) {
                        0xFF33991D
                    } else {
                        0xFFED4F55
                    }.toInt()
                )

                // Every graded input gets wrap-content width and 28 dp height, the same as when a
                // chip fills it.
                editText.layoutParams =
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ContextUtils.dp(context, 28))

                linear5.setBackgroundColor(
                    if (isCorrect) {
                        0xFF33991D
                    } else {
                        0xFFED4F55
                    }.toInt()
                )

                if (!isCorrect) {
                    correct = false
                }
            }
        }
        findViewById<AppCompatButton>(R.id.btnFinish).isVisible = false
        findViewById<AppCompatButton>(R.id.btnNext).isVisible = false
        if (correct) {
            findViewById<LinearLayout>(R.id.answerSectionLinearLayout).isVisible = false
            findViewById<LinearLayout>(R.id.bottomButtonSectionLinearLayout).isVisible = true
            if (isLast) {
                // The timer stops before finish is shown, so no later tick can reach zero and open
                // the timeout dialog.
                pauseFilling()
                findViewById<AppCompatButton>(R.id.btnFinish).isVisible = true
                fillingDone = true
                analyticsCenter.trackEvent(screenName, "filling_success", attemptNumber.toString())
                attemptNumber = 1
            } else {
                findViewById<AppCompatButton>(R.id.btnNext).isVisible = true
            }
        }
    }

    /**
     * Applies one color to the bar's progress background tint, to its plain background and to the
     * countdown number. On API levels up to LOLLIPOP, backgroundTintList is set instead of
     * progressBackgroundTintList.
     */
    private fun setProgressColor(color: Int) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<ProgressBar>(R.id.progressBar).backgroundTintList = ColorStateList.valueOf(color)
        } else {
            findViewById<ProgressBar>(R.id.progressBar).progressBackgroundTintList = ColorStateList.valueOf(color)
        }
        findViewById<ProgressBar>(R.id.progressBar).background = ColorDrawable(color)
        findViewById<TextView>(R.id.tvCountDownNumber).setTextColor(color)
    }

    /**
     * Clears the bar and the used ticks; the next resumeFilling recomputes countDown in ticks from
     * the zeroed elapsedTime.
     */
    private fun resetProgress() {
        findViewById<ProgressBar>(R.id.progressBar).progress = 0
        elapsedTime = 0
        countDown = fillingBlankTotalTime.toFloat()
    }

    /**
     * Disposes the running interval if there is one; the disposed reference stays in
     * timerDisposable, and a later call sees isDisposed and does nothing.
     */
    private fun cancelTimer() {
        timerDisposable?.apply {
            if (!isDisposed) {
                timerDisposable?.dispose()
            }
        }
    }

    private fun setCaptionVisibility(visible: Boolean) {
        findViewById<TextView>(R.id.tvCaptionTranslated).isVisible = visible
    }

    /**
     * Asks the host to pause playback and stops the ticks; elapsedTime is kept so resumeFilling
     * continues from where it stopped.
     */
    fun pauseFilling() {
        onRequireModelPause?.invoke()
        cancelTimer()
    }

    /**
     * Starts or continues the countdown only in the DictationTest section, while not done, with
     * the change dialog closed and a positive time limit; each guard that fails returns silently.
     */
    fun resumeFilling() {
        val mode = viewModel.quizSection.value
        if (mode != QuizSection.DictationTest) return
        if (fillingDone) return
        if (changeDictationDialog.isShowing) return
        if (fillingBlankTotalTime <= 0) return
        // An elapsedTime of 0 marks a fresh run, so filling_start is logged once per run and not
        // on every resume.
        if (elapsedTime == 0) {
            analyticsCenter.trackEvent(screenName, "filling_start")
        }
        // Stopping first keeps a single timer running even if resume is called twice in a row; it
        // also sends the host a pause just before the play request at the end.
        pauseFilling()

        // todo: 這邊做了兩次
        timerDisposable?.apply {
            if (!isDisposed) {
                timerDisposable?.dispose()
            }
        }
        // Example: a limit of 30 with 1200 ticks used leaves 1800 ticks, or 18 s.
        countDown = fillingBlankTotalTime * 100F - elapsedTime
        // Each new subscription starts emitting from 0, so the ticks already used are added
        // before updateCountDown writes the value into elapsedTime.
        val startElapsed = elapsedTime.toLong()
        // Ticks every 10 ms, and the first tick arrives after a delay of elapsedTime milliseconds.
        // Subscription happens on io, and values are delivered on the main thread, where
        // updateCountDown touches views.
        timerDisposable =
            Observable.interval(elapsedTime.toLong(), 10L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    updateCountDown(startElapsed + it)
                }
                .subscribe()
        onRequireModelPlay?.invoke()
    }

    /**
     * Starts the exercise again from the first line with no solved blanks and zeroed progress, and
     * returns early if nothing is bound. Because resetProgress zeroes elapsedTime before
     * resumeFilling runs, filling_start is logged again.
     */
    fun restartFilling() {
        if (videoData == null) return
        if (captionLines == null) return
        currentLineIndex = 0
        correctAnswers.clear()
        loadLine(0)
        resetProgress()
        resumeFilling()
        findViewById<VideoProChangeCaptionLanguageButton>(R.id.videoProChangeCaptionLanguageButton)
            .setSection(VideoProChangeCaptionLanguageButton.Section.Dictation)
    }

    /**
     * Handles one tick whose value is the total number of ticks used. The thresholds are in ticks:
     * with a limit of 30, level1 is 1200 and level2 is 2400.
     */
    private fun updateCountDown(it: Long) {
        val argbEvaluator = ArgbEvaluator()
        elapsedTime = it.toInt()
        val yellow = 0xFFFFB900
        val red = 0xFFED4F55
        val level2 = fillingBlankTotalTime * 100 * 0.8
        val level1 = fillingBlankTotalTime * 100 * 0.4
        countDown = fillingBlankTotalTime * 100F - elapsedTime
        // The color stays at the yellow value for the first 40% of the time, blends toward red up
        // to 80%, and is red after that.
        when {
            elapsedTime < level1 -> {
                setProgressColor(yellow.toInt())
            }
            elapsedTime < level2 -> {
                // level2 - level1 equals level1, so dividing by level1 maps the blend window onto
                // 0 to 1; with the numbers above, 1800 ticks give (1800 - 1200) / 1200 = 0.5.
                val fraction = "${elapsedTime - level1}".toFloat() / level1
                val color = argbEvaluator.evaluate(fraction.toFloat(), yellow.toInt(), red.toInt()) as Int
                setProgressColor(color)
            }
            elapsedTime > level2 -> {
                setProgressColor(red.toInt())
            }
        }

        // The fraction of time used is scaled to the bar's max: 1500 of 3000 ticks with a max of
        // 100 gives 50.
        val progress = elapsedTime / (fillingBlankTotalTime * 100.0F)
        findViewById<ProgressBar>(R.id.progressBar).progress =
            (findViewById<ProgressBar>(R.id.progressBar).max * progress).toInt()
        findViewById<ProgressBar>(R.id.progressBar).invalidate()
        // Shown in whole seconds rounded up, so 1199 ticks left shows 12 and only 0 ticks left
        // shows 0.
        findViewById<TextView>(R.id.tvCountDownNumber).text = "${ceil(countDown / 100.0).toInt()}"

        // countDown reaches exactly 0 at the tick where elapsedTime equals the limit in ticks,
        // which opens the timeout dialog; the next check then disposes the timer so no further
        // ticks arrive.
        if (countDown.toInt() == 0) {
            fillingTextTimeoutDialog.show()
        }
        if (countDown <= 0F) {
            cancelTimer()
        }
    }

    /**
     * Draws one position marker per filtered caption line and marks the one at currentLineIndex.
     * It reads the outer view's state directly, so callers refresh it with notifyDataSetChanged
     * after changing the line.
     */
    inner class PositionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return DictationPositionViewHolder.create(parent)
        }

        override fun getItemCount(): Int {
            return captionLines?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as DictationPositionViewHolder).bind(position, currentLineIndex == position)
        }
    }

    companion object
}
