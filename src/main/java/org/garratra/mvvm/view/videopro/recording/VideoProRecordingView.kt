/*
 * Drives speaking practice over a video's caption lines. Only lines that have dictation are kept,
 * and the user steps through them. For each line the user records audio with the recorder, plays
 * it back, and can send it for scoring through VideoProViewModel, which returns per-word scores, a
 * total score and feedback. The current screen mode is kept in `state`: setViewStateType switches
 * it, and onResume shows it again. Flow runs from recorder done to onRecordingFinished, then to
 * the player's prepared callback (AfterRecord). Start analysis shows loading, then startEvaluate,
 * then the LiveData observer, then setOnRecordingAnalysisLoaded (AnalysisResult). onViewCreated
 * must run before anything else because it fills the lateinit fields, and a video must be applied
 * before moving between captions.
 */
package org.garratra.mvvm.view.videopro.recording

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import org.garratra.util.isAttached
import org.garratra.mvvm.view.videopro.setting
import org.garratra.mvvm.view.videopro.logEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import java.io.File
import app.base.BaseActivity
import org.garratra.base.view.BaseVideoView
import org.garratra.midalia.databinding.TeacherCommentBinding
import app.network.error.ErrorStrings
import app.settings.AppPreferences
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.view.adapter.videopro.holder.PositionViewHolder
import org.garratra.mvvm.view.dialog.record.RecordingAnalysisInstructionDialog
import org.garratra.mvvm.view.dialog.record.RecordingAnalysisNoTrialDialog
import app.dialog2.RecordingAnalysisSyllableDialog
import org.garratra.mvvm.view.dialog.record.RecordingAnalysisSyllableTipsDialog
import org.garratra.mvvm.view.dialog.record.VideoProGuideRecordDialog
import org.garratra.mvvm.view.dialog.record.VideoProRecordingFinishDialog
import org.garratra.mvvm.view.record.RecorderButton
import org.garratra.mvvm.view.record.RecordingArcProgress
import org.garratra.mvvm.view.record.RecordingPlayer
import org.garratra.mvvm.view.videopro.VideoProChangeCaptionLanguageButton
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel
import org.garratra.router.AppRouterLauncher
import org.garratra.toolkit.view.IconTextView
import org.garratra.toolkit.view.TextSearchTextView
import org.garratra.util.asContext
import org.garratra.util.getBaseActivity
import org.garratra.util.getLifecycleActivity
import org.garratra.util.isAlive
import org.garratra.util.logTag
import org.garratra.util.onClick
import org.garratra.util.setClickListener
import org.garratra.util.setItemSpacing
import org.garratra.util.setSpannable
import app.ui2.setVisible
import org.garratra.util.setup
import org.garratra.util.toColoredHtml
import org.garratra.util.toast
import org.garratra.util.toastRes
import org.garratra.midalia.R

class VideoProRecordingView : BaseVideoView {

  /**
   * Screen modes chosen through setViewStateType. None is the initial value and shows nothing when
   * applied.
   */
  private enum class ViewStateType { None, BeforeRecord, AfterRecord, AnalysisResult }

  /**
   * 15 seconds in milliseconds. The recorder accepts up to 45 s, so a recording between 15 s and
   * 45 s can be played back, but showAfterRecordState disables analysis for it.
   */
  private val analysisTimeLimit = 15 * 1000
  private lateinit var viewModel: VideoProViewModel
  /**
   * Read once at construction. It is written back to preferences on ON_DESTROY and passed to
   * setTrialHintShown when the instruction or no-trial dialog is dismissed. updateChanceViews
   * clears it once the premium hint has been shown.
   */
  private var showTrialHint = setting.isShowTrial()
  private lateinit var recordingAnalysisInstructionDialog: RecordingAnalysisInstructionDialog
  private lateinit var recordingAnalysisNoTrialDialog: RecordingAnalysisNoTrialDialog
  private lateinit var recordingAnalysisSyllableDialog: RecordingAnalysisSyllableDialog
  private lateinit var recordingAnalysisSyllableTipsDialog: RecordingAnalysisSyllableTipsDialog
  private lateinit var videoProRecordingFinishDialog: VideoProRecordingFinishDialog
  private lateinit var guideRecordingDialog: VideoProGuideRecordDialog
  private var videoData: VideoData? = null
  /**
   * Only caption lines with non-null dictation, so captionIndex and the position list count these
   * lines and not the video's full caption list.
   */
  private var captionLines: List<VideoData.Data.CaptionLine>? = null
  /**
   * Index into captionLines. moveCaption only changes it after a bounds check, and PositionAdapter
   * uses it to mark the current item.
   */
  private var captionIndex = 0
  /**
   * Advances only when the lifecycle activity exists and is attached.
   */
  private var playingTime = 0L // 累計的存活計時次數
  /**
   * Stays 0 until observeRecordingFinished reports a value, so until then a free user is treated
   * as having no chances.
   */
  private var remainingChances = 0
  /**
   * Set only by a successful analysis. When it is non-null, tapping the caption opens the syllable
   * dialog.
   */
  private var recordingAnalysis: VideoRecordingAnalysisData? = null
  private var state = ViewStateType.None
  /**
   * One colored HTML fragment per analysed word, in result order. It is cleared and rebuilt on
   * every analysis.
   */
  private val highlightedWords = arrayListOf<String>()
  private lateinit var positionAdapter: PositionAdapter
  /**
   * Shortened prefix of the analysed words, rebuilt in setOnRecordingAnalysisLoaded.
   */
  private var hintText = ""

  constructor(context: Context?) : super(context)

  constructor(context: Context?, set: AttributeSet?) : super(context, set)

  constructor(context: Context?, set: AttributeSet?, i: Int) : super(context, set, i)

  override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT
  override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT
  override fun getLayoutRes() = R.layout.fv

  /**
   * Returns an observer that stores showTrialHint under KEY_SHOW_TRIAL when the lifecycle reaches
   * ON_DESTROY. commit writes synchronously, before the view goes away.
   */
  override fun getLifeCycleObserver(): LifecycleObserver {
    return object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy() {
        val editor = setting.preferences.edit()
        editor.putBoolean(AppPreferences.KEY_SHOW_TRIAL, showTrialHint)
        editor.commit()
      }
    }
  }

  /**
   * Reports the "recording" screen to the view model on every call. The counter only moves when an
   * attached lifecycle activity is present.
   */
  override fun onAliveTimer() {
    viewModel.setScreen("recording")
    // A null activity makes the elvis return exit early, and a detached one exits through the
    // negated check.
    if (!(getLifecycleActivity()?.isAttached() ?: return)) return
    playingTime++
    Log.d(logTag, "playingTime\t$playingTime")
  }

  @Suppress("unused")
  fun setVideoData(videoData: VideoData) {
    applyVideoData(videoData)
  }

  private fun applyVideoData(videoData: VideoData) {
    // Applying the same video id again is ignored, so the user's current line is not reset back to
    // the first one.
    if (this.videoData?.data?.id == videoData.data.id) return
    this.videoData = videoData
    // Example: five caption lines, two with null dictation, give three practice lines, indices 0
    // to 2.
    captionLines = videoData.data.captionLines.filter { line -> line.dictation != null }
    captionIndex = 0
    positionAdapter.notifyDataSetChanged()
  }

  /**
   * Records the mode first so that onResume can show it again. None falls into the else branch and
   * changes no views.
   */
  private fun setViewStateType(type: ViewStateType) {
    this.state = type
    when (type) {
      ViewStateType.BeforeRecord -> showBeforeRecordState()
      ViewStateType.AfterRecord -> showAfterRecordState()
      ViewStateType.AnalysisResult -> showAnalysisResultState()
      else -> Unit
    }
  }

  /**
   * Layout for recording a line: recorder visible, playback and result views hidden, loading
   * animation stopped.
   */
  private fun showBeforeRecordState() {
    findViewById<LottieAnimationView>(R.id.lvRecordingAnalysisLoading).cancelAnimation()
    findViewById<View>(R.id.llRecorder).setVisible(true)
    findViewById<View>(R.id.clRecordingPlayer).setVisible(false)
    findViewById<View>(R.id.llBeforeAnalysisView).setVisible(true)

    // 設定字幕內容
    val line = captionLines!![captionIndex]
    var view = findViewById<TextSearchTextView>(R.id.tvCaptionOriginal)
    view.text = line.originalText?.text
    view = findViewById(R.id.tvCaptionOriginal)
    view.isEnabled = false

    // 底部按鈕
    findViewById<AppCompatButton>(R.id.btnNext).background =
      ContextCompat.getDrawable(context, R.drawable.g1)
    findViewById<AppCompatButton>(R.id.btnNext).setTextColor(-12418076)
    findViewById<View>(R.id.llAreaAction).setVisible(false)

    findViewById<View>(R.id.tvIconUserVoice).setVisible(false)
    findViewById<View>(R.id.llRecordingAnalysisResult).setVisible(false)
    findViewById<View>(R.id.llUnlockRecordingAnalysis).setVisible(false)
    findViewById<View>(R.id.tvStartAnalysisLaterHint).setVisible(false)
    findViewById<View>(R.id.clRecordAgain).visibility = View.INVISIBLE
    // The try-analysis row is shown only to premium users or to free users with chances left.
    findViewById<View>(R.id.llTryRecordingAnalysis).setVisible(viewModel.userInfo.isPremium() || remainingChances > 0)
    // Re-enables the start button, which a too-long recording or an empty analysis result may have
    // disabled.
    setStartAnalysisEnabled(true)

    updateChanceViews()
  }

  /**
   * Layout after a recording is prepared for playback: the player replaces the recorder.
   */
  private fun showAfterRecordState() {
    findViewById<LottieAnimationView>(R.id.lvRecordingAnalysisLoading).cancelAnimation()
    findViewById<View>(R.id.llRecorder).setVisible(false)
    findViewById<View>(R.id.clRecordingPlayer).setVisible(true)
    findViewById<View>(R.id.llBeforeAnalysisView).setVisible(true)
    findViewById<View>(R.id.llTryRecordingAnalysis).setVisible(false)
    findViewById<View>(R.id.tvRemindTimeLimit).setVisible(false)
    findViewById<View>(R.id.tvRemindFreeUser).setVisible(false)
    findViewById<View>(R.id.tvIconUserVoice).setVisible(false)
    // Users who may analyse get the start button and record-again area. Everyone else gets the
    // unlock prompt and a restyled next button.
    if (viewModel.userInfo.isPremium() || remainingChances > 0) {
      findViewById<View>(R.id.tvStartAnalysisHint).setVisible(true)
      findViewById<View>(R.id.clRecordAgain).setVisible(true)
      findViewById<View>(R.id.btnStartAnalysis).setVisible(true)
      findViewById<View>(R.id.llUnlockRecordingAnalysis).setVisible(false)
      findViewById<View>(R.id.btnBottomRecordAgain).setVisible(false)
      // Example: a 20000 ms recording exceeds 15000, so the later-hint text is shown and the start
      // button is disabled. A 12000 ms recording keeps it enabled.
      if (findViewById<RecordingPlayer>(R.id.recordingPlayer).totalDuration > analysisTimeLimit) {
        findViewById<View>(R.id.tvStartAnalysisHint).setVisible(false)
        findViewById<View>(R.id.tvStartAnalysisLaterHint).setVisible(true)
        setStartAnalysisEnabled(false)
      }
    } else {
      findViewById<View>(R.id.clRecordAgain).visibility = View.INVISIBLE
      findViewById<View>(R.id.btnStartAnalysis).setVisible(false)
      findViewById<View>(R.id.llUnlockRecordingAnalysis).setVisible(true)
      findViewById<View>(R.id.btnBottomRecordAgain).setVisible(true)
      findViewById<AppCompatButton>(R.id.btnNext).background =
        ContextCompat.getDrawable(context, R.drawable.az)
      findViewById<AppCompatButton>(R.id.btnNext).setTextColor(Color.WHITE)
    }
    findViewById<View>(R.id.llAreaAction).setVisible(true)
  }

  /**
   * Logs the recorded duration and score (null when no analysis is stored), then fills the score
   * views before switching the layout.
   */
  private fun showAnalysisResultState() {
    analyticsCenter.logRecordingAnalysis(
      screenName,
      findViewById<RecorderButton>(R.id.recorder).getRecordDuration(),
      recordingAnalysis?.data?.score
    )
    // Returns early without a stored analysis, but the layout below still switches to the result
    // mode.
    applyRecordingAnalysis(recordingAnalysis)

    findViewById<AppCompatButton>(R.id.btnNext).background = ContextCompat.getDrawable(context, R.drawable.az)
    findViewById<AppCompatButton>(R.id.btnNext).setTextColor(Color.WHITE)

    findViewById<View>(R.id.llAreaAction).setVisible(true)
    findViewById<View>(R.id.llRecordingAnalysisResult).setVisible(true)
    findViewById<View>(R.id.tvIconUserVoice).setVisible(true)
    findViewById<View>(R.id.llRecorder).setVisible(false)
    findViewById<View>(R.id.clRecordingPlayer).setVisible(false)
    findViewById<View>(R.id.btnStartAnalysis).setVisible(false)
    findViewById<View>(R.id.llTryRecordingAnalysis).setVisible(false)
    findViewById<View>(R.id.tvStartAnalysisLaterHint).setVisible(false)
    findViewById<View>(R.id.btnBottomRecordAgain).setVisible(true)
    findViewById<View>(R.id.clRecordAgain).setVisible(true)
  }

  /**
   * Sets the final score on the arc right away, then animates progress from 0 to score × 10 over 2
   * s with deceleration. For example, a score of 85 animates 0 to 850.
   */
  private fun animateScore(score: Int, bestScore: Int?) {
    findViewById<RecordingArcProgress>(R.id.recordingArcProgress).setScore(score)
    findViewById<RecordingArcProgress>(R.id.recordingArcProgress).setBestScoreText("$bestScore")
    var progress = 0
    val animator = ValueAnimator.ofInt(progress, score * 10)
    animator.duration = 2000
    animator.addUpdateListener {
      // Each animation frame pushes the new value and invalidates the arc so it redraws.
      progress = it.animatedValue as Int
      findViewById<RecordingArcProgress>(R.id.recordingArcProgress).setProgress(progress)
      findViewById<RecordingArcProgress>(R.id.recordingArcProgress).invalidate()
    }
    animator.interpolator = DecelerateInterpolator()
    animator.start()
  }

  /**
   * Shows the no-trial dialog only for a free user while the view is alive, the stored flag is set
   * and no chances remain. After showing it, it calls setTrialHintShown(false).
   */
  private fun showNoTrialDialogIfNeeded() {
    if (viewModel.userInfo.isPremium()) return
    if (!isAlive()) return
    if (setting.preferences.getBoolean(AppPreferences.KEY_SHOW_NO_TRIAL_DIALOG, false) && remainingChances == 0) {
      recordingAnalysisNoTrialDialog.showDialog()
      setting.setTrialHintShown(false)
    }
  }

  /**
   * index is a relative step, for example +1 from the next button. The no-trial check runs before
   * the bounds check, so it happens even when the step is out of range.
   */
  fun moveCaption(index: Int) {
    showNoTrialDialogIfNeeded()
    // Example: three lines at index 2 with step +1 gives 3 ≥ 3, so nothing changes.
    if (captionIndex + index >= captionLines!!.size || captionIndex + index < 0) {
      return
    }
    captionIndex += index
    val line = captionLines!![captionIndex]
    var view = findViewById<TextSearchTextView>(R.id.tvCaptionOriginal)
    view.text = line.originalText?.text
    view = findViewById(R.id.tvCaptionOriginal)
    view.isEnabled = false
    // The translated caption is updated only here, not in showBeforeRecordState.
    findViewById<TextView>(R.id.tvCaptionTranslated).text = line.translatedText?.text
    findViewById<View>(R.id.llRecorder).setVisible(true)
    findViewById<View>(R.id.llAreaAction).setVisible(false)
    findViewById<View>(R.id.btnFinish).setVisible(false)
    findViewById<View>(R.id.btnNext).setVisible(false)
    setStartAnalysisEnabled(true)
    findViewById<View>(R.id.llUnlockRecordingAnalysis).setVisible(false)
    // Clears the previous line's recording from the recorder and the player before the new line
    // starts.
    findViewById<RecorderButton>(R.id.recorder).reset()
    findViewById<RecordingPlayer>(R.id.recordingPlayer).reset()
    // Rebinds every position item so the highlight follows the new captionIndex.
    positionAdapter.notifyDataSetChanged()
    if (isAlive()) {
      // Asks the host to limit playback to this line, from startAt to startAt + duration. For
      // example, startAt 12000 with duration 3500 gives 12000 to 15500, in VideoData's units.
      onRequireRange?.invoke(line.startAt, line.startAt + line.duration)
    }
    if (isAlive()) {
      onRequirePlay?.invoke()
    }
    // Applied last, so the before-record layout settles the final visibility of the views touched
    // above.
    setViewStateType(ViewStateType.BeforeRecord)
  }

  /**
   * Returns to recording mode and deletes the shared output file, which the recorder writes and
   * startEvaluate reads, so the old take cannot be reused.
   */
  fun resetRecording() {
    setViewStateType(ViewStateType.BeforeRecord)
    val outputFile = File(viewModel.outputFile.path())
    outputFile.delete()
    findViewById<RecorderButton>(R.id.recorder).reset()
    findViewById<RecordingPlayer>(R.id.recordingPlayer).reset()
    findViewById<View>(R.id.llRecorder).setVisible(true)
    findViewById<View>(R.id.clRecordingPlayer).setVisible(false)
    findViewById<View>(R.id.llAreaAction).setVisible(false)
  }

  /**
   * Without analysis data nothing is drawn. Otherwise it fills the score, the comment text and
   * color, and the teacher feedback.
   */
  private fun applyRecordingAnalysis(recordingAnalysis: VideoRecordingAnalysisData?) {
    val data = recordingAnalysis?.data ?: return
    animateScore(data.score, data.bestScore)
    val view = findViewById<TextView>(R.id.tvRecordingComment)
    view.text = data.comments
    findViewById<TextView>(R.id.tvRecordingComment).setTextColor(scoreColor(data.score))
    // Clears the feedback container first, so repeated results do not stack up.
    findViewById<LinearLayout>(R.id.llTeacherComment).removeAllViews()
    for (teacherComment in data.feedback) {
      addFeedback(teacherComment)
    }
    // Free users get one extra default comment after the server feedback.
    if (!viewModel.userInfo.isPremium()) {
      addDefaultTeacherComment()
    }
  }

  /**
   * Maps the score to a color by band: 0–59, 60–69, 70–79 and 80–100. Anything outside 0–100 gets
   * the lowest band's color. For example, 65 falls in the 60–69 band.
   */
  private fun scoreColor(score: Int): Int {
    if (score in 0..59) return Color.parseColor("#ed4f55")
    if (score in 60..69) return Color.parseColor("#ffb900")
    if (score in 70..79) return Color.parseColor("#4283e4")
    if (score in 80..100) return Color.parseColor("#33991d")
    return Color.parseColor("#ed4f55")
  }

  /**
   * The four checks are independent, not exclusive. For a free user with chances, the first block
   * and the else of the second block both run.
   */
  private fun updateChanceViews() {
    if (!viewModel.userInfo.isPremium() && remainingChances > 0) {
      // free user 有次數，顯示剩餘次數
      val givenChancesHtml = Html.fromHtml(context.getString(R.string.a4_))
      findViewById<TextView>(R.id.tvGiveChanceForYou).text = givenChancesHtml

      findViewById<TextView>(R.id.tvGiveChanceForYou)
        .setClickListener { link ->
          if (link == "vt://upgrade") {
            analyticsCenter.logEvent(screenName, "click_analyze_guide")
            recordingAnalysisInstructionDialog.showDialog()
          }
        }

      findViewById<View>(R.id.tvGiveChanceForYou).setVisible(true)

      // Fills the remaining count into the string. For example, 3 chances are inserted as "3".
      val restChancesHtml = Html.fromHtml(
        globalContext.asContext().getString(R.string.a4e, remainingChances.toString())
      )
      findViewById<TextView>(R.id.tvStillHaveChance).setSpannable(restChancesHtml as Spannable)
      findViewById<View>(R.id.llStillHaveChance).setVisible(true)
    }
    // Free users with no chances get the upgrade reminder. The else covers premium users and free
    // users who still have chances.
    if (!viewModel.userInfo.isPremium() && remainingChances <= 0) {
      findViewById<View>(R.id.tvRemindFreeUser).setVisible(true)
      findViewById<TextView>(R.id.tvRemindFreeUser).text =
        Html.fromHtml(context.getString(R.string.a4b))
      findViewById<TextView>(R.id.tvRemindFreeUser)
        .setClickListener { link ->
          if (link == "vt://upgrade") {
            analyticsCenter.logEvent(screenName, "click_upgrade", "before")
            recordingAnalysisInstructionDialog.showDialog()
          }
        }
    } else {
      findViewById<View>(R.id.tvRemindTimeLimit).setVisible(true)
      findViewById<View>(R.id.tvRemindFreeUser).setVisible(false)
    }
    // Premium users never see the chance counters.
    if (viewModel.userInfo.isPremium()) {
      // 付費用戶則隱藏提醒次數文字
      findViewById<View>(R.id.llStillHaveChance).setVisible(false)
      findViewById<View>(R.id.tvGiveChanceForYou).setVisible(false)
    }
    // The premium hint is gated by the stored flag. Clearing showTrialHint means the flag is saved
    // as false on destroy or when a dialog is dismissed, so the hint stops once that save happens.
    if (viewModel.userInfo.isPremium() && setting.isShowTrial()) {
      // 付費用戶且需顯示提示時，顯示提示文字
      findViewById<TextView>(R.id.tvStillHaveChance).text =
        context.getString(R.string.a46)
      findViewById<View>(R.id.llStillHaveChance).setVisible(true)
      findViewById<TextView>(R.id.tvWhatIsRecordingAnalysis).text =
        Html.fromHtml(context.getString(R.string.a4f))
      findViewById<View>(R.id.tvWhatIsRecordingAnalysis).setVisible(true)
      showTrialHint = false
    }
  }

  /**
   * Inflates one teacher comment row with no parent, binds avatar, name and HTML content, and
   * appends it to the feedback list.
   */
  private fun addFeedback(feedback: VideoRecordingAnalysisData.Feedback) {
    val view =
      LayoutInflater.from(context).inflate(R.layout.kb, null)
    val binding = TeacherCommentBinding.bind(view)

    imageLoader.loadAvatar(feedback.avatar, binding.ivTeacherAvatar)
    binding.tvTeacherName.text = feedback.name
    binding.tvTeacherComment.setSpannable(Html.fromHtml(feedback.content) as Spannable)
    imageLoader.loadResource(R.drawable.mm, binding.ivTeacherCommentDialog)

    findViewById<LinearLayout>(R.id.llTeacherComment).addView(view)
  }

  /**
   * Builds the free-user comment. Its text depends on whether chances remain, and its upgrade link
   * logs the click and launches route 8.
   */
  private fun addDefaultTeacherComment() {
    val view =
      LayoutInflater.from(context).inflate(R.layout.kb, null)

    val binding = TeacherCommentBinding.bind(view)

    imageLoader.loadPlaceholder(R.mipmap.ic_launcher_round, binding.ivTeacherAvatar)
    binding.tvTeacherName.setVisible(false)

    if (remainingChances > 0) {
      val feedback = Html.fromHtml(
        context.getString(R.string.a44, remainingChances.toString())
      )
      binding.tvTeacherComment.setSpannable(feedback as Spannable)
    } else {
      val feedback = Html.fromHtml(context.getString(R.string.a45))
      binding.tvTeacherComment.setSpannable(feedback as Spannable)
    }
    binding.tvTeacherComment.setClickListener { link ->
      if (link == "vt://upgrade") {
        analyticsCenter.logEvent(screenName, "click_upgrade", "feedback")
        AppRouterLauncher.launch(context, 8)
      }
    }
    imageLoader.loadResource(R.drawable.mm, binding.ivTeacherCommentDialog)

    findViewById<LinearLayout>(R.id.llTeacherComment).addView(view)
  }

  /**
   * While loading, the pre-analysis and action areas are hidden and the animation plays. Otherwise
   * they come back and the animation stops.
   */
  private fun setOnRecordingAnalysisStartLoading(isLoading: Boolean) {
    findViewById<View>(R.id.llRecordingAnalysisLoading).setVisible(isLoading)
    findViewById<View>(R.id.llBeforeAnalysisView).setVisible(!isLoading)
    findViewById<View>(R.id.llAreaAction).setVisible(!isLoading)
    if (isLoading) {
      findViewById<LottieAnimationView>(R.id.lvRecordingAnalysisLoading).playAnimation()
      return
    }
    findViewById<LottieAnimationView>(R.id.lvRecordingAnalysisLoading).cancelAnimation()
  }

  /**
   * Handles an analysis response. Null data shows a toast and disables the start button, so the
   * same take cannot be resent; showBeforeRecordState enables it again after a new recording.
   */
  private fun setOnRecordingAnalysisLoaded(data: VideoRecordingAnalysisData) {
    findViewById<View>(R.id.tvStartAnalysisHint).setVisible(false)
    val analysisData = data.data
    if (analysisData == null) {
      context.toastRes(R.string.a42)
      findViewById<View>(R.id.llBeforeAnalysisView).setVisible(true)
      setStartAnalysisEnabled(false)
      return
    }
    // Stored before the mode switch, because showAnalysisResultState reads this field.
    recordingAnalysis = data
    val results = analysisData.result
    highlightedWords.clear()
    val captionList = ArrayList<String>()
    // 依分數將單字上色：低於 60 分為紅色，其餘為綠色
    for (result in results) {
      captionList.add(result.word)
      if (result.score < 60) {
        highlightedWords.add("${result.word.toColoredHtml(-1224875)}")
      } else if (result.score >= 60) {
        highlightedWords.add("${result.word.toColoredHtml(-13395683)}")
      }
    }
    // 提示文字：最多取前三個字，最後一個字只保留前半段
    if (captionList.size >= 3) {
      val end = Math.ceil(captionList[2].length / 2.0).toInt()
      hintText = "${captionList[0]} ${captionList[1]} ${captionList[2].substring(0, end)}"
    } else if (captionList.size == 2) {
      val end = Math.ceil(captionList[1].length / 2.0).toInt()
      hintText = "${captionList[0]} ${captionList[1].substring(0, end)}"
    } else if (captionList.size == 1) {
      val end = Math.ceil(captionList[0].length / 2.0).toInt()
      hintText = "${captionList[0].substring(0, end)}"
    }
    // Joins the fragments with a trailing space each. For example, two words give "<w1> <w2> ".
    var captionHtml = ""
    for (word in highlightedWords) {
      captionHtml = captionHtml + word + " "
    }
    findViewById<TextSearchTextView>(R.id.tvCaptionOriginal).setSpannable(Html.fromHtml(captionHtml) as Spannable)
    // Enables the caption so taps reach the syllable dialog listener.
    findViewById<TextSearchTextView>(R.id.tvCaptionOriginal).isEnabled = true
    setViewStateType(ViewStateType.AnalysisResult)
    // Syllable tips are shown once: the flag is saved at once, and the dialog is posted so it
    // opens after the current layout work.
    if (!setting.preferences.getBoolean(AppPreferences.KEY_SYLLABLE_TIPS_SHOWN, false)) {
      findViewById<LinearLayout>(R.id.llCaptionArea).post {
        recordingAnalysisSyllableTipsDialog.showDialog()
      }
      val editor = setting.preferences.edit()
      editor.putBoolean(AppPreferences.KEY_SYLLABLE_TIPS_SHOWN, true)
      editor.commit()
    }
  }

  /**
   * Sets both clickable and enabled. Only the background differs between the two states; the text
   * stays white.
   */
  private fun setStartAnalysisEnabled(enabled: Boolean) {
    findViewById<AppCompatButton>(R.id.btnStartAnalysis).isClickable = enabled
    findViewById<AppCompatButton>(R.id.btnStartAnalysis).isEnabled = enabled
    if (!enabled) {
      findViewById<AppCompatButton>(R.id.btnStartAnalysis).setTextColor(Color.WHITE)
      findViewById<AppCompatButton>(R.id.btnStartAnalysis).background = ContextCompat.getDrawable(context, R.drawable.kx)
    } else {
      findViewById<AppCompatButton>(R.id.btnStartAnalysis).setTextColor(Color.WHITE)
      findViewById<AppCompatButton>(R.id.btnStartAnalysis).background = ContextCompat.getDrawable(context, R.drawable.az)
    }
  }

  /**
   * Runs when the recorder reports done, and loads the output file into the player.
   */
  internal fun onRecordingFinished() {
    val recordFilePath = viewModel.outputFile.path()
    val recordFile =
      File(recordFilePath)
    Log.d(logTag, "setOnRecordingFinished\t recordFile:${recordFile.exists()}")
    // A missing or zero-length file resets recording and shows the generic error message instead
    // of playback.
    if (!recordFile.exists() || recordFile.length() == 0L) {
      resetRecording()
      getBaseActivity()
        ?.also { context ->
          context.toast(ErrorStrings.getMessage(-1))
        }
      return
    }
    findViewById<RecordingPlayer>(R.id.recordingPlayer).reset()
    // Once the player is prepared, its listener switches to AfterRecord.
    findViewById<RecordingPlayer>(R.id.recordingPlayer).setDataSource(recordFilePath)
    // On the last line the finish button replaces the next button.
    if (captionIndex == captionLines!!.size - 1) {
      findViewById<View>(R.id.btnFinish).setVisible(true)
      findViewById<View>(R.id.btnNext).setVisible(false)
    } else {
      findViewById<View>(R.id.btnFinish).setVisible(false)
      findViewById<View>(R.id.btnNext).setVisible(true)
    }
  }

  /**
   * Sets up the view model, the dialogs, the listeners and the observers. It must run before any
   * other method that uses the lateinit fields.
   */
  override fun onViewCreated(view: View) {
    enableAliveTimer = true
    screenName = "page_video_speaking"

    // Scoped to the activity, so other views in the same activity get the same VideoProViewModel.
    viewModel =
      ViewModelProviders.of(getBaseActivity()!!, viewModelFactory).get(VideoProViewModel::class.java)

    // Every dialog is attached to the activity's fragment manager under this screen name.
    recordingAnalysisInstructionDialog = RecordingAnalysisInstructionDialog().also {
      it.attach(
        (getBaseActivity() as BaseActivity).supportFragmentManager!!,
        screenName!!
      )
    }

    recordingAnalysisNoTrialDialog = RecordingAnalysisNoTrialDialog().also {
      it.attach(
        (getBaseActivity() as BaseActivity).supportFragmentManager!!,
        screenName!!
      )
    }

    recordingAnalysisSyllableDialog = RecordingAnalysisSyllableDialog().also {
      it.attach(
        (getBaseActivity() as BaseActivity).supportFragmentManager!!,
        screenName!!
      )
    }

    recordingAnalysisSyllableTipsDialog = RecordingAnalysisSyllableTipsDialog().also {
      it.attach(
        (getBaseActivity() as BaseActivity).supportFragmentManager!!,
        screenName!!
      )
    }
    videoProRecordingFinishDialog = VideoProRecordingFinishDialog().also {
      it.attach(
        (getBaseActivity() as BaseActivity).supportFragmentManager!!,
        screenName!!
      )
    }

    guideRecordingDialog = VideoProGuideRecordDialog().also {
      it.attach(
        (getBaseActivity() as BaseActivity).supportFragmentManager!!,
        screenName!!
      )
    }
    positionAdapter = PositionAdapter()
    // 45 s cap. Going past it triggers the too-long toast listener.
    findViewById<RecorderButton>(R.id.recorder).setMaxDuration(45000L)
    findViewById<RecorderButton>(R.id.recorder).setOutputFilePath(viewModel.outputFile.path())
    findViewById<RecyclerView>(R.id.rvPosition).setNestedScrollingEnabled(false)
    findViewById<RecyclerView>(R.id.rvPosition).setup()
    findViewById<RecyclerView>(R.id.rvPosition).setItemSpacing(0, 0, 0, 6, 0, 0, 0)
    findViewById<RecyclerView>(R.id.rvPosition).adapter = positionAdapter
    // At this point remainingChances is still 0, so in effect only premium users see the row. It
    // is the same as premium || chances > 0.
    findViewById<View>(R.id.llTryRecordingAnalysis).setVisible(
      !(!viewModel.userInfo.isPremium() && remainingChances == 0)
    )
    findViewById<TextView>(R.id.tvRecordingAnalysisCancel).setSpannable(
      Html.fromHtml(context.getString(R.string.a41)) as Spannable
    )
    imageLoader.loadResource(R.drawable.ml, findViewById<ImageView>(R.id.ivNoScore))
    // Posted so clRecordAgain has been laid out. Its measured height is then copied to the bottom
    // record-again button.
    findViewById<ConstraintLayout>(R.id.clRecordAgain).post {
      findViewById<View>(R.id.btnBottomRecordAgain).layoutParams.let {
        it.height = findViewById<ConstraintLayout>(R.id.clRecordAgain).height
        findViewById<View>(R.id.btnBottomRecordAgain).layoutParams = it
      }
    }
    findViewById<VideoProChangeCaptionLanguageButton>(R.id.videoProChangeCaptionLanguageButton)
      .setScreenName(screenName)

    // Click subscriptions are registered with the activity through addDisposable.
    getBaseActivity()!!
      .addDisposable(
        findViewById<AppCompatButton>(R.id.btnNext)
          .onClick(getBaseActivity()!!)
          .subscribe { moveCaption(1) })

    getBaseActivity()!!
      .addDisposable(findViewById<AppCompatButton>(R.id.btnFinish)
        .onClick(getBaseActivity()!!)
        .subscribe { videoProRecordingFinishDialog.showDialog() })

    getBaseActivity()!!
      .addDisposable(findViewById<ConstraintLayout>(R.id.clRecordAgain)
        .onClick(getBaseActivity()!!)
        .subscribe { resetRecording() })

    // Shows loading, then evaluates the current line with the recorded file. The result comes back
    // through the recordingAnalysis LiveData observer.
    getBaseActivity()!!
      .addDisposable(findViewById<AppCompatButton>(R.id.btnStartAnalysis)
        .onClick(getBaseActivity()!!)
        .subscribe {
          setOnRecordingAnalysisStartLoading(true)
          viewModel.startEvaluate(captionLines!![captionIndex], viewModel.outputFile.path())
        })
    getBaseActivity()!!
      .addDisposable(findViewById<AppCompatButton>(R.id.btnBottomRecordAgain)
        .onClick(getBaseActivity()!!)
        .subscribe { resetRecording() })

    getBaseActivity()!!
      .addDisposable(findViewById<TextView>(R.id.tvWhatIsRecordingAnalysis)
        .onClick(getBaseActivity()!!)
        .subscribe {
          analyticsCenter.logEvent(screenName, "click_analyze_guide")
          recordingAnalysisInstructionDialog.showDialog()
        })
    getBaseActivity()!!
      .addDisposable(findViewById<TextView>(R.id.tvUnlockRecordingAnalysis)
        .onClick(getBaseActivity()!!)
        .subscribe {
          analyticsCenter.logEvent(screenName, "click_upgrade", "after")
          AppRouterLauncher.launch(context, 8)
        })

    getBaseActivity()!!
      .addDisposable(findViewById<IconTextView>(R.id.tvIconUserVoice)
        .onClick(getBaseActivity()!!)
        .subscribe { resetRecording() })

    // Cancel returns to recording mode without deleting the recorded file.
    getBaseActivity()!!
      .addDisposable(findViewById<TextView>(R.id.tvRecordingAnalysisCancel)
        .onClick(getBaseActivity()!!)
        .subscribe {
          setViewStateType(ViewStateType.BeforeRecord)
        })

    findViewById<TextSearchTextView>(R.id.tvCaptionOriginal).setOnLongClickSearchListener { }
    // Caption taps do nothing until an analysis has been stored.
    findViewById<TextSearchTextView>(R.id.tvCaptionOriginal).setOnClickSearchWithIndexListener { _, _ ->
      if (recordingAnalysis != null) {
        recordingAnalysisSyllableDialog.showDialog()
      }
    }
    // This is the only place that enters AfterRecord.
    findViewById<RecordingPlayer>(R.id.recordingPlayer).setOnPreparedListener { setViewStateType(ViewStateType.AfterRecord) }
    findViewById<RecordingPlayer>(R.id.recordingPlayer).setOnPlayingListener { }
    findViewById<RecordingPlayer>(R.id.recordingPlayer).setOnCompletionListener { }
    // Starting a recording hides the chance texts.
    findViewById<RecorderButton>(R.id.recorder).setOnStartRecordListener {
      hideChanceViews()
    }
    findViewById<RecorderButton>(R.id.recorder).setOnTooShortListener { context.toastRes(R.string.a3z) }
    findViewById<RecorderButton>(R.id.recorder).setOnTooLongListener { context.toastRes(R.string.a43) }
    findViewById<RecorderButton>(R.id.recorder).setOnErrorListener { getBaseActivity()?.toast(ErrorStrings.getMessage(-1)) }
    findViewById<RecorderButton>(R.id.recorder).setOnDoneListener { onRecordingFinished() }
    // On the last line, confirming calls moveCaption(1), which is out of range, so only the
    // no-trial check runs.
    videoProRecordingFinishDialog.onConfirm = {
      moveCaption(1)
    }
    videoProRecordingFinishDialog.onCancel = { videoProRecordingFinishDialog.dismissDialog() }
    recordingAnalysisInstructionDialog.onConfirm = {
      AppRouterLauncher.launch(context, 8)
    }
    recordingAnalysisInstructionDialog.onCancel = {
      recordingAnalysisInstructionDialog.dismissDialog()
    }
    recordingAnalysisInstructionDialog.onDismiss = {
      setting.setTrialHintShown(showTrialHint)
    }
    recordingAnalysisNoTrialDialog.onConfirm = {
      AppRouterLauncher.launch(context, 8)
    }
    recordingAnalysisNoTrialDialog.onCancel = {
      recordingAnalysisNoTrialDialog.dismissDialog()
    }
    recordingAnalysisNoTrialDialog.onDismiss = {
      setting.setTrialHintShown(showTrialHint)
    }
    // The syllable dialog and the tips dialog each open the other on selection.
    recordingAnalysisSyllableDialog.onSelect = { _, _ ->
      recordingAnalysisSyllableTipsDialog.showDialog()
    }
    recordingAnalysisSyllableTipsDialog.onSelect = { _, _ ->
      recordingAnalysisSyllableDialog.showDialog()
    }
    guideRecordingDialog.onConfirm = {
      guideRecordingDialog.dismissDialog()
    }
    guideRecordingDialog.onClose = {
      guideRecordingDialog.dismissDialog()
    }
    // Changing the caption language forces both captions visible.
    findViewById<VideoProChangeCaptionLanguageButton>(R.id.videoProChangeCaptionLanguageButton)
      .setOnChangeCaptionLanguageListener { _ ->
        setCaptionVisible(true, true)
      }
    // Each analysis result first stops the loading state, then renders the result.
    viewModel.recordingAnalysis.liveData().observe(
      getBaseActivity()!!,
      Observer<VideoRecordingAnalysisData> {
        setOnRecordingAnalysisStartLoading(false)
        setOnRecordingAnalysisLoaded(it)
      })
    // Keeps remainingChances in step with the count the view model reports.
    viewModel.observeRecordingFinished(getBaseActivity()!!) { chances ->
      remainingChances = chances
    }
  }

  /**
   * Uses INVISIBLE rather than gone, so these texts keep their space and the layout does not shift
   * while recording.
   */
  internal fun hideChanceViews() {
    findViewById<View>(R.id.tvRemindFreeUser).visibility = View.INVISIBLE
    findViewById<View>(R.id.tvRemindTimeLimit).visibility = View.INVISIBLE
    findViewById<LinearLayout>(R.id.llStillHaveChance).visibility = View.INVISIBLE
    findViewById<View>(R.id.tvGiveChanceForYou).visibility = View.INVISIBLE
    findViewById<View>(R.id.tvWhatIsRecordingAnalysis).visibility = View.INVISIBLE
  }

  /**
   * One item per practice line. Each item is bound with whether it is the current captionIndex.
   */
  private inner class PositionAdapter : RecyclerView.Adapter<PositionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder {
      return PositionViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: PositionViewHolder, position: Int) {
      holder.bind(position, captionIndex == position)
    }

    override fun getItemCount(): Int {
      // Zero items until a video has been applied.
      return captionLines?.size ?: 0
    }

  }

  /**
   * Shows the current mode's layout again on resume. None does nothing.
   */
  override fun onResume() {
    super.onResume()
    when (state) {
      ViewStateType.BeforeRecord -> showBeforeRecordState()
      ViewStateType.AfterRecord -> showAfterRecordState()
      ViewStateType.AnalysisResult -> showAnalysisResultState()
      else -> Unit
    }
  }

  private fun setCaptionVisible(isOriginCaptionVisible: Boolean, isTranslatedCaptionVisible: Boolean) {
    findViewById<View>(R.id.tvCaptionOriginal).setVisible(isOriginCaptionVisible)
    findViewById<View>(R.id.tvCaptionTranslated).setVisible(isTranslatedCaptionVisible)
  }

}
