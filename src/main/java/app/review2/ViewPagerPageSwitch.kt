/*
 * Defers one of two actions chosen by type. Type 0 treats holder as a ReviewQuestionState and uses
 * page as the book id, running the four-type ReviewWordTypesQuery request chain with state-bound
 * callbacks. Any other type treats holder as a RecordingAnalysisSyllableDialog and moves its pager
 * to page.
 */
package app.review2

import app.dialog2.RecordingAnalysisSyllableDialog
import app.helper.ParamLambda
import app.notification.SettingsConsumer
import app.profile.ErrorHandlingLambda

class ViewPagerPageSwitcher(
        private val page: Int,
        private val type: Int,
        private val holder: Any) : () -> Any {

    public override fun invoke(): Any {
        return when (type) {
            0 -> {
                val state: ReviewQuestionState = holder as ReviewQuestionState
                val mapped = state.getObservable()
                        .ԭ(ReviewWordTypesQuery<String, Any>(state, page))
                val io = n9.u37f.Ԩ
                val observable = mapped
                        .ؠ(io)
                        .ހ(io)
                        .ՠ(R8.u528.Ϳ())
                val withCallback = a9.u52b(observable, SettingsConsumer(1, state))
                i9.u37f.ԩ(
                        withCallback,
                        ParamLambda(2, state),
                        i9.u37f.ԩ,
                        ErrorHandlingLambda(6, state)
                )
            }
            else -> {
                val dialog = holder as RecordingAnalysisSyllableDialog
                val pager = dialog.viewPagerManager.pager
                // With no pager attached the page change is skipped, and invoke still returns
                // Unit.
                if (pager != null) {
                    pager.setCurrentItem(page)
                }
                Unit
            }
        }
    }
}
