/*
 * Serves as the Consumer for several owners, chosen by the index given at construction. Indices 0,
 * 2, 3 and anything above 3 store the Subscription they receive on the owner. Index 1 handles the
 * onboarding permission result: it records the outcome through analytics and settings, then moves
 * to the next step. The casts must match the owner and the value, or accept throws
 * ClassCastException.
 */
package app.profile

import app.onboarding.OnboardingStep
import app.onboarding2.OnboardingTimeFragment
import app.permission.PermissionState
import app.ui2.DeviceInfo
import app.category.CategoriesSubscribeViewModel
import challenge.ChallengeRepository
import app.course.paging.ExerciseVocabularyRequest
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

internal class ProfileResultSetter(
    private val index: Int,
    private val owner: Any
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> (owner as ToeicGradingSubscriber).subscription = value as Subscription
            1 -> (owner as OnboardingTimeFragment).let { fragment ->
                val permission = value as PermissionState
                DeviceInfo.logTag(fragment)
                permission.toString()
                // granted is checked before denied, so a state with both flags set counts as
                // granted. A state with neither flag set is reported as dismissed.
                when {
                    permission.granted -> {
                        fragment.getAnalyticsCenter().sendEvent(fragment.navigationTag, "granted")
                        fragment.getSetting().setPermission(true)
                        // Only a grant marks the prompt as shown. A denial and a dismissal both
                        // reset the permission and the prompt flag to false.
                        fragment.getSetting().setPromptShown(true)
                    }
                    permission.denied -> {
                        fragment.getAnalyticsCenter().sendEvent(fragment.navigationTag, "denied")
                        fragment.getSetting().setPermission(false)
                        fragment.getSetting().setPromptShown(false)
                    }
                    else -> {
                        fragment.getAnalyticsCenter().sendEvent(fragment.navigationTag, "dismissed")
                        fragment.getSetting().setPermission(false)
                        fragment.getSetting().setPromptShown(false)
                    }
                }
                // All three outcomes move onboarding on to the hobby step, and the step and its
                // name are set together.
                val viewModel = fragment.viewModel
                viewModel.step.setValue(OnboardingStep.Hobby)
                viewModel.stepName.setValue("hobby")
            }
            2 -> (owner as CategoriesSubscribeViewModel).subscription = value as Subscription
            3 -> (owner as ChallengeRepository).subscription = value as Subscription
            else -> (owner as ExerciseVocabularyRequest).subscription = value as Subscription
        }
    }
}
