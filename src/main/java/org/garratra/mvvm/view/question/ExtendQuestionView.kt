/*
 * Shows an extended quiz question loaded through an activity-scoped QuestionViewModel, with an
 * exit-confirmation panel that can replace it. onViewCreated wires the close, confirm and continue
 * clicks, the child multiple-choice view's callbacks and an observer on the view model's results:
 * Loading shows a dialog, Success goes to bindQuestion and Error goes to resetView. The host
 * learns the outcome through onHasQuestionListener, which gets true, false or null. A needsRetry
 * flag, set by child events, errors and null payloads, decides whether retry() asks the repository
 * to refresh again. onViewCreated must run first, because it assigns viewModel, which refresh and
 * retry use.
 */
package org.garratra.mvvm.view.question

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.widget.ImageView
import app.base.BaseActivity
import org.garratra.base.view.BaseView
import android.widget.TextView
import org.garratra.util.isVisible
import org.garratra.util.onClick
import app.ui2.setVisible
import app.ui2.logDebug
import org.garratra.constant.videopro.section.QuizSection
import app.result.Result as NetworkResult
import org.garratra.mvvm.viewmodel.video.question.QuestionViewModel
import org.garratra.mvvm.model.data.video.VideoExtendQuestionData
import dialog2.LoadingDialog
import org.garratra.midalia.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ExtendQuestionView : BaseView {
    /**
     * Gets true when a multiple-choice question is shown, false when the payload is null data, and
     * null after resetView.
     */
    var onHasQuestionListener: ((hasQuestion: Boolean?) -> Unit)? = null

    var onNavigateVideoListener: ((videoId: Int, section: QuizSection) -> Unit)? = null

    var onExitQuizListener: (() -> Unit)? = null

    override fun getLayoutRes(): Int = R.layout.jc

    override fun getLifeCycleObserver(): LifecycleObserver? = null
    override fun getLayoutWidth(): Int = -1

    override fun getLayoutHeight(): Int = -1

    /**
     * Each constructor force-unwraps context, so a null context throws here.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    private lateinit var viewModel: QuestionViewModel
    private lateinit var loadingDialog: LoadingDialog
    private val handler = Handler()
    /**
     * These getters call findViewById on every access and resolve only after R.layout.jc is
     * inflated.
     */
    private val ivExitQuiz: ImageView get() = findViewById(R.id.ivExitQuiz)
    private val tvIconClose: TextView get() = findViewById(R.id.tvIconClose)
    private val btnEndQuiz: View get() = findViewById(R.id.btnEndQuiz)
    private val clExitQuiz: View get() = findViewById(R.id.clExitQuiz)
    private val tvContinueQuiz: View get() = findViewById(R.id.tvContinueQuiz)
    private val tvIconCloseExitQuiz: View get() = findViewById(R.id.tvIconCloseExitQuiz)
    private val flContent: View get() = findViewById(R.id.flContent)
    private val extendQuestionMultipleChoiceView: ExtendQuestionMultipleChoiceView get() = findViewById(R.id.extendQuestionMultipleChoiceView)

    override fun onViewCreated(view: View) {
        logDebug()
        this.screenName = "dialog_quiz"
        // Scoped to the activity, so other views in the same activity share this instance and its
        // data stream.
        viewModel = ViewModelProviders.of(getActivity()!!, viewModelFactory).get(QuestionViewModel::class.java)
        // Shown at once, before the first result arrives; a Success or Error result dismisses it.
        loadingDialog = LoadingDialog(context).apply {
            show()
        }
        imageLoader.load(R.drawable.nw, ivExitQuiz)
        getActivity()!!.addDisposable(tvIconClose.onClick(getActivity()!!).subscribe {
            // Clicks are ignored while the view is hidden; the same guard applies to the other
            // three buttons.
            if (!tvIconClose.isVisible) return@subscribe
            analyticsCenter.trackEvent(screenName, "click_exit")
            // Replaces the question with the exit confirmation; continue and cancel below reverse
            // this swap.
            extendQuestionMultipleChoiceView.setVisible(false)
            clExitQuiz.setVisible(true)
        })

        getActivity()!!.addDisposable(btnEndQuiz.onClick(getActivity()!!).subscribe {
            if (!btnEndQuiz.isVisible) return@subscribe
            analyticsCenter.trackEvent("dialog_quiz_exit", "click_exit_confirm")
            onExitQuizListener?.invoke()
        })

        getActivity()!!.addDisposable(tvContinueQuiz.onClick(getActivity()!!).subscribe {
            if (!tvContinueQuiz.isVisible) return@subscribe
            analyticsCenter.trackEvent("dialog_quiz_exit", "click_continue")
            extendQuestionMultipleChoiceView.setVisible(true)
            clExitQuiz.setVisible(false)
        })

        getActivity()!!.addDisposable(tvIconCloseExitQuiz.onClick(getActivity()!!).subscribe {
            if (!tvIconCloseExitQuiz.isVisible) return@subscribe
            analyticsCenter.trackEvent("dialog_quiz_exit", "click_cancel")
            extendQuestionMultipleChoiceView.setVisible(true)
            clExitQuiz.setVisible(false)
        })

        extendQuestionMultipleChoiceView.apply {
            // Every child event sets needsRetry, but only the next-question event calls retry
            // immediately.
            setOnNavigateVideoListener { videoId, section ->
                markNeedsRetry()
                this@ExtendQuestionView.onNavigateVideoListener?.invoke(videoId, section)
            }
            setOnNextQuestionListener {
                markNeedsRetry()
                retry()
            }
            hasAnswerQuestionListener = {
                markNeedsRetry()
            }
            setOnErrorListener {
                markNeedsRetry()
            }
        }

        viewModel.data().observe(getActivity()!!, Observer {
            if (it is NetworkResult.Loading) {
                // Keep the exit confirmation free of the loading dialog
                if (clExitQuiz.isVisible) return@Observer
                showLoading()
            } else if (it is NetworkResult.Success) {
                hideLoading()
                bindQuestion(it.data)
            } else if (it is NetworkResult.Error) {
                // On Error the question is not rebound; the content area is hidden and a later
                // retry will refresh.
                resetView()
            }
        })
    }

    enum class QuestionState {
        hasQuestion, noQuestion
    }

    private var questionState = QuestionState.noQuestion
    fun bindQuestion(videoExtendQuestionData: VideoExtendQuestionData) {
        try {
            extendQuestionMultipleChoiceView.setVisible(false)
            // needsRetry stays false only while a non-null payload is bound, so retry does nothing
            // until a child event or error sets it again.
            needsRetry = videoExtendQuestionData.data == null
            // When data is present but isNotNullMultipleChoiceQuestion is false, neither branch
            // runs: the child stays hidden and the host listener is not called.
            if (videoExtendQuestionData.isNullData()) {
                questionState = QuestionState.noQuestion
                onHasQuestionListener?.invoke(false)
                return
            }
            if (videoExtendQuestionData.isNotNullMultipleChoiceQuestion()) {
                questionState = QuestionState.hasQuestion
                analyticsCenter.trackEvent(screenName, "show_quiz_${videoExtendQuestionData.data!!.video.section}")
                // flContent must be shown again here, because resetView hides it.
                flContent.setVisible(true)
                extendQuestionMultipleChoiceView.setVisible(true)
                extendQuestionMultipleChoiceView.setQuestion(videoExtendQuestionData)
                onHasQuestionListener?.invoke(true)

            }
        } catch (e: Exception) {
            // The recorded RuntimeException carries only the original message, not the original
            // exception as its cause.
            resetView()
            e.printStackTrace()
            val body = "processData:\n${e.message}"
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(body))
        }

    }

    // Whether the next retry() should fetch the question again
    private var needsRetry = true
    /**
     * Tells the host there is no usable state by passing null, which differs from the false passed
     * for null data.
     */
    private fun resetView() {
        logDebug()
        hideLoading()
        onHasQuestionListener?.invoke(null)
        flContent.setVisible(false)
        markNeedsRetry()
    }

    private fun markNeedsRetry() {
        needsRetry = true

    }

    /**
     * JvmName gives these setters JVM names that do not clash with the setters generated for the
     * listener properties, which have the same signatures.
     */
    @JvmName("listenNavigateVideo") fun setOnNavigateVideoListener(listener: (Int, QuizSection) -> Unit) { onNavigateVideoListener = listener }
    @JvmName("listenHasQuestion") fun setOnHasQuestionListener(listener: (Boolean?) -> Unit) { onHasQuestionListener = listener }
    @JvmName("listenExitQuiz") fun setOnExitQuizListener(listener: () -> Unit) { onExitQuizListener = listener }
    fun showQuestion(videoExtendQuestionData: VideoExtendQuestionData) = bindQuestion(videoExtendQuestionData)
    /**
     * Unlike retry, this refreshes at once, whatever the value of needsRetry.
     */
    fun refresh() = viewModel.repository.extendQuestion.refresh()

    fun retry() {
        if (needsRetry) {
            // Posts the refresh 100 ms later on the handler's looper; needsRetry is not cleared
            // here, so each call made while it is true posts another refresh.
            handler.postDelayed({ viewModel.repository.extendQuestion.refresh() }, 100)
        }
    }

    private fun showLoading() {
        // Any exception from the dialog is sent to Crashlytics instead of propagating; this
        // includes use before onViewCreated has set loadingDialog.
        try {
            loadingDialog.show()
        } catch (e: Exception) {
            val body = "showLoading error\nexception:${e.message}"
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(body))
        }
    }

    private fun hideLoading() {
        try {
            loadingDialog.dismiss()
        } catch (e: Exception) {
            val body = "dismissLoading error\nexception:${e.message}"
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(body))
        }
    }
}
