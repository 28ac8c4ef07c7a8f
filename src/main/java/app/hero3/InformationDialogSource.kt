package app.hero3

import androidx.lifecycle.MutableLiveData
import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.challenge.InformationDialogData

/**
 * Request helper for InformationDialogData; adds no behaviour of its own.
 */
class InformationDialogSource : RequestHelper<InformationDialogData>() {
    /** Starts request, which makes the call and hands its answer on. */
    fun load(force: Boolean, request: () -> Any?) = startRequest(force, request)

    /** One kind of the information dialog: its loader posts the pages it gets to items. */
    class Load(items: MutableLiveData<ArrayList<InformationDialogData.Data>>) {
        val loader = InformationDialogSource().apply { onSuccess = { items.postValue(it.data) } }
    }
}
