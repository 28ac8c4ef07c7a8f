/*
 * Shows the onboarding welcome screen. On setup it plays an entrance animation over three views.
 * Its two click targets send the shared view model either to the Start step or to login before
 * onboarding, and it also observes welcomeState from that view model.
 */
package app.onboarding2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.ui2.throttleClicksDefault
import app.result.Result
import onboarding.OnboardingViewModel
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData
import org.garratra.midalia.databinding.FragmentOnboardingWelcomeBinding
import steps.OnboardingStep

class OnboardingWelcomeFragment : BaseFragment<FragmentOnboardingWelcomeBinding>() {
  lateinit var viewModel: OnboardingViewModel

  override fun initViewModel() {
    // This is the same activity-scoped OnboardingViewModel the other onboarding fragments use, so
    // the step values set here reach them.
    viewModel = ViewModelProvider(baseActivity!!, viewModelFactory)
      .get(OnboardingViewModel::class.java)
  }

  override fun onViewCreated(view: View) {
    bindPresenter()
  }

  override fun observeData() {
    viewModel.welcomeState.observe(this) { state ->
      when(state) {
        is Result.Success<*> -> {
          (state.value as OnboardingQuestionData).data
        }

        is Result.ErrorState -> {

        }

        else -> {

        }
      }
    }
  }

  override fun setupViews() {
    val firstView: FrameLayout = viewBinding.frameLayout
    val secondView: ConstraintLayout = viewBinding.thirdLayout
    val thirdView: LinearLayout = viewBinding.linearLayout

    val alphaAnimation1 = ObjectAnimator.ofFloat(firstView, "alpha", 0f, 1f).apply {
      duration = 500
    }
    val alphaAnimation2 = ObjectAnimator.ofFloat(secondView, "alpha", 0f, 1f)
    val translateAnimation2 = ObjectAnimator.ofFloat(secondView, "translationY", 1000f, 0f)
    val animatorSet2 = AnimatorSet().apply {
      playTogether(alphaAnimation2, translateAnimation2)
      duration = 500
    }

    val alphaAnimation3 = ObjectAnimator.ofFloat(thirdView, "alpha", 0f, 1f)
    val translateAnimation3 = ObjectAnimator.ofFloat(thirdView, "translationY", 1000f, 0f)
    val animatorSet3 = AnimatorSet().apply {
      playTogether(alphaAnimation3, translateAnimation3)
      duration = 500
    }

    // The animations run one after another. First the frame layout fades in over 500 ms, then the
    // third layout fades in while rising from 1000 px below its place, then the linear layout does
    // the same. The whole entrance therefore takes about 1500 ms.
    val finalAnimatorSet = AnimatorSet().apply {
      playSequentially(alphaAnimation1, animatorSet2, animatorSet3)
    }
    finalAnimatorSet.start()
  }

  override fun cleanUp() {}

  override fun setupListeners() {
    // secondLayout leads into the regular flow at Start, while firstLayout skips ahead to signing
    // in first, and each also posts the event name that matches its step.
    viewBinding.secondLayout.throttleClicksDefault {
      viewModel.stepState.value = OnboardingStep.Start
      viewModel.eventState.value = "start"
    }
    viewBinding.firstLayout.throttleClicksDefault {
      viewModel.stepState.value = OnboardingStep.LoginBeforeOnboarding
      viewModel.eventState.value = "login_before_onboarding"
    }
  }

  override fun configureNavigation() {
    navigateOnResume = false
  }

  override fun configureFlags() {
    flagEnabled = true
  }
}
