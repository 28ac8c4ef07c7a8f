/*
 * Shows the onboarding encourage step. A tap on its container moves the shared OnboardingViewModel
 * on to the goal step.
 */
package app.onboarding2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui2.throttleClicksDefault
import steps.OnboardingStep
import onboarding.OnboardingViewModel
import org.garratra.midalia.databinding.FragmentOnboardingEncourageBinding

class OnboardingEncourageFragment : BaseFragment<FragmentOnboardingEncourageBinding>() {

    lateinit var viewModel: OnboardingViewModel

    override fun setupViewModel() {
        // Taken from the host activity, so this fragment and the goal fragment work on one
        // OnboardingViewModel and the step set here is seen there.
        viewModel = ViewModelProvider(
            hostActivity!!,
            viewModelFactory
        )[OnboardingViewModel::class.java]
    }

    override fun setupViews() { }

    override fun setupListeners() {
        viewBinding.clContainer.throttleClicksDefault {
            // The step and its name are set together, and the name is the lowercase string for the
            // same step.
            viewModel.step.value = OnboardingStep.Goal
            viewModel.stepName.value = "goal"
        }
    }

    override fun setupObservers() { }

    override fun setupAnalytics() {
        autoTrackPageView = false
    }

    override fun setupData() { }

    override fun setupBehavior() {
        keepAlive = true
    }

    override fun onViewClick(view: View) {
        handleClick()
    }
}
