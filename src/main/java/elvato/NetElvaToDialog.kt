/*
 * Shows a dialog where the user picks a score from 0 to 10, may type a comment, and submits both
 * through the score API of an ExamViewModel shared with the host activity. setupViewModel must run
 * before observeState and before any confirm click, since both read the lateinit viewModel.
 * selectScore tracks the one highlighted option in selectedScore and uses it to restyle the
 * previously chosen view. observeState reacts to the shared resultState: loading shows the
 * presenter spinner, success hides it and dismisses the dialog, and an error shows its message in
 * a snackbar.
 */
package elvato

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.DialogSize
import app.ui2.styleButton
import app.result.Result
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.viewmodel.AppViewModelFactory
import androidx.core.content.ContextCompat
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogNetElvaToBinding
import remote.PostScoreRequest
import app.viewmodel2.ExamViewModel
import ui.base.BaseFragment

class NetElvaToDialog :
    BaseFragment<DialogNetElvaToBinding>() {

    /**
     * Assigned only in setupViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ExamViewModel

    // 儲存目前使用者選中的分數索引，-1 代表尚未選擇
    private var selectedScore: Int = -1

    // 儲存所有分數選項的 TextView 引用，方便批次管理狀態
    @JvmField val scoreViews = ArrayList<TextView>()

    // -------------------------------------------------------------------------
    // BaseFragment Overrides
    // -------------------------------------------------------------------------

    override fun setScreenName() {
        screenName = "dialog_course_completed"
    }

    override val isFullScreen: Boolean get() = false

    override val dialogSize: DialogSize get() = DialogSize.WrapContent

    override fun onDismiss() {
    }

    override fun initData() {
    }

    /** 初始化 ViewModel */
    override fun setupViewModel() {
        // Hides any spinner left by the screen below before the dialog starts.
        setLoading(false)

        // 取得 Activity 等級的 ViewModelStore
        val owner = getBaseActivity()!!
        // The cast throws ClassCastException if the base fragment supplies any other factory type.
        val factory = getViewModelFactory() as AppViewModelFactory
        val store = owner.viewModelStore

        // Scoped to the activity's ViewModelStore, so the same ExamViewModel is shared with the
        // activity and outlives this dialog.
        viewModel = ViewModelProvider(store, factory, owner.defaultViewModelCreationExtras)[ExamViewModel::class.java]
    }

    /** 排入分數選項的初始化，並先停用確認按鈕 */
    override fun setupViews() {
        with(binding) {
            // The list is filled in a posted runnable, so it stays empty until the view's queue
            // runs; its order decides which view each index in selectScore styles, e.g. index 2
            // maps to scoreOption4 and index 10 to scoreOption3.
            tvScore10.post { scoreViews.addAll(listOf(scoreOption1, scoreOption2, scoreOption4, scoreOption5, scoreOption6, scoreOption7, scoreOption8, scoreOption9, scoreOption10, scoreOption11, scoreOption3)) }
            // The confirm button starts in its unselected style until a score is picked.
            btnConfirm.styleButton(false)
        }
    }

    override fun bindScoreListeners() {
        with(binding) {
            // 綁定所有分數按鈕的點擊事件
            throttleClicks(tvScore0) { selectScore(0) }  // 對應 index
            throttleClicks(tvScore1) { selectScore(1) }
            throttleClicks(tvScore2) { selectScore(2) }
            throttleClicks(tvScore3) { selectScore(3) }
            throttleClicks(tvScore4) { selectScore(4) }
            throttleClicks(tvScore5) { selectScore(5) }
            throttleClicks(tvScore6) { selectScore(6) }
            throttleClicks(tvScore7) { selectScore(7) }
            throttleClicks(tvScore8) { selectScore(8) }
            throttleClicks(tvScore9) { selectScore(9) }
            throttleClicks(tvScore10) { selectScore(10) }

            // 取消按鈕
            throttleClicks(tvCancel) { dismiss() }

            // 確認送出按鈕：送出分數與使用者填寫的意見
            throttleClicks(btnConfirm) {
                // With selectedScore still at its initial -1, a confirm tap sends nothing.
                if (selectedScore != -1) {
                    val comment = etComment.text.toString()
                    val scoreApi = viewModel.repository.scoreApi
                    scoreApi.reset()
                    // Sends the picked index as the score together with the comment text, which
                    // may be empty.
                    scoreApi.request(true, PostScoreRequest(scoreApi, selectedScore, comment))
                }
            }
        }
    }

    override fun observeState() {
        // The dialog is the lifecycle owner, so this observer is removed when the dialog is
        // destroyed.
        viewModel.resultState.observe(this) { state ->
            when (state) {
                is Result.LoadingState<*> -> {
                    getCurrentPresenter()?.showLoading()
                }

                is Result.Success<*> -> {
                    getCurrentPresenter()?.hideLoading()
                    // On success the spinner is hidden first, then the dialog closes.
                    onSubmitted()
                }

                is Result.ErrorState<*> -> {
                    // The message may be null and is passed to the snackbar as is.
                    val message = ((state as? Result.ErrorState<*>)?.message)
                    getSnackbarHelper().showSnackbar(binding.rootView, message)
                }

                else -> {}
            }
        }
    }

    // -------------------------------------------------------------------------
    // Private Methods
    // -------------------------------------------------------------------------

    /**
     * 核心邏輯：選擇分數並更新 UI
     * @param index 使用者點選的分數索引 (0-based)
     */
    private fun selectScore(index: Int) {
        // Returns early when detached, since the colour lookup below needs the activity as
        // context.
        if (getBaseActivity() == null) return

        // 1. 重置先前選中的項目UI
        if (selectedScore != -1) {
            // Restores the previous choice to its unpressed look so only one option appears
            // pressed.
            scoreViews[selectedScore].apply {
                setBackgroundResource(R.drawable.bg_score_un_pressed)
                setTextColor(ContextCompat.getColor(getBaseActivity()!!, R.color.text_primary))
            }
        }

        // 2. 設定當前選中項目的UI
        val isValidIndex = index != -1
        // E.g. picking 3 then 7: view 3 is reset above, view 7 gets the pressed background and
        // white text, and selectedScore becomes 7.
        scoreViews[index].apply {
            setBackgroundResource(R.drawable.bg_score_pressed)
            setTextColor(Color.WHITE)
        }
        selectedScore = index

        // 3. 根據是否選中，控制底部按鈕與下一階段UI的顯示
        binding.apply {
            // Styles the confirm button and shows the comment section based on whether a score is
            // selected.
            btnConfirm.styleButton(isValidIndex)
            llYourThought.setVisible(isValidIndex)
        }
    }

    /** The spinner of the screen below, on or off. */
    private fun setLoading(loading: Boolean) {
        // With no current presenter, neither call runs.
        if (loading) getCurrentPresenter()?.showLoading() else getCurrentPresenter()?.hideLoading()
    }

    /** The answer went: the survey closes. */
    private fun onSubmitted() = dismissDialog()
}
