package app.observers

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData

/**
 * RequestHelper typed to OnboardingQuestionData; it adds no members.
 */
class OnboardingQuestionObserver : RequestHelper<OnboardingQuestionData>()
