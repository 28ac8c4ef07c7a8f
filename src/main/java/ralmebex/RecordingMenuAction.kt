/*
 * Calls openPaymentProduct on the view's activityCenter, passing the activity found from the
 * recording controller view along with a fixed code.
 */
package ralmebex

import org.garratra.util.ViewUtils.findActivity
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView

class RecordingMenuAction(
    private val view: CaptionRecordingControllerView
) : Function0<Unit> {
    override fun invoke() {
        view.activityCenter.openPaymentProduct(findActivity(view)!!, 7)
    }
}
