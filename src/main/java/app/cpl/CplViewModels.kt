/*
 * Holds two request objects and two CourseState holders, all built lazily. Each request's cancel,
 * success and error callbacks post loading, data or an error into the matching state.
 */
package app.cpl

import app.course.CourseState
import app.network.module.NetworkModule2
import cpl.CplDataList
import cpl.CplTaskRunner
import org.garratra.mvvm.model.data.cpl.CplData

class CplViewModels : NetworkModule2() {
    val cplViewModel = lazy {
        CplDataList().apply {
            onCancel = CplResetAction(this@CplViewModels)
            onSuccess = CplDataHandler(this@CplViewModels)
            onError = CplMessageHandler(this@CplViewModels)
        }
    }
    val subscriptionViewModel = lazy {
        CplTaskRunner().apply {
            onCancel = SubscriptionResetAction(this@CplViewModels)
            onSuccess = SubscriptionVoidHandler(this@CplViewModels)
            onError = SubscriptionMessageHandler(this@CplViewModels)
        }
    }
    /**
     * The handlers read these through .value when they fire, so each state is created on first
     * use.
     */
    val cplState = lazy { CourseState<CplData>() }
    val subscriptionState = lazy { CourseState<Void?>() }
}
