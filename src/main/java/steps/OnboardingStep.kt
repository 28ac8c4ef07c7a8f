package steps

/** The onboarding pages in their order, and the two points where sign-in is offered. */
enum class OnboardingStep {
    LoginBeforeOnboarding, Welcome, Start, Questions, Encourage, Goal, Time, Hobby, LoginAfterOnboarding
}
