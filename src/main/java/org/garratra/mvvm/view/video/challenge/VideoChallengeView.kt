/*
 * Hosts three stacked panels (video list, questions and answers) from one layout and keeps exactly
 * one visible, switching whenever a panel fires one of its request callbacks. All panels share a
 * QuestionViewModel scoped to the host activity, so video id, level, times and reading mode
 * persist across panel switches. Time ranges requested by the question panel are passed to a
 * listener the host registers, and the host's unbind listener runs whenever the view switches to
 * the list or answers panel. Reading mode flows one way: setReadingMode writes the LiveData, and
 * its observer repaints the root and passes the flag to every panel.
 */
package org.garratra.mvvm.view.video.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import org.garratra.base.view.BaseView
import org.garratra.util.ViewUtils
import org.garratra.mvvm.viewmodel.video.challenge.QuestionViewModel
import org.garratra.mvvm.view.dialog.loading.LoadingDialog
import org.garratra.toolkit.view.keyboard.KeyboardUtils
import org.garratra.midalia.R

class VideoChallengeView : BaseView {

    /**
     * Passed to loadVideo each time setActive(true) is called; it stays -1 unless the host assigns
     * it first.
     */
    @JvmField
    var startIndex = -1
    private lateinit var viewModel: QuestionViewModel
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Receives the start and end values requested by the question panel; while it is null those
     * requests are dropped.
     */
    private var rangeListener: ((Float, Float) -> Unit)? = null
    /**
     * Runs on every switch to the list or answers panel; it is never called on deactivation.
     */
    private var unbindListener: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutRes(): Int {
        return R.layout.e_
    }

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    override fun onViewCreated(view: View) {
        // Using the activity as owner means views in the same activity asking for
        // QuestionViewModel through this factory share one instance; the !! throws if the view is
        // not attached to a BaseActivity.
        viewModel = ViewModelProviders.of(ViewUtils.getBaseActivity(this)!!, viewModelFactory).get(QuestionViewModel::class.java)
        // The loading dialog is set up with the screen as soon as the view is created.
        loadingDialog = LoadingDialog().apply { setup(ViewUtils.getBaseActivity(this@VideoChallengeView)!!.supportFragmentManager, ViewUtils.getBaseActivity(this@VideoChallengeView)!!.screenName) }

        // The starting state matches setCurrentComponent(List), except that the keyboard is not
        // hidden and the unbind listener does not run.
        findViewById<VideoChallengeListComponent>(R.id.videoChallengeListComponent).let { ViewUtils.setVisible(it, true) }
        findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).let { ViewUtils.setVisible(it, false) }
        findViewById<VideoChallengeAnswersComponent>(R.id.videoChallengeAnswersComponent).let { ViewUtils.setVisible(it, false) }
        ViewUtils.getBaseActivity(this)!!.addDisposable(ViewUtils.onClick(findViewById<FrameLayout>(R.id.flRoot), ViewUtils.getBaseActivity(this)!!).subscribe { /*do nothing*/ })

        // Questions are reset before the list is shown, so reopening a video starts from a fresh
        // set.
        findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).setOnRequestExitListener {
            viewModel.resetQuestions()
            setCurrentComponent(ComponentState.List)
        }

        findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).setOnRequestAnswerListener {
            setCurrentComponent(ComponentState.Answer)
        }

        findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).setOnRequireRange { startAt, endAt ->
            rangeListener?.invoke(startAt, endAt)
        }

        // Reloads the same video, level and times through the repository; the !! throws if videoId
        // holds null.
        findViewById<VideoChallengeAnswersComponent>(R.id.videoChallengeAnswersComponent).setOnRequestDoAgainListener {
            setCurrentComponent(ComponentState.Question)
            viewModel.repository.loadQuestions(viewModel.videoId.value!!, viewModel.level, viewModel.times)
        }

        // The view model's savedVideoId is copied back into videoId after the list is shown.
        findViewById<VideoChallengeAnswersComponent>(R.id.videoChallengeAnswersComponent).setOnRequestFinishListener {
            setCurrentComponent(ComponentState.List)
            viewModel.videoId.value = viewModel.savedVideoId
        }

        // Unlike "do again", this selects the level and times carried by levelState instead of
        // reusing the current ones.
        findViewById<VideoChallengeAnswersComponent>(R.id.videoChallengeAnswersComponent).setOnRequestNextLevelListener { levelState ->
            setCurrentComponent(ComponentState.Question)
            viewModel.selectLevel(levelState.level, levelState.times)
        }

        // The observer is tied to the activity's lifecycle, and it!! throws if a null value is
        // ever posted.
        viewModel.isReadingMode.observe(ViewUtils.getBaseActivity(this@VideoChallengeView)!!, Observer {
            setOnReadingModeChanged(it!!)
            findViewById<VideoChallengeListComponent>(R.id.videoChallengeListComponent).setReadingMode(it)
            findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).setReadingMode(it)
            findViewById<VideoChallengeAnswersComponent>(R.id.videoChallengeAnswersComponent).setReadingMode(it)
        })

        // Writing the current value back dispatches it to the observer, so the root colour and
        // panels match the stored mode right away; it throws if the value is null.
        setReadingMode(viewModel.isReadingMode.value!!)
    }

    private fun setOnReadingModeChanged(isReadingMode: Boolean) {
        // Chooses between two fixed ARGB colour ints, the first one for reading mode.
        findViewById<FrameLayout>(R.id.flRoot).setBackgroundColor(if (isReadingMode) -13816531 else -657931)
    }

    /**
     * Writes only the LiveData; the repaint comes from the observer registered in onViewCreated,
     * so calling this before onViewCreated throws on the uninitialised viewModel.
     */
    fun setReadingMode(isReadingMode: Boolean) {
        viewModel.isReadingMode.value = isReadingMode
    }

    /**
     * Each visibility is computed by equality, so exactly one panel is shown; switching to
     * Question neither hides the keyboard nor runs the unbind listener.
     */
    private fun setCurrentComponent(componentState: ComponentState) {
        findViewById<VideoChallengeListComponent>(R.id.videoChallengeListComponent).let { ViewUtils.setVisible(it, componentState == ComponentState.List) }
        findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).let { ViewUtils.setVisible(it, componentState == ComponentState.Question) }
        findViewById<VideoChallengeAnswersComponent>(R.id.videoChallengeAnswersComponent).let { ViewUtils.setVisible(it, componentState == ComponentState.Answer) }

        if (componentState == ComponentState.List) {
            KeyboardUtils.hideKeyboard(ViewUtils.getBaseActivity(this)!!)
            unbindListener?.let { it() }
        }
        if (componentState == ComponentState.Answer) {
            KeyboardUtils.hideKeyboard(ViewUtils.getBaseActivity(this)!!)
            unbindListener?.let { it() }
        }
    }

    /**
     * Visibility changes first; the view model is touched only when active is true, so
     * deactivating before onViewCreated does not fail.
     */
    fun setActive(active: Boolean) {
        ViewUtils.setVisible(this, active)
        if (active) {
            viewModel.loadVideo(startIndex)
        }
        // Only when the view becomes active, the question panel's stored range is re-sent to the
        // host listener.
        if (active && findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).visibility == View.VISIBLE) {
            if (findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).hasRange()) {
                // hasRange is checked first so that the !! on startAt and endAt holds.
                rangeListener?.let { it(findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).startAt!!, findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).endAt!!) }
            }
        }
    }

    /**
     * Keeps a single listener; each call replaces the previous one.
     */
    fun setOnRequireRange(listener: (Float, Float) -> Unit) {
        rangeListener = listener
    }

    /**
     * Keeps a single listener; each call replaces the previous one.
     */
    fun setOnUnbindRange(listener: () -> Unit) {
        unbindListener = listener
    }

    private enum class ComponentState {
        List, Question, Answer
    }

    /**
     * Both width and height fill the parent.
     */
    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object
}
