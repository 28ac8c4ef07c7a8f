/*
 * Serves as the onboarding start screen, where taps only write a next step and a matching event
 * name into an OnboardingViewModel shared with the host activity. The icon text goes back to
 * Welcome, and the content area moves the flow forward.
 */
package app.onboarding2

import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.ui2.throttleClicksDefault
import android.view.View
import onboarding.OnboardingViewModel
import org.garratra.midalia.databinding.FragmentOnboardingStartBinding
import steps.OnboardingStep

class OnboardingStartFragment : BaseFragment<FragmentOnboardingStartBinding>() {

  lateinit var viewModel: OnboardingViewModel
  override fun initViewModel() {
    // Scoped to baseActivity, so every onboarding fragment of that activity gets this same view
    // model instance and sees the step set here.
    viewModel = ViewModelProvider(baseActivity!!, viewModelFactory)
      .get(OnboardingViewModel::class.java)
  }

  override fun observeData() {}

  override fun setupViews() {}

  override fun setupListeners() {
    viewBinding.iconText.throttleClicksDefault {
      viewModel.stepState.value = OnboardingStep.Welcome
      viewModel.eventState.value = "welcome"
    }
    viewBinding.contentLayout.throttleClicksDefault {
      // While questionData is null the flow goes to Goal; once it has been set, the flow goes to
      // Questions instead.
      if(viewModel.questionData==null) {
        viewModel.stepState.value = OnboardingStep.Goal
        viewModel.eventState.value = "goal"
      }else{
        viewModel.stepState.value = OnboardingStep.Questions
        viewModel.eventState.value = "questions"
      }
    }
  }

  override fun configureNavigation() {
    navigateOnResume = false
  }

  override fun cleanUp() {}

  override fun configureFlags() {
    flagEnabled = true
  }

  override fun onViewCreated(view: View) {
    bindPresenter()
  }
}
