/*
 * Runs the feedback step of a course. The user picks a star rating and submits it, or skips; both
 * paths, and both a successful and a failed submission, end by asking to move from the Feedback
 * section to the Review section. initViewModel must run before the click handlers and
 * observeViewModel touch the lateinit viewModel. A submission cancels the presenter's current
 * request and starts a CourseVoidAction that carries courseId and the chosen rating. Results come
 * back through resourceLiveData, which shows or hides the loading dialog and then advances the
 * section.
 */
package org.garratra.mvvm.view.hero.course.question

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.course.api.CourseVoidAction
import app.ui2.styleButton
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseFeedbackBinding
import section.SectionMode
import app.result.Result
import app.ui2.ContextUtils
import app.ui2.findHost
import app.ui2.throttleClicksDefault
import video.view.BaseVideoView
import hero.viewmodel.ResourceViewModel

/**
 * 課程回饋視圖
 *
 * 這個類別是課程中的回饋區塊，提供使用者對課程內容進行評價。
 * 使用者可以選擇星級評分並提交回饋，或選擇跳過回饋直接進入複習區塊。
 *
 * 主要負責：
 * - 顯示星級評分組件
 * - 處理評分提交
 * - 提供跳過回饋選項
 */
class CourseFeedbackView(
    context: Context,
    attrs: AttributeSet
) : BaseVideoView<ViewCourseFeedbackBinding>(context, attrs) {

    /**
     * Set only in initViewModel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ResourceViewModel

    /**
     * 初始化 ViewModel
     *
     * 設定評分相關的 ViewModel，用於處理評分提交和狀態監聽
     */
    override fun initViewModel() {
        enableAliveTimer = false
        sectionMode = SectionMode.Feedback
        // The ViewModelProvider is keyed to the host, so every view on the same host that uses the
        // same factory gets this same ResourceViewModel instance.
        viewModel = findHost()!!.let {
            ViewModelProvider(it, viewModelFactory)[ResourceViewModel::class.java]
        }
    }

    /**
     * 取得播放器佈局高度
     *
     * 返回 MATCH_PARENT 以填滿整個容器高度
     *
     * @return 佈局高度常數
     */
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 取得播放器佈局寬度
     *
     * 返回 MATCH_PARENT 以填滿整個容器寬度
     *
     * @return 佈局寬度常數
     */
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 取得生命週期觀察者
     *
     * 評分視圖不需要特殊的生命週期觀察，返回 null
     *
     * @return null
     */
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    /**
     * 設定使用者介面
     *
     * 交由父類別處理
     *
     * @param view 視圖物件
     */
    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * 設定事件監聽器
     *
     * 配置跳過按鈕和提交按鈕的點擊事件處理：
     * - 跳過按鈕：直接進入複習區塊
     * - 提交按鈕：驗證評分並提交回饋
     * - 評分視圖：根據評分結果更新按鈕狀態
     */
    override fun setupListeners() {
        viewBinding.textView.throttleClicksDefault(2000L) {
            onRequireNextSectionListener?.invoke(SectionMode.Feedback, SectionMode.Review)
        }
        viewBinding.button.throttleClicksDefault(2000L) {
            // A rating below 1 means nothing is selected, so a snackbar is shown and no request is
            // sent; for example, 3 stars submits 3.
            if (viewBinding.progressRatingView.selectedProgress < 1) {
                toastCenter.showSnackbar(
                    viewBinding.rootView,
                    ContextUtils.getLocalizedResources().getString(R.string.course_feedback_bad)
                )
            } else {
                // 送出課程評分
                val feedbackRequest = viewModel.resourceProvider.presenter.value
                // The pending request is cancelled first, so a second tap does not leave two
                // submissions running on the shared presenter.
                feedbackRequest.cancel()
                feedbackRequest.startRequest(
                    true,
                    CourseVoidAction(feedbackRequest, courseId, viewBinding.progressRatingView.selectedProgress)
                )
            }
        }
        viewBinding.progressRatingView.setSelectedProgressListener {
            // The button takes its active style only for a positive rating: 0 gives false and 1 or
            // more gives true.
            viewBinding.button.styleButton(it > 0)
        }
    }

    /**
     * 視圖準備就緒時的回調
     *
     * 目前為空實現
     */
    override fun onViewReady() {
    }

    /**
     * 觀察ViewModel狀態
     *
     * 監聽評分提交的狀態變化，根據不同狀態進行相應處理：
     * - 載入中：顯示載入對話框
     * - 成功：隱藏載入對話框並進入複習區塊
     * - 錯誤：隱藏載入對話框並進入複習區塊
     */
    override fun observeViewModel() {
        viewModel.let {
            // The observer is bound to the host's lifecycle, so results are delivered only while
            // that host is active.
            it.resourceLiveData.observe(findHost()!!) { result ->
                // 處理結果
                when (result) {
                    is Result.LoadingState<*> -> {
                        // 顯示載入對話框
                        loadingDialog?.show()
                    }

                    is Result.Success<*> -> {
                        // 隱藏載入對話框並進入複習區塊
                        loadingDialog?.dismiss()
                        onRequireNextSectionListener?.invoke(SectionMode.Feedback, SectionMode.Review)
                    }

                    is Result.ErrorState<*> -> {
                        // 隱藏載入對話框並進入複習區塊
                        loadingDialog?.dismiss()
                        // A failed submission still moves on to Review, so an error never keeps
                        // the user on the feedback step.
                        onRequireNextSectionListener?.invoke(SectionMode.Feedback, SectionMode.Review)
                    }
                }
            }
        }
    }

    /**
     * 播放器初始化完成時的回調
     *
     * 目前為空實現
     */
    override fun onPlayerReady() {
    }

    /**
     * 螢幕啟動時的回調
     *
     * 設定評分視圖的螢幕名稱以供分析追蹤使用
     */
    override fun initScreenName() {
        screenName = "page_course"
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
