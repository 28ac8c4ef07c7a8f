/*
 * Holds a mutable list of five answer strings, each starting empty.
 */
package org.garratra.mvvm.model.data.onboarding

data class OnboardingAnswersData(
    var answers: MutableList<String> = mutableListOf("", "", "", "", "")
) {
    companion object {
        fun empty() = OnboardingAnswersData()
    }
}
