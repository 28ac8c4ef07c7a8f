/*
 * Lets the user choose which difficulty levels and exam types caption highlighting uses, along
 * with two checkbox flags, and saves the choices. restoreState seeds a SwitchSettingsViewModel
 * shared across the host activity from the caller's difficulties and exams lists and from two
 * preference flags. Observers restyle each option whenever its switch changes, and option clicks
 * are routed to onGroupOneItem or onGroupTwoItem. The positive button writes fourteen preference
 * flags, builds the lists passed to onApply and closes the dialog. viewModel is lateinit, so
 * setupViewModel must run before any other method here touches it.
 */
package caption.filter

import app.base.DialogSize
import app.settings.AppPreferences
import app.textinput.SwitchSettingsViewModel
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.ui2.screenWidth
import org.garratra.midalia.R
import ui.base.BaseFragment
import exam.Difficulty
import exam.ExamType
import org.garratra.midalia.databinding.DialogCaptionTextFilterBinding

/**
 * 字幕文字篩選對話框：難度與考試類型兩組選項，加上兩個主開關。
 * 確認時把狀態寫回偏好設定，並透過 [onApply] 回傳所選的難度與考試類型清單。
 */
class CaptionTextFilterDialog : BaseFragment<DialogCaptionTextFilterBinding>() {

    /**
     * 確認按鈕的回傳: (難度清單, 考試類型清單)。
     */
    var onApply: ((List<Difficulty>, List<ExamType>) -> Unit)? = null

    /** 重置按鈕按下後的回呼 */
    var onReset: (() -> Unit)? = null

    /**
     * Text colors that setOptionStyle applies to selected and unselected options; setOptionEnabled
     * gives an enabled option the same text color as unselectedColor.
     */
    val selectedColor = Color.WHITE
    val unselectedColor = 0xFF787878.toInt()
    /**
     * Passed as the source argument when the show and submit events are logged; the reset event
     * uses its own literal instead.
     */
    val eventSource = ""

    /**
     * Assigned in setupViewModel; reading it earlier throws UninitializedPropertyAccessException,
     * so setupViewModel must run before restoreState, observeFilters, bindClickListeners or
     * setFilterEnabled.
     */
    lateinit var viewModel: SwitchSettingsViewModel

    override val dialogSize: DialogSize get() = DialogSize.WrapContent
    override val cornerRadius: Float get() = 16f
    /**
     * Taps outside the dialog do not close it; in this class only the positive button closes it,
     * through dismissDialog after saving.
     */
    override fun isCancelableOnTouchOutside(): Boolean = false

    /** 外部傳入的已選難度清單 */
    var difficulties: List<Difficulty> = emptyList()

    /** 外部傳入的已選考試類型清單 */
    var exams: List<ExamType> = emptyList()

    /** 考試標籤是否顯示 */
    var examLabelsVisible: Boolean = true

    /**
     * Dismissal does nothing extra, so any dismissal other than the positive button neither saves
     * preferences nor calls onApply.
     */
    override fun onDismiss() {}

    override fun initTrackingName() {
        trackingName = "dialog_caption_text_filter"
    }

    override fun restoreState() {
        // Both checkbox flags default to true when they have never been saved.
        val isCheckSavedText = prefsStore.preferences.getBoolean(AppPreferences.isCheckCaptionTextHighlightSavedText, true)
        val isCheckLearningVocabulary = prefsStore.preferences.getBoolean(
            AppPreferences.isCheckCaptionTextHighlightLearningVocabulary,
            true
        )
        eventLogger.logEvent(trackingName, eventSource, "show")

        // 同步難度狀態到 ViewModel
        if (difficulties.isEmpty()) {
            // An empty list leaves group one to loadGroupOne. A non-empty list turns the All
            // switch off and turns on one sub switch per listed level below; switches for levels
            // missing from the list keep whatever value the shared view model already held.
            viewModel.loadGroupOne()
        } else {
            viewModel.masterSwitchOne.value = false
        }
        for (difficulty in difficulties)  {
            // Difficulty.All and any other unmatched value fall into the empty branch and change
            // nothing; for example [A1, All] turns on only subSwitchOneA.
            when (difficulty) {
                 Difficulty.A1 -> viewModel.subSwitchOneA.value = true
                 Difficulty.A2 -> viewModel.subSwitchOneB.value = true
                 Difficulty.B1 -> viewModel.subSwitchOneC.value = true
                 Difficulty.B2 -> viewModel.subSwitchOneD.value = true
                 Difficulty.C1 -> viewModel.subSwitchOneE.value = true
                 Difficulty.C2 -> viewModel.subSwitchOneF.value = true
                 else -> {

                 }
            }
        }
        ArrayList(difficulties)

        // 同步考試狀態到 ViewModel
        if (exams.isEmpty()) {
            // The difficulty rule applies here too: an empty list leaves the group to
            // loadGroupTwo, otherwise All goes off and each listed exam's switch goes on, and
            // ExamType.All in the list is ignored.
            viewModel.loadGroupTwo()
        } else {
            viewModel.masterSwitchTwo.value = false
        }
        for (exam in exams)  {
            when (exam) {
                 ExamType.TOEIC -> viewModel.subSwitchTwoA.value = true
                 ExamType.GeptElementary -> viewModel.subSwitchTwoB.value = true
                 ExamType.GeptIntermediate -> viewModel.subSwitchTwoC.value = true
                 ExamType.GeptAdvanced -> viewModel.subSwitchTwoD.value = true
                 else -> {

                 }
            }
        }
        ArrayList(exams)

        // 內容寬度為螢幕寬的 4/5，高度隨內容
        val params = FrameLayout.LayoutParams(
            requireDialogContext().screenWidth() * 4 / 5,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The width uses integer math with the multiplication first: a 1080-pixel screen gives
        // 1080 * 4 = 4320, then 4320 / 5 = 864.
        binding.secondSectionLayout.layoutParams = params

        // 根據配置決定是否顯示考試標籤區
        binding.llExamLabels.setVisible(examLabelsVisible)

        // 初始化兩個主開關的狀態，從 SharedPreferences 恢復
        binding.secondCheckBox.isChecked = isCheckSavedText
        // firstCheckBox holds the learning-vocabulary flag and secondCheckBox the saved-text flag,
        // matching the keys the positive button writes back.
        binding.firstCheckBox.isChecked = isCheckLearningVocabulary

        // Only the learning-vocabulary flag sets the initial enabled state; when it is true,
        // setFilterEnabled also calls loadGroupOne and loadGroupTwo after the switches were seeded
        // from the lists above.
        setFilterEnabled(isCheckLearningVocabulary)
    }

    override fun setupViewModel() {
        // Throws NullPointerException if the dialog has no host activity at this point.
        val activity = hostActivity!!
        val provider = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )
        val modelClass = SwitchSettingsViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key repeats the prefix androidx ViewModelProvider uses for get(Class), so this
        // returns the same activity-scoped instance that other code in that activity gets by
        // default, and switch values outlive the dialog for as long as the activity's store keeps
        // them.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass.java)
    }

    /**
     * 訂閱 [SwitchSettingsViewModel] 各篩選選項的狀態，轉成 [setOptionStyle] 的
     * 選取/未選取樣式。
     */
    override fun observeFilters() {
        // This dialog is the lifecycle owner, so the observers go when it is dismissed. Each switch
        // drives exactly one option's style.
        viewModel.masterSwitchOne.observe(this) { active ->
            setOptionStyle(this, binding.tvDifficultyOptionAll, active)
        }

        // LiveData delivers the current value when an observer becomes active, so each option is
        // styled on open without a separate initial pass, provided its switch already holds a
        // value.
        viewModel.subSwitchOneA.observe(this) { active ->
            setOptionStyle(this, binding.tvDifficultyOptionA1, active)
        }

        viewModel.subSwitchOneB.observe(this) { active ->
            setOptionStyle(this, binding.tvDifficultyOptionA2, active)
        }

        viewModel.subSwitchOneC.observe(this) { active ->
            setOptionStyle(this, binding.tvDifficultyOptionB1, active)
        }

        viewModel.subSwitchOneD.observe(this) { active ->
            setOptionStyle(this, binding.tvDifficultyOptionB2, active)
        }

        viewModel.subSwitchOneE.observe(this) { active ->
            setOptionStyle(this, binding.tvDifficultyOptionC1, active)
        }

        viewModel.subSwitchOneF.observe(this) { active ->
            setOptionStyle(this, binding.tvDifficultyOptionC2, active)
        }

        viewModel.masterSwitchTwo.observe(this) { active ->
            setOptionStyle(this, binding.tvExamOptionAll, active)
        }

        viewModel.subSwitchTwoA.observe(this) { active ->
            setOptionStyle(this, binding.tvExamOptionToiec, active)
        }

        viewModel.subSwitchTwoB.observe(this) { active ->
            setOptionStyle(this, binding.tvExamOptionGeptElementary, active)
        }

        viewModel.subSwitchTwoC.observe(this) { active ->
            setOptionStyle(this, binding.tvExamOptionGeptIntermediate, active)
        }

        viewModel.subSwitchTwoD.observe(this) { active ->
            setOptionStyle(this, binding.tvExamOptionGeptAdvanced, active)
        }
    }

    /**
     * 控制 GEPT 初級/中級/高級三個選項的顯示/隱藏
     */
    override fun updateExamLabels() {
        // Only the three GEPT options follow examLabelsVisible; the All and TOEIC options keep
        // their visibility.
        binding.tvExamOptionGeptElementary.setVisible(examLabelsVisible)
        binding.tvExamOptionGeptIntermediate.setVisible(examLabelsVisible)
        binding.tvExamOptionGeptAdvanced.setVisible(examLabelsVisible)
    }

    override fun bindClickListeners() {
        binding.tvDifficultyOptionAll.throttleClicksDefault {
            // The click only reports the tapped item; how All and the single levels affect each
            // other is decided inside onGroupOneItem, and the observers restyle whichever switches
            // it changes.
            viewModel.onGroupOneItem(Difficulty.All)
        }

        binding.tvDifficultyOptionA1.throttleClicksDefault {
            viewModel.onGroupOneItem(Difficulty.A1)
        }

        binding.tvDifficultyOptionA2.throttleClicksDefault {

            viewModel.onGroupOneItem(Difficulty.A2)
        }

        binding.tvDifficultyOptionB1.throttleClicksDefault {

            viewModel.onGroupOneItem(Difficulty.B1)
        }

        binding.tvDifficultyOptionB2.throttleClicksDefault {

            viewModel.onGroupOneItem(Difficulty.B2)
        }

        binding.tvDifficultyOptionC1.throttleClicksDefault {

            viewModel.onGroupOneItem(Difficulty.C1)
        }

        binding.tvDifficultyOptionC2.throttleClicksDefault {

            viewModel.onGroupOneItem(Difficulty.C2)
        }

        binding.tvExamOptionAll.throttleClicksDefault {

            // Exam clicks are dropped while the option is not VISIBLE; isVisible is false for both
            // INVISIBLE and GONE.
            if (binding.tvExamOptionAll.isVisible) {
                viewModel.onGroupTwoItem(ExamType.All)
            }
        }

        binding.tvExamOptionToiec.throttleClicksDefault {

            if (binding.tvExamOptionToiec.isVisible) {
                viewModel.onGroupTwoItem(ExamType.TOEIC)
            }
        }

        binding.tvExamOptionGeptElementary.throttleClicksDefault {

            if (binding.tvExamOptionGeptElementary.isVisible) {
                viewModel.onGroupTwoItem(ExamType.GeptElementary)
            }
        }

        binding.tvExamOptionGeptIntermediate.throttleClicksDefault {

            if (binding.tvExamOptionGeptIntermediate.isVisible) {
                viewModel.onGroupTwoItem(ExamType.GeptIntermediate)
            }
        }

        binding.tvExamOptionGeptAdvanced.throttleClicksDefault {

            if (binding.tvExamOptionGeptAdvanced.isVisible) {
                viewModel.onGroupTwoItem(ExamType.GeptAdvanced)
            }
        }

        binding.tvReset.throttleClicksDefault {
            eventLogger.logEvent(trackingName, "click_reset", "reset")
            // 兩個主開關都恢復為勾選
            binding.secondCheckBox.isChecked = true
            // If either box was unchecked, this change fires its listener and
            // setFilterEnabled(true), which reloads both groups before the fixed reset values
            // below are written, so those values are what remain. If both boxes were already
            // checked, no listener fires.
            binding.firstCheckBox.isChecked = true

            // Difficulty reset pattern: All off, A1, A2 and B1 off, and B2, C1 and C2 on.
            viewModel.masterSwitchOne.value = false
            viewModel.apply {
                subSwitchOneA.value = false
                subSwitchOneB.value = false
                subSwitchOneC.value = false
                subSwitchOneD.value = true
                subSwitchOneE.value = true
                subSwitchOneF.value = true
            }

            // Exam reset pattern: All on and every single exam off.
            viewModel.masterSwitchTwo.value = true
            viewModel.apply {
                subSwitchTwoA.value = false
                subSwitchTwoB.value = false
                subSwitchTwoC.value = false
                subSwitchTwoD.value = false
            }

            // Reset writes no preferences; they change only when the positive button is pressed.
            onReset?.invoke()
        }

        // Each box reports only its own state, so the box toggled last decides: unchecking
        // secondCheckBox disables every option even while firstCheckBox stays checked.
        binding.secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
            setFilterEnabled(isChecked)
        }

        binding.firstCheckBox.setOnCheckedChangeListener { _, isChecked  ->
             setFilterEnabled(isChecked)
        }

        // 確定按鈕
        binding.btnPositive.throttleClicksDefault {
            eventLogger.logEvent(trackingName, eventSource, "submit")

            // 保存兩個主開關的狀態到 SharedPreferences
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.isCheckCaptionTextHighlightSavedText, binding.secondCheckBox.isChecked) }
            // Each edit call commits on its own and synchronously on the calling thread, so one
            // submit performs fourteen separate commits in a row.
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.isCheckCaptionTextHighlightLearningVocabulary, binding.firstCheckBox.isChecked) }

            // 保存篩選器狀態
            // Every switch must hold a non-null value by this point. A null LiveData value makes
            // !! throw before anything is dismissed.
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightDifficultyAll, viewModel.masterSwitchOne.value!!) }
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightDifficultyA1, viewModel.subSwitchOneA.value!!) }
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightDifficultyA2, viewModel.subSwitchOneB.value!!) }
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightDifficultyB1, viewModel.subSwitchOneC.value!!) }
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightDifficultyB2, viewModel.subSwitchOneD.value!!) }
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightDifficultyC1, viewModel.subSwitchOneE.value!!) }
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightDifficultyC2, viewModel.subSwitchOneF.value!!) }
            // Group Two - 主開關: 全部
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightExamAll, viewModel.masterSwitchTwo.value!!) }
            // Group Two - 子開關: TOEIC
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightExamToeic, viewModel.subSwitchTwoA.value!!) }
            // Group Two - 子開關: GEPT初級
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightExamGeptElementary, viewModel.subSwitchTwoB.value!!) }
            // Group Two - 子開關: GEPT中級
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightExamGeptIntermediate, viewModel.subSwitchTwoC.value!!) }
            // Group Two - 子開關: GEPT高級
            prefsStore.preferences.edit(commit = true) {putBoolean(AppPreferences.enableCaptionTextHighlightExamGeptAdvanced, viewModel.subSwitchTwoD.value!!) }

            // Preferences are saved even when onApply is null; only the list building and the
            // callback are skipped.
            if (onApply != null) {
                // These locals shadow the difficulties and exams properties, which keep the values
                // the caller set.
                val difficulties = mutableListOf<Difficulty>()
                val exams = mutableListOf<ExamType>()
                
                // 根據 ViewModel 的狀態構建難度清單
                if ( viewModel.masterSwitchOne.value!!) {
                    // 「全部」選中 -> 加入所有難度
                    difficulties.add(Difficulty.A1)
                    // With All on, all six levels are returned whatever the sub switches hold; for
                    // example All on with only A1's switch set still gives [A1, A2, B1, B2, C1,
                    // C2].
                    difficulties.add(Difficulty.A2)
                    difficulties.add(Difficulty.B1)
                    difficulties.add(Difficulty.B2)
                    difficulties.add(Difficulty.C1)
                    difficulties.add(Difficulty.C2)
                } else {
                    // 否則只加入勾選的單一難度
                    if ( viewModel.subSwitchOneA.value!!) {
                        // With All off, the list keeps the fixed order A1 to C2 and holds only the
                        // levels whose switches are on: D and E on gives [B2, C1], and all off
                        // gives an empty list.
                        difficulties.add(Difficulty.A1)
                    }
                    if ( viewModel.subSwitchOneB.value!!) {
                        difficulties.add(Difficulty.A2)
                    }
                    if ( viewModel.subSwitchOneC.value!!) {
                        difficulties.add(Difficulty.B1)
                    }
                    if ( viewModel.subSwitchOneD.value!!) {
                        difficulties.add(Difficulty.B2)
                    }
                    if ( viewModel.subSwitchOneE.value!!) {
                        difficulties.add(Difficulty.C1)
                    }
                    if ( viewModel.subSwitchOneF.value!!) {
                        difficulties.add(Difficulty.C2)
                    }
                }
                
                // 根據 ViewModel 的狀態構建考試清單
                if ( viewModel.masterSwitchTwo.value!!) {
                    // 「全部」選中 -> 加入所有考試類型
                    exams.add(ExamType.TOEIC)
                    // Exams follow the same rule: All on returns all four, otherwise only the
                    // checked ones in the order TOEIC, elementary, intermediate, advanced.
                    exams.add(ExamType.GeptElementary)
                    exams.add(ExamType.GeptIntermediate)
                    exams.add(ExamType.GeptAdvanced)
                } else {
                    // 否則只加入勾選的單一考試
                    if ( viewModel.subSwitchTwoA.value!!) {
                        exams.add(ExamType.TOEIC)
                    }
                    if ( viewModel.subSwitchTwoB.value!!) {
                        exams.add(ExamType.GeptElementary)
                    }
                    if ( viewModel.subSwitchTwoC.value!!) {
                        exams.add(ExamType.GeptIntermediate)
                    }
                    if ( viewModel.subSwitchTwoD.value!!) {
                        exams.add(ExamType.GeptAdvanced)
                    }
                }
                
                onApply?.invoke(difficulties, exams)
            }
            
            // Reached only after every commit and onApply; a null switch value above throws before
            // this line, leaving the dialog open with the earlier keys already committed.
            dismissDialog()
        }
    }

    /**
     * 將指定 [tv] 的樣式設為選取/未選取狀態：選取時用 [selectedColor] 字色與選取背景，
     * 未選取則用 [unselectedColor] 字色與未選取背景。
     */
    fun setOptionStyle(
        context: CaptionTextFilterDialog,
        tv: TextView,
        selected: Boolean
    ) {
        // The dialog is passed in explicitly as the source of colors and context; every caller
        // here passes this.
        if (selected) {
            tv.setTextColor(context.selectedColor)
            tv.background = ContextCompat.getDrawable(context.requireDialogContext(), R.drawable.bg_filter_selected)
        } else {
            tv.setTextColor(context.unselectedColor)
            tv.background = ContextCompat.getDrawable(context.requireDialogContext(), R.drawable.bg_filter_unselected)
        }
    }
    
    /**
     * 設置選項的啟用/禁用狀態。啟用時文字為深灰色，禁用時為淺灰色並改回未選取背景。
     */
    fun setOptionEnabled(view: TextView, enabled: Boolean) {
        // An enabled option gets the same text color as unselectedColor and keeps its current
        // background; a selected option regains its selected text color only when setOptionStyle
        // runs for it again.
        val color = if (enabled) 0xFF787878.toInt() else 0xFFB4B4B4.toInt()
        // A disabled TextView does not pass clicks to its listener, so while disabled the
        // throttled handlers never reach the view model.
        view.isEnabled = enabled
        view.setTextColor(color)

        // 禁用時改回未選取背景
        if (!enabled) {
            view.background = ContextCompat.getDrawable(requireDialogContext(), R.drawable.bg_filter_unselected)
        }
    }
    /**
     * 設置所有篩選選項的啟用/禁用狀態；啟用時重新載入兩組選項。
     */
    fun setFilterEnabled(enabled: Boolean) {
        // This color is for the two titles only; the options get theirs from setOptionEnabled.
        val textColor = if (enabled) 0xFF2B2B2B.toInt() else 0xFFB4B4B4.toInt()
        
        // 更新標題文字顏色
        binding.tvDifficulty.setTextColor(textColor)
        
        // 更新所有難度選項
        setOptionEnabled(binding.tvDifficultyOptionAll, enabled) // 全部難度
        setOptionEnabled(binding.tvDifficultyOptionA1, enabled)
        setOptionEnabled(binding.tvDifficultyOptionA2, enabled)
        setOptionEnabled(binding.tvDifficultyOptionB1, enabled)
        setOptionEnabled(binding.tvDifficultyOptionB2, enabled)
        setOptionEnabled(binding.tvDifficultyOptionC1, enabled)
        setOptionEnabled(binding.tvDifficultyOptionC2, enabled)
        
        // 更新第二個標題文字顏色
        binding.tvSorting.setTextColor(textColor)
        
        // 更新考試類型選項
        setOptionEnabled(binding.tvExamOptionAll, enabled) // 全部考試
        setOptionEnabled(binding.tvExamOptionToiec, enabled)
        setOptionEnabled(binding.tvExamOptionGeptElementary, enabled)
        setOptionEnabled(binding.tvExamOptionGeptIntermediate, enabled)
        setOptionEnabled(binding.tvExamOptionGeptAdvanced, enabled)
        
        // 啟用時重新載入難度選項和考試選項
        if (enabled) {
            // Runs on every enable, including the initial restore and each checkbox change to
            // checked, so any values these loaders assign replace the current selections.
            viewModel.loadGroupOne()
            viewModel.loadGroupTwo()
        }
    }
}
