package app.textinput

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The order a saved or watched list is shown in; exactly one of the four flags is on. */
class FilterViewModel : ViewModel() {

    enum class SortOrder(val label: String) { Desc("desc"), Asc("asc"), FromAToZ("a_to_z"), FromZToA("z_to_a") }

    /** What the list holds: videos sort by the time they were saved, texts also by letter. */
    enum class ContentType { Video, Text }

    val sortDesc = MutableLiveData(true)
    val sortAsc = MutableLiveData(false)
    val sortAToZ = MutableLiveData(false)
    val sortZToA = MutableLiveData(false)

    fun setSortOrder(order: SortOrder) {
        sortDesc.value = order == SortOrder.Desc
        sortAsc.value = order == SortOrder.Asc
        sortAToZ.value = order == SortOrder.FromAToZ
        sortZToA.value = order == SortOrder.FromZToA
    }
}
