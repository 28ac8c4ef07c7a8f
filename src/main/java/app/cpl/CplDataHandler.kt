package app.cpl

import app.rx.livedata.postValue
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.cpl.CplData

class CplDataHandler(val holder: CplViewModels) : Lambda<Unit>(1),
    Function1<CplData, Unit> {
    /**
     * Handles successful CPL data response
     * 處理成功的 CPL 資料響應
     */
    override fun invoke(data: CplData) {
        // Creates the lazy cplState if it is still unread, then publishes the received data
        // through it.
        val resource = holder.cplState.value
        resource.postValue(data)
    }
}
