/*
 * Runs one of five actions chosen by an integer. Each action first casts the context to the type
 * it needs, so a context of the wrong type makes that cast throw.
 */
package app.player2

import caption.CaptionDataSourceFactory
import caption.CaptionListDataSource
import app.account.EditPasswordDialog
import inquiry2.InquiryDataSourceFactory
import inquiry2.InquiryPositionalDataSource
import owner.Owner

class SwitchedTask(val switch: Int, val switchedContext: Any?) : Function0<Any> {
    override fun invoke(): Any {
        return when (switch) {
            0 -> {
                // Only verifies that the context is a non-null PlayerHost
                switchedContext as PlayerHost
                Unit
            }
            1 -> {
                val contextType = switchedContext as CaptionDataSourceFactory
                (contextType.sourceLiveData.value as CaptionListDataSource?)?.cancelRetry()
                Unit
            }
            2 -> {
                val contextType = switchedContext as InquiryDataSourceFactory
                (contextType.dataSourceLiveData.value as InquiryPositionalDataSource?)?.invalidate()
                Unit
            }
            // This is the only case that returns something other than Unit: the new Inner
            // instance.
            3 -> {
                val contextType = switchedContext as Owner
                contextType.Inner()
            }
            else -> {
                val contextType = switchedContext as EditPasswordDialog
                contextType.onConfirm()
                Unit
            }
        }
    }
}
