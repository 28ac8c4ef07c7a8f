/*
 * Hosts the onboarding question pages in a pager the user cannot swipe, and moves between them
 * from the view model's pageIndex. An index inside the mediator's fragment list scrolls the pager
 * to that page with animation. An index at or past the end posts the Encourage step and its
 * analytics event instead. viewPagerFragmentManager is null until assigned, and while it is null
 * the observer does nothing.
 */
package app.onboarding2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import onboarding.OnboardingViewModel
import org.garratra.midalia.databinding.FragmentTabOnboardingQuestionsBinding
import steps.OnboardingStep
import tabs.FragmentTabMediator

class OnboardingTabQuestionsFragment : BaseFragment<FragmentTabOnboardingQuestionsBinding>() {

    lateinit var viewModel: OnboardingViewModel
    var viewPagerFragmentManager: FragmentTabMediator? = null

    override fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun setupListeners() {
    }

    override fun setupObservers() {
        viewModel.pageIndex.observe(this) { index ->
            viewPagerFragmentManager?.run {
                // For example, with 3 fragments, index 2 shows the last page and index 3 ends the
                // questions.
                if (index >= fragments.size) {
                    viewModel.stepEvent.value = OnboardingStep.Encourage
                    viewModel.analyticsEvent.value = "encourage"
                } else {
                    viewPager.setCurrentItem(index, true)
                }
            }
        }
    }

    override fun setupViews() {
        binding.apply {
            // With swiping off, pages change only through pageIndex updates.
            pager.isUserInputEnabled = false
        }
    }

    override fun onRefresh() {}

    override fun onLeave() {
        navigateOnResume = false
    }

    override fun onStop() {
        super.onStop()
        resumed = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resumed = true
        // Detaching the adapter drops the pager's hold on it when the view is destroyed but the
        // fragment lives on.
        binding.pager.adapter = null
    }

    override fun onViewCreated(view: View) {
        bindPresenter()
    }
}
