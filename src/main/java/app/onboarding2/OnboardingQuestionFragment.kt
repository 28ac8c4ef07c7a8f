/*
 * Shows one onboarding question, read from the fragment arguments, and lists its options in a
 * single-column grid through OnboardingOptionAdapter. No option is selected at the start. Picking
 * an option stores it in selectedOption and, when the index is not -1, reveals contentLayout.
 * Clicks on contentLayout go to OptionSelectClickListener together with this fragment. The view
 * model is shared at activity scope with the other onboarding screens.
 */
package app.onboarding2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.captionlist.OnboardingOptionAdapter
import app.shorts.ui.OptionSelectClickListener
import app.ui.base.BaseFragment
import app.ui2.DeviceInfo
import app.ui2.addGridDecoration
import app.ui2.setVisible
import app.ui2.useGridLayoutManager
import onboarding.OnboardingViewModel
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData
import org.garratra.midalia.databinding.FragmentOnboardingQuestionBinding

class OnboardingQuestionFragment : BaseFragment<FragmentOnboardingQuestionBinding>() {

    lateinit var viewModel: OnboardingViewModel
    var adapter: OnboardingOptionAdapter? = null
    /**
     * Stays null until the adapter reports a pick.
     */
    @JvmField
    var selectedOption: OnboardingQuestionData.Data.Question.Option? = null

    @JvmField
    var question: OnboardingQuestionData.Data.Question? = null

    override fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]

        // Retrieve Parcelable safely
        question = arguments?.getParcelable("intent_question_data")

        adapter = OnboardingOptionAdapter().apply {
            // This cast throws if the host activity is not a BaseActivity.
            context = requireActivity() as app.base.BaseActivity<*>
            // -1 means nothing is selected, matching the index check in onOptionSelected.
            selectedIndex = -1
        }

        adapter?.options = question?.options ?: emptyList()
        adapter?.notifyDataSetChanged()
    }

    override fun setupListeners() {
        adapter?.onOptionSelected = { index, option ->
            DeviceInfo.getClassName(this)
            option.toString()
            selectedOption = option
            if (index != -1) {
                // contentLayout is only ever made visible here and never hidden again, so it stays
                // shown after the first real pick.
                binding.contentLayout.setVisible(true)
            }
        }

        binding.contentLayout.setOnClickListener(
            OptionSelectClickListener(
                1,
                this
            )
        )
    }

    override fun setupObservers() {
    }

    override fun setupViews() {
        binding.run {
            titleText.text = question?.description

            // Only the third spacing value is non-zero (8); all the others are 0.
            recyclerView.addGridDecoration(0, 0, 8, 0, 0, 0, 0, 0)
            // One column, so the grid shows the options as a single vertical list.
            recyclerView.useGridLayoutManager(1)
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
        }
    }

    override fun supportsSwipe(): Boolean = true

    override fun onRefresh() {}

    override fun onLeave() {
        navigateOnResume = false
        // Leaving this page sets the navigation tag to "page_my_courses".
        navigationTag = "page_my_courses"
    }

    override fun onResume2() {
        super.onResume2()
        DeviceInfo.getClassName(this)
    }

    override fun onViewCreated(view: View) {
        bindPresenter()
    }
}
