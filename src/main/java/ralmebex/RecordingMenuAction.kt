package ralmebex

import app.ui2.findActivity
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView

class RecordingMenuAction(
    private val view: CaptionRecordingControllerView
) : Function0<Unit> {
    /**
     * Needs the view to resolve to an activity; a null result throws.
     */
    override fun invoke() {
        view.activityCenter.openPaymentProduct(view.findActivity()!!, 7)
    }
}
