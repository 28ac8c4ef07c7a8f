package caption.filter

import analytics2.EventLogger
import app.base.DialogSize
import app.textinput.GroupedSwitchViewModel
import app.ui2.getShortestSide
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import exam.Difficulty
import exam.ExamType
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogTextFilterBinding
import ui.base.BaseFragment

/**
 * 單字本難度 / 考試篩選 Dialog。
 */
class VocabularyFilterDialog : BaseFragment<DialogTextFilterBinding>() {
    /**
     * Assigned only in createViewModel; the click handlers, observers and restoreState all read
     * it, so they must not run before createViewModel or the lateinit access throws.
     */
    lateinit var viewModel: GroupedSwitchViewModel
    private val selectedColor: Int = Color.WHITE
    /**
     * The literal 0xFF787878 is a Long because it exceeds Int.MAX_VALUE, and toInt keeps its low
     * 32 bits, giving an opaque grey ARGB colour as a negative Int.
     */
    private val unselectedColor: Int = 0xFF787878.toInt()
    /**
     * Receives the chosen difficulties and exams on submit; an empty list for a group means its
     * "All" option was on.
     */
    var onApply: ((difficulty: List<Difficulty>, exam: List<ExamType>) -> Unit)? = null

    /**
     * Filled by setSelection and read by restoreState, which copies it into the view model's
     * switches and item lists.
     */
    private var difficulties: List<Difficulty> = listOf()
    var exams: List<ExamType> = listOf()
    private var showExamLabels = true

    override val cornerRadius: Float get() = 16f
    override fun setScreenName() { screenName = "dialog_vocabulary_list_filter" }
    override val isFullScreen: Boolean get() = false
    override val dialogSize: DialogSize get() = DialogSize.WrapContent

    // Shares the view model with the host activity.
    override fun createViewModel() {
        // Throws if there is no store owner.
        val owner = getBaseActivity()!!
        val provider = ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            owner.defaultViewModelCreationExtras
        )
        val modelClass = GroupedSwitchViewModel::class
        // qualifiedName is null for local and anonymous classes, so such classes get no key.
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is built the same way as ViewModelProvider's default key, so a plain get of
        // GroupedSwitchViewModel on the activity's store returns this same instance.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass.java)
    }

    override fun onDismiss() {}

    override fun bindClickListeners() {
        // Each difficulty tap only forwards its level to the view model; the observers in
        // observeViewModel repaint the options when the switches change.
        binding.tvDifficultyOptionAll.throttleClicksDefault { viewModel.onGroupOneItem(Difficulty.All) }
        binding.tvDifficultyOptionA1.throttleClicksDefault { viewModel.onGroupOneItem(Difficulty.A1) }
        binding.tvDifficultyOptionA2.throttleClicksDefault { viewModel.onGroupOneItem(Difficulty.A2) }
        binding.tvDifficultyOptionB1.throttleClicksDefault { viewModel.onGroupOneItem(Difficulty.B1) }
        binding.tvDifficultyOptionB2.throttleClicksDefault { viewModel.onGroupOneItem(Difficulty.B2) }
        binding.tvDifficultyOptionC1.throttleClicksDefault { viewModel.onGroupOneItem(Difficulty.C1) }
        binding.tvDifficultyOptionC2.throttleClicksDefault { viewModel.onGroupOneItem(Difficulty.C2) }

        // Each exam tap is dropped unless its option is visible, so an option hidden by
        // updateExamLabels never reaches the view model.
        binding.tvExamOptionAll.throttleClicksDefault {
            if (binding.tvExamOptionAll.isVisible)
                viewModel.onGroupTwoItem(ExamType.All)
        }
        binding.tvExamOptionToiec.throttleClicksDefault {
            if (binding.tvExamOptionToiec.isVisible)
                viewModel.onGroupTwoItem(ExamType.TOEIC)
        }
        binding.tvExamOptionGeptElementary.throttleClicksDefault {
            if (binding.tvExamOptionGeptElementary.isVisible)
                viewModel.onGroupTwoItem(ExamType.GeptElementary)
        }
        binding.tvExamOptionGeptIntermediate.throttleClicksDefault {
            if (binding.tvExamOptionGeptIntermediate.isVisible)
                viewModel.onGroupTwoItem(ExamType.GeptIntermediate)
        }
        binding.tvExamOptionGeptAdvanced.throttleClicksDefault {
            if (binding.tvExamOptionGeptAdvanced.isVisible)
                viewModel.onGroupTwoItem(ExamType.GeptAdvanced)
        }

        // Reset clears both groups through the view model, and the switch observers repaint every
        // option.
        binding.tvReset.throttleClicksDefault {
            tracker.logWithDefaults(screenName, "click_reset", "reset")
            viewModel.resetGroupOne()
            viewModel.resetGroupTwo()
        }
        binding.btnPositive.throttleClicksDefault {
            // Logs one event per item in each group's item list, which restoreState seeds with the
            // lists passed to setSelection.
            viewModel.groupOneItems.forEach {
                tracker.logWithDefaults(screenName, "set_difficulty", it.value)
            }

            viewModel.groupTwoItems.forEach {
                tracker.logWithDefaults(screenName, "set_other", it.value)
            }

            tracker.logWithDefaults(screenName, source, "submit")

            // Without an onApply callback nothing is sent, but the dialog is still dismissed.
            onApply?.let {
                val selectedDifficulty = mutableListOf<Difficulty>().apply {
                    // While the difficulty master switch is on, the list stays empty. Otherwise
                    // sub-switches A to F map in order to A1 to C2; for example, master off with B
                    // and E on gives [A2, C1]. Each switch must already hold a value, or the !!
                    // throws.
                    if (!viewModel.masterSwitchOne.value!!) {
                        if (viewModel.subSwitchOneA.value!!) add(Difficulty.A1)
                        if (viewModel.subSwitchOneB.value!!) add(Difficulty.A2)
                        if (viewModel.subSwitchOneC.value!!) add(Difficulty.B1)
                        if (viewModel.subSwitchOneD.value!!) add(Difficulty.B2)
                        if (viewModel.subSwitchOneE.value!!) add(Difficulty.C1)
                        if (viewModel.subSwitchOneF.value!!) add(Difficulty.C2)
                    }
                }
                val selectedExam = mutableListOf<ExamType>().apply {
                    // Same rule for exams: master off with A and D on gives [TOEIC, GeptAdvanced],
                    // and master on gives an empty list.
                    if (!viewModel.masterSwitchTwo.value!!) {
                        if (viewModel.subSwitchTwoA.value!!) add(ExamType.TOEIC)
                        if (viewModel.subSwitchTwoB.value!!) add(ExamType.GeptElementary)
                        if (viewModel.subSwitchTwoC.value!!) add(ExamType.GeptIntermediate)
                        if (viewModel.subSwitchTwoD.value!!) add(ExamType.GeptAdvanced)
                    }
                }
                it(selectedDifficulty, selectedExam)
            }
            // Dismissal comes last, after the callback has run.
            dismiss()
        }
    }

    override fun observeViewModel() {
        // Each switch drives the style of one option, and the fragment is the lifecycle owner, so
        // updates stop with its lifecycle.
        viewModel.masterSwitchOne.observe(this) {
            applyOptionStyle(binding.tvDifficultyOptionAll, it)
        }
        viewModel.subSwitchOneA.observe(this) {
            applyOptionStyle(binding.tvDifficultyOptionA1, it)
        }
        viewModel.subSwitchOneB.observe(this) {
            applyOptionStyle(binding.tvDifficultyOptionA2, it)
        }
        viewModel.subSwitchOneC.observe(this) {
            applyOptionStyle(binding.tvDifficultyOptionB1, it)
        }
        viewModel.subSwitchOneD.observe(this) {
            applyOptionStyle(binding.tvDifficultyOptionB2, it)
        }
        viewModel.subSwitchOneE.observe(this) {
            applyOptionStyle(binding.tvDifficultyOptionC1, it)
        }
        viewModel.subSwitchOneF.observe(this) {
            applyOptionStyle(binding.tvDifficultyOptionC2, it)
        }
        viewModel.masterSwitchTwo.observe(this) {
            applyOptionStyle(binding.tvExamOptionAll, it)
        }
        viewModel.subSwitchTwoA.observe(this) {
            applyOptionStyle(binding.tvExamOptionToiec, it)
        }
        viewModel.subSwitchTwoB.observe(this) {
            applyOptionStyle(binding.tvExamOptionGeptElementary, it)
        }
        viewModel.subSwitchTwoC.observe(this) {
            applyOptionStyle(binding.tvExamOptionGeptIntermediate, it)
        }
        viewModel.subSwitchTwoD.observe(this) {
            applyOptionStyle(binding.tvExamOptionGeptAdvanced, it)
        }
    }

    /**
     * Only the three GEPT options depend on qcKit.isTaiwan(); the All and TOEIC options keep their
     * visibility.
     */
    override fun updateExamLabels() {
        binding.tvExamOptionGeptElementary.setVisible(qcKit.isTaiwan())
        binding.tvExamOptionGeptIntermediate.setVisible(qcKit.isTaiwan())
        binding.tvExamOptionGeptAdvanced.setVisible(qcKit.isTaiwan())
    }

    /**
     * Swaps both text colour and background drawable so the selected and unselected looks stay
     * paired.
     */
    private fun applyOptionStyle(view: TextView, selected: Boolean) {
        if (selected) {
            view.setTextColor(selectedColor)
            view.background = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_tp_dialog_duration_option_selected)
        } else {
            view.setTextColor(unselectedColor)
            view.background = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_tp_dialog_duration_option)
        }
    }

    override fun restoreState() {
        tracker.logWithDefaults(screenName, source, "show")

        // The group is reset first. Any non-empty selection then turns the "All" master off.
        viewModel.resetGroupOne()
        // Example: difficulties [A1, C1] resets the group, turns the master off, then turns on
        // sub-switches A and E. A list holding only All still turns the master off, because its
        // branch does nothing. An empty list leaves the reset state untouched.
        if (difficulties.isNotEmpty()) viewModel.masterSwitchOne.value = false

        difficulties.forEach { difficulty ->
            when (difficulty) {
                Difficulty.All -> Unit
                Difficulty.A1 -> viewModel.subSwitchOneA.value = true
                Difficulty.A2 -> viewModel.subSwitchOneB.value = true
                Difficulty.B1 -> viewModel.subSwitchOneC.value = true
                Difficulty.B2 -> viewModel.subSwitchOneD.value = true
                Difficulty.C1 -> viewModel.subSwitchOneE.value = true
                Difficulty.C2 -> viewModel.subSwitchOneF.value = true
            }
        }
        // The item list is a new ArrayList copy, so changes the view model makes to it do not
        // alter the list held here.
        viewModel.groupOneItems = ArrayList(difficulties)

        viewModel.resetGroupTwo()
        // Exams follow the same steps as difficulties: reset, master off if the list is non-empty,
        // then one sub-switch per listed exam.
        if (exams.isNotEmpty()) viewModel.masterSwitchTwo.value = false

        exams.forEach { exam ->
            when (exam) {
                ExamType.All -> Unit
                ExamType.TOEIC -> viewModel.subSwitchTwoA.value = true
                ExamType.GeptElementary -> viewModel.subSwitchTwoB.value = true
                ExamType.GeptIntermediate -> viewModel.subSwitchTwoC.value = true
                ExamType.GeptAdvanced -> viewModel.subSwitchTwoD.value = true
            }
        }
        viewModel.groupTwoItems = ArrayList(exams)

        // The width is four fifths of the shortest screen side, using integer division; for
        // example, 1080 gives 864, while the height wraps its content.
        val screenWidth = requireContext().getShortestSide()
        val desiredWidth = (screenWidth * 4) / 5
        val param = FrameLayout.LayoutParams(desiredWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        binding.dialogFrame.layoutParams = param
        binding.llExamLabels.setVisible(showExamLabels)
    }

    fun setSelection(
        difficulties: List<Difficulty>,
        exams: List<ExamType>,
    ) {
        // Stores the lists that restoreState later loads into the view model; refreshContent is
        // called only after all three fields are set.
        this.difficulties = difficulties
        this.exams = exams
        this.showExamLabels = true
        refreshContent()
    }
}
