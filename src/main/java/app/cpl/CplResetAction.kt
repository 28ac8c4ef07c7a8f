package app.cpl

import app.rx.livedata.postLoading
import kotlin.jvm.internal.Lambda

class CplResetAction(val holder: CplViewModels) : Lambda<Unit>(0),
    Function0<Unit> {
    /**
     * Handles CPL data reset callback
     * 處理 CPL 資料重置回調
     */
    override fun invoke() {
        // Reading value creates the lazy cplState on first use, then marks it loading.
        val resource = holder.cplState.value
        resource.postLoading()
    }
}
