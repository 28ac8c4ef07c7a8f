/*
 * Shows a review-quiz entry card with three panels: start the quiz, watch a video, or quiz
 * unavailable. A lifecycle resume or a retry click calls loadQuizData. For a logged-in user, and
 * only while shouldLoad is true, that posts a delayed refresh. The result arrives through the
 * LiveData observer set up in onViewCreated, which sends Success to processData and Error to
 * resetView. shouldLoad gates requests, and videoQuestionData holds the loaded quiz that the quiz
 * button sends on. viewModel is lateinit and assigned in onViewCreated, so the posted refresh
 * relies on onViewCreated having run first.
 */
package org.garratra.mvvm.view.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.garratra.base.view.BaseView
import app.result.Result as NetworkResult
import app.ui2.DeviceInfo
import org.garratra.mvvm.model.data.video.VideoExtendQuestionData
import org.garratra.mvvm.viewmodel.video.question.QuestionViewModel
import org.garratra.util.isVisible
import org.garratra.util.onClick
import app.ui2.setVisible
import org.garratra.views.NetworkContentView
import org.garratra.midalia.R

class ReviewQuizEntryView : BaseView {

    private var videoQuestionData: VideoExtendQuestionData? = null
    private lateinit var viewModel: QuestionViewModel
    /**
     * True means the next loadQuizData call by a logged-in user will post a request.
     */
    private var shouldLoad = true
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this view.
     */
    private val handler = Handler()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutRes(): Int {
        return R.layout.jp
    }

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Each resume of the lifecycle owner calls loadQuizData, so data is requested again whenever
     * shouldLoad allows it.
     */
    override fun getLifeCycleObserver(): LifecycleObserver? = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = this@ReviewQuizEntryView.onResume()
    }

    /**
     * These getters call findViewById on every access, so they resolve only once the layout from
     * getLayoutRes has been inflated.
     */
    private val networkContentView: NetworkContentView get() = findViewById(R.id.networkContentView)
    private val clContent: View get() = findViewById(R.id.clContent)
    private val ivBackground: ImageView get() = findViewById(R.id.ivBackground)
    private val ivPerson: ImageView get() = findViewById(R.id.ivPerson)
    private val btnGoQuiz: Button get() = findViewById(R.id.btnGoQuiz)
    private val btnGoVideo: Button get() = findViewById(R.id.btnGoVideo)
    private val clGoReviewQuiz: View get() = findViewById(R.id.clGoReviewQuiz)
    private val clGoWatchVideo: View get() = findViewById(R.id.clGoWatchVideo)
    private val llQuizNotAvailable: View get() = findViewById(R.id.llQuizNotAvailable)

    override fun onViewCreated(view: View) {
        // Scoping to the activity means this view gets the same QuestionViewModel instance as
        // anything else in that activity asking with the same class.
        viewModel = ViewModelProviders
            .of(getBaseActivity()!!, viewModelFactory)
            .get(QuestionViewModel::class.java)

        networkContentView.addContentView(clContent)
        // Retry goes through loadQuizData, so it only issues a request when shouldLoad is true.
        networkContentView.setOnRetryClickListener { loadQuizData() }

        imageLoader.load(R.drawable.o0, ivBackground)
        imageLoader.load(R.drawable.o1, ivPerson)

        getBaseActivity()!!.addDisposable(
            btnGoQuiz.onClick(getBaseActivity()!!).subscribe {
                // Clicks are ignored while the button is hidden or before a quiz is loaded,
                // because videoQuestionData is set only when a multiple-choice quiz arrives.
                if (!btnGoQuiz.isVisible) return@subscribe
                if (videoQuestionData == null) return@subscribe
                analyticsCenter.trackEvent(
                    screenName,
                    "click_quiz_enter"
                )
                val context: Context = getBaseActivity()!!
                val data = videoQuestionData!!
                val intent = Intent(context, ReviewQuizActivity::class.java)
                // The quiz travels as a Gson JSON string under this key, and request code 105
                // identifies the result.
                intent.putExtra("intent_video_extend_question_data", DeviceInfo.gson.toJson(data))
                (context as? Activity)?.startActivityForResult(intent, 105)
                (context as? Activity)?.overridePendingTransition(R.anim.p, R.anim.q)
            }
        )

        getBaseActivity()!!.addDisposable(
            btnGoVideo.onClick(getBaseActivity()!!).subscribe {
                if (!btnGoVideo.isVisible) return@subscribe
                analyticsCenter.trackEvent(
                    screenName,
                    "click_quiz_watch_video"
                )
                // Logged-in users go to the main screen, and others go to login with screenName
                // passed along.
                if (userInfo.isLogin()) {
                    navigator.openMain(getBaseActivity()!!)
                } else {
                    navigator.openLogin(getBaseActivity()!!, screenName)
                }
            }
        )

        // Loading shows the progress state inside networkContentView. Success hands the data to
        // processData, and Error falls back to the unavailable panel with loading re-armed.
        viewModel.data().observe(getBaseActivity()!!, Observer { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    networkContentView.setVisible(true)
                    networkContentView.showProgress()
                }

                is NetworkResult.Success -> {
                    processData(result.data)
                }

                is NetworkResult.Error -> {
                    resetView()
                }
            }
        })
    }

    /**
     * Setting shouldLoad to true lets the next resume or retry request again after a failure.
     */
    private fun resetView() {
        shouldLoad = true
        showQuizUnavailable()
    }

    /**
     * Each show method makes exactly one of the three panels visible and hides the other two. It
     * then switches networkContentView out of progress and hides it.
     */
    fun showQuiz() {
        clGoReviewQuiz.setVisible(true)
        llQuizNotAvailable.setVisible(false)
        clGoWatchVideo.setVisible(false)
        networkContentView.showContent()
        networkContentView.setVisible(false)
    }

    fun showWatchVideo() {
        clGoWatchVideo.setVisible(true)
        llQuizNotAvailable.setVisible(false)
        clGoReviewQuiz.setVisible(false)
        networkContentView.showContent()
        networkContentView.setVisible(false)
    }

    fun showQuizUnavailable() {
        llQuizNotAvailable.setVisible(true)
        clGoReviewQuiz.setVisible(false)
        clGoWatchVideo.setVisible(false)
        networkContentView.showContent()
        networkContentView.setVisible(false)
    }

    private fun processData(data: VideoExtendQuestionData) {
        try {
            // With null data, the watch-video panel is shown and loading stays re-armed.
            if (data.isNullData) {
                shouldLoad = true
                showWatchVideo()
                return
            }
            // If neither flag holds, loading is re-armed and the unavailable state is shown.
            if (data.isNotNullMultipleChoiceQuestion) {
                shouldLoad = false
                videoQuestionData = data
                showQuiz()
            } else {
                resetView()
            }
        } catch (e: Exception) {
            // Any exception while reading the data falls back to the unavailable panel. It is
            // reported to Crashlytics as a RuntimeException whose message starts with
            // "processData:".
            resetView()
            e.printStackTrace()
            val message = "processData:\n${e.message}"
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
        }
    }

    fun onResume() {
        loadQuizData()
    }

    fun loadQuizData() {
        // A signed-out user always sees the watch-video panel with no request, and shouldLoad is
        // left unchanged.
        if (!userInfo.isLogin()) {
            showWatchVideo()
            return
        }
        // shouldLoad is cleared before the request is posted, so repeated onResume calls don't
        // queue a second request. An error, null data or data without a quiz sets it back to
        // true. A loaded multiple-choice quiz keeps it false, so later resumes don't reload.
        if (shouldLoad) {
            shouldLoad = false
            // The refresh runs 100 ms later on the handler's thread, and its outcome reaches the
            // observer registered in onViewCreated.
            handler.postDelayed({
                viewModel.repository.extendQuestion.refresh()
            }, 100)
        }
    }

}
