/*
 * Shows a bean question, lets the user pick an answer, and then shows the result together with an
 * optional reward and a recommended video. The view model supplies four LiveData streams: an open
 * question, an already answered question, an answer result and a video. Observers route each
 * stream into a show method that rebuilds or restyles the option views. setMode picks the page
 * name, hint and background, and starts the first request, so it has to run after onAttachView has
 * set up the view model and dialogs. selectedAnswers and answerViews are indexed by option
 * position and are rebuilt on every question load.
 */
package org.garratra.mvvm.view.bean

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import video.view.BaseVideoView2 as BaseView
import app.main.bean.data.remote.model.AnswerResult
import org.garratra.mvvm.model.data.hero.video.QuestionData
import app.main.bean.data.remote.model.QuestionInfo
import org.garratra.mvvm.model.data.video.VideoData
import app.main.bean.ui.viewmodel.BeanQuestionViewModel
import app.main.layout.binding.BeanQuestionBinding
import org.garratra.midalia.databinding.ViewBeanQuestionChoiceBinding
import app.base.BaseActivity
import com.midalia.core.extensions.coreActivity
import com.midalia.core.extensions.getResourceByLanguage
import com.midalia.core.extensions.onClick
import com.midalia.core.extensions.setHtmlText
import com.midalia.core.extensions.setOnLinkClickListener
import app.ui2.setVisible
import com.midalia.core.module.network.result.NetworkResult
import common.lib.util.dialog.video.fetch.FetchVideoDialog
import common.lib.util.getLevelBackground
import common.lib.util.logEvent
import common.lib.util.showLoading
import common.lib.util.wrapRecordText
import org.garratra.mvvm.view.dialog.bean.BeanRewardDialog
import org.garratra.mvvm.view.dialog.player.PlayerSettingsFragment
import org.garratra.midalia.R

class BeanQuestionView(
    context: Context, attrs: AttributeSet?
) : BaseView<BeanQuestionBinding>(context, attrs) {

    /**
     * Dialog and FullScreen always load an open question. OnlyAnswer loads a stored answer when
     * beanId is set, and it also makes the video card appear as soon as a video arrives.
     */
    enum class Mode {
        Dialog,
        FullScreen,
        OnlyAnswer
    }

    /**
     * These lateinit fields are assigned only in onAttachView, so observeViewModel, setMode and
     * click handlers must not run before it.
     */
    private lateinit var viewModel: BeanQuestionViewModel
    private lateinit var beanRewardDialog: BeanRewardDialog
    private lateinit var coreFetchVideoDialog: FetchVideoDialog

    /**
     * Keys are option indexes: createAnswerView seeds each one with false, and a click sets it to
     * true. showAnswerResult reads these values to mark a wrong pick.
     */
    private var selectedAnswers = hashMapOf<Int, Boolean>()
    /**
     * Holds the clickable root of each option, in the same order as the options list, so that
     * index i styles option i.
     */
    private var answerViews = arrayListOf<View>()
    private var mode = Mode.Dialog
    /**
     * Filled by an open-question load; the getters below prefer it over questionInfo when both are
     * set.
     */
    private var questionData: QuestionData? = null
    private var questionInfo: QuestionInfo? = null
    private var videoData: VideoData? = null
    /**
     * When this is empty, OnlyAnswer mode falls back to loading an open question.
     */
    private var beanId = ""
    /**
     * Both listeners receive false when a request starts and true once results are shown.
     */
    private var showListener: ((Boolean) -> Unit)? = null
    private var hideListener: ((Boolean) -> Unit)? = null

    override fun onAttachView() {
        // Keyed to the hosting activity's ViewModelStore, so the LiveData observed below belongs
        // to that store rather than to this view.
        viewModel = ViewModelProvider(
            coreActivity<ViewModelStoreOwner>()!!.viewModelStore, viewModelFactory()
        )[BeanQuestionViewModel::class.java]

        // Shown straight away on attach; no reference to it is kept.
        PlayerSettingsFragment().apply {
            show(this@BeanQuestionView.coreActivity<FragmentActivity>()!!.supportFragmentManager)
        }

        beanRewardDialog = BeanRewardDialog()

        // Kept after showing so the video button can call playVideo and setMode can pass it the
        // page name.
        coreFetchVideoDialog = FetchVideoDialog().apply {
            show(this@BeanQuestionView.coreActivity<FragmentActivity>()!!.supportFragmentManager)
        }
    }

    override fun onDetachView() {

    }

    override fun bindListeners() {
        with(viewBinding) {
            btnVideo.onClick {
                // Prefer the loaded question; fall back to the answered question info
                val dataBonusId = questionData?.items?.firstOrNull()?.bonusId
                val dataVideoId = questionData?.items?.firstOrNull()?.videoId
                val infoBonusId = questionInfo?.question?.bonusId
                val infoVideoId = questionInfo?.question?.videoId
                // The choice depends only on bonusId; a missing videoId is passed through as null.
                // If neither source has a bonusId, the click does nothing.
                if (dataBonusId != null) {
                    coreFetchVideoDialog.playVideo(dataBonusId, dataVideoId)
                } else if (infoBonusId != null) {
                    coreFetchVideoDialog.playVideo(infoBonusId, infoVideoId)
                }
            }

            tvCheckRecord.setOnLinkClickListener(urlSpanClick = {
                val userSession = userSession()
                if (userSession != null && userSession.isLoggedIn() && it == "vt://bean_record") {
                    // Reached only for a logged-in user and the exact link target above; clicks on
                    // any other link are ignored.
                    trackingScreen().logEvent(pageName(), "click_bean_record")
                    pageTracker().openRecord(coreActivity<BaseActivity>()!!)
                }
            })

            // Retrying goes through requestQuestion, so the mode and beanId decide again which
            // load runs.
            networkContent.setOnRetryListener { requestQuestion() }
        }
    }

    override fun observeViewModel() {
        with(viewModel) {
            // Loading and Error switch the shared networkContent state; result types other than
            // these three are ignored.
            questionDataLiveData().observe(coreActivity<BaseActivity>()!!) { result ->
                if (result is NetworkResult.Loading) {
                    viewBinding.networkContent.showLoading()
                } else if (result is NetworkResult.Success) {
                    showQuestionData(result.data)
                } else if (result is NetworkResult.Error) {
                    viewBinding.networkContent.showError(result.message)
                    showErrorToast(result.message)
                }
            }
            questionInfoLiveData().observe(coreActivity<BaseActivity>()!!) { result ->
                if (result is NetworkResult.Loading) {
                    viewBinding.networkContent.showLoading()
                } else if (result is NetworkResult.Success) {
                    showQuestionInfo(result.data)
                } else if (result is NetworkResult.Error) {
                    viewBinding.networkContent.showError(result.message)
                    showErrorToast(result.message)
                }
            }
            // There is no Loading branch here, so the options stay visible and enabled while an
            // answer is being submitted.
            answerResultLiveData().observe(coreActivity<BaseActivity>()!!) { result ->
                if (result is NetworkResult.Success) {
                    showAnswerResult(result.data.option())
                } else if (result is NetworkResult.Error) {
                    showErrorToast(result.message)
                }
            }
            videoLiveData().observe(coreActivity<BaseActivity>()!!) { result ->
                if (result is NetworkResult.Success) {
                    showVideo(result.data)
                }
            }
        }
    }

    override fun getLayoutId() = -1

    override fun getThemeResId() = -1

    override fun getStoreOwner() = null

    /**
     * Binding networkContent to clContent and showing loading keeps the content hidden until a
     * Success result calls showContent.
     */
    override fun setupRecordText() {
        viewBinding.tvCheckRecord.setHtmlText(getResourceByLanguage().getString(
            R.string.dialog_bean_question_check_record
        ).wrapRecordText())

        viewBinding.networkContent.bindContent(viewBinding.clContent)
        viewBinding.networkContent.showLoading()
    }

    private fun showQuestionData(userData: QuestionData) {
        // An empty item list returns early: the previous question and options stay in place and
        // networkContent stays in whatever state it was in.
        if (userData.items.size == 0) {
            return
        }
        questionData = userData
        // The view container and both index structures are reset together so that option indexes
        // stay aligned.
        viewBinding.networkAnswers.removeAllViews()
        selectedAnswers = hashMapOf()
        answerViews = arrayListOf()
        with(viewBinding) {
            tvQuestion.text = userData.items[0].text

            // A null beanCount leaves the counter hidden, because setMode hides it.
            userData.beanCount?.let {
                tvCurrentBeansNumber.text = String.format(
                    getResourceByLanguage().getString(
                        R.string.dialog_bean_question_current_beans_number
                    ), it
                )
                tvCurrentBeansNumber.setVisible(true)
            }
            // Only the first item is rendered, and each option's list position becomes its answer
            // index.
            userData.items[0].options.forEachIndexed { index, option ->
                networkAnswers.addView(
                    createAnswerView(index, option.text, userData.items[0].id, option.isCorrect)
                )
            }

            userData.items[0].bonusId?.let {
                viewModel.updateBeanCount(it)
            }

            networkContent.showContent()
        }
    }

    /**
     * Renders a question the user has already answered as read-only; no option can be submitted.
     */
    private fun showQuestionInfo(userData: QuestionInfo) {
        questionInfo = userData
        viewBinding.networkAnswers.removeAllViews()
        selectedAnswers = hashMapOf()
        answerViews = arrayListOf()
        with(viewBinding) {
            tvQuestion.text = userData.question.text
            userData.question.options.forEachIndexed { index, option ->
                networkAnswers.addView(
                    createAnswerView(
                        index, option.text, userData.question.id, option.isCorrect
                    )
                )
            }
            userData.question.bonusId?.let {
                viewModel.updateBeanCount(it)
            }
            if (questionInfo != null) {
                // answerViews was rebuilt just above from the same options list, so optIndex
                // matches options[optIndex]. Correct options are highlighted, the others are
                // hidden, and every option is disabled.
                for ((optIndex, view) in answerViews.withIndex()) {
                    if (questionInfo!!.question.options[optIndex].isCorrect) {
                        view.background = context.getDrawable(R.drawable.background_bean_answer_selected_correct)
                    } else {
                        view.setVisible(false)
                    }
                    // disable all the question options
                    view.isEnabled = false
                }
            }

            showListener?.invoke(true)
            networkContent.showContent()
        }
    }

    private fun showAnswerResult(data: AnswerResult.Option) {
        with(viewBinding) {
            tvHint.text = if (!data.isCorrect()) {
                getResourceByLanguage().getString(
                    R.string.dialog_bean_question_hint_selected_wrong_answer
                )
            } else {
                getResourceByLanguage().getString(
                    R.string.dialog_bean_question_hint_selected_correct_answer
                )
            }
            tvCurrentBeansNumber.setVisible(false)
            tvCheckRecord.setVisible(true)
            // For example, with options [A wrong, B correct] and A tapped, A gets the wrong
            // background, B gets the correct one, and both are disabled.
            for ((optIndex, view) in answerViews.withIndex()) {
                if (questionData != null && !questionData!!.items.isNullOrEmpty()
                    && questionData!!.items[0].options.size > optIndex) {
                    if (!questionData!!.items[0].options[optIndex].isCorrect && selectedAnswers[optIndex]!!) {
                        view.background = context.getDrawable(R.drawable.background_bean_answer_selected_wrong)
                    }
                    if (questionData!!.items[0].options[optIndex].isCorrect) {
                        view.background = context.getDrawable(R.drawable.background_bean_answer_selected_correct)
                    }
                    // disable all the question options
                    view.isEnabled = false
                } else {
                    // This exits the whole method, not just the loop. When questionData is null,
                    // or has fewer options than there are views, the reward dialog, video card and
                    // listener calls are all skipped.
                    return
                }
            }

            // The isShowing check stops a second result from stacking another reward dialog.
            if (data.hasReward() && !beanRewardDialog.isShowing()) {
                beanRewardDialog.showReward(
                    data.beans, data.rewardId, data.rewardType
                )
            }

            // The video card appears after answering only if a non-empty video list has already
            // arrived.
            cvVideo.setVisible(videoData != null && videoData!!.data.isNotEmpty())
            showListener?.invoke(true)
            hideListener?.invoke(true)
        }
    }

    private fun showVideo(userData: VideoData) {
        if (userData.data.isNotEmpty()) {
            videoData = userData
            val selectedVideo = userData.data[0]
            with(viewBinding) {
                tvVideoTitle.text = selectedVideo.title
                tvVideoLevel.text = selectedVideo.level
                tvVideoLevel.background = getLevelBackground(selectedVideo.levelColor)
                // Duration is in seconds and hours are dropped: 3725 gives 3725/60%60 = 2 and
                // 3725%60 = 5, which shows "02:05".
                tvDuration.text = "%02d:%02d".format(
                    selectedVideo.duration / 60 % 60, selectedVideo.duration % 60
                )
                ivPic.apply {
                    imageLoader().load(selectedVideo.picUrl, this)
                }
                // Outside OnlyAnswer mode the card stays hidden here and is revealed by
                // showAnswerResult.
                cvVideo.setVisible(mode == Mode.OnlyAnswer)
            }
        }
    }

    private fun createAnswerView(index: Int, str: String, questionId: Int,
                                 isCorrect: Boolean): View {
        // Inflated without a parent; the caller adds the root to networkAnswers.
        val root = ViewBeanQuestionChoiceBinding.inflate(LayoutInflater.from(context))
        root.clRoot.onClick {
            trackingScreen().logEvent(pageName(), "click_bean_mission_answer", isCorrect.toString())
            // The option is marked before submitting so the result can mark it. Each tap submits
            // again until the result disables the options.
            selectedAnswers[index] = true
            viewModel.submitAnswer(questionId, index)
        }
        root.tvAnswer.text = str
        answerViews.add(root.clRoot)
        selectedAnswers[index] = false
        return root.root
    }

    /**
     * The false calls run before the load so the listeners see the request start before any
     * result.
     */
    private fun requestQuestion() {
        showListener?.invoke(false)
        hideListener?.invoke(false)
        if (mode == Mode.OnlyAnswer && beanId.isNotEmpty()) {
            viewModel.loadAnswer(beanId)
        } else {
            viewModel.loadQuestion()
        }
    }

    /**
     * Returns 0 when nothing has loaded. It reads items[0], which showQuestionData only stores
     * after checking that the list is not empty.
     */
    fun getQuestionId(): Int {
        if (questionData == null && questionInfo == null) {
            return 0
        }
        return if (questionData != null) {
            questionData!!.items[0].id
        } else {
            questionInfo!!.question.id
        }
    }

    fun getQuestionText(): String {
        if (questionData == null && questionInfo == null) {
            return ""
        }
        return if (questionData != null) {
            questionData!!.items[0].text
        } else {
            questionInfo!!.question.text
        }
    }

    fun setBeanId(beanId: String) {
        this.beanId = beanId
    }

    fun setHideListener(listener: (Boolean) -> Unit) {
        hideListener = listener
    }

    fun setShowListener(listener: (Boolean) -> Unit) {
        showListener = listener
    }

    /**
     * The request starts before the hint and visibility are reset; those resets run synchronously
     * in this same call.
     */
    fun setMode(type: Mode) {
        mode = type
        when (mode) {
            Mode.Dialog -> {
                setPageName("dialog_bean_mission")
            }
            Mode.FullScreen -> {
                setPageName("page_bean_mission")
            }
            else -> {
                setPageName("page_bean_mission_answer")
            }
        }
        coreFetchVideoDialog.setPageName(pageName())
        requestQuestion()
        with(viewBinding) {
            tvHint.text = if (mode == Mode.OnlyAnswer) {
                getResourceByLanguage().getString(
                    R.string.dialog_bean_question_hint_only_answer)
            } else {
                getResourceByLanguage().getString(
                    R.string.dialog_bean_question_hint_unselected)
            }
            tvCurrentBeansNumber.setVisible(false)
            tvCheckRecord.setVisible(mode == Mode.OnlyAnswer)
            if (mode == Mode.Dialog) {
                flRoot.setBackgroundColor(Color.TRANSPARENT)
            } else {
                flRoot.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
