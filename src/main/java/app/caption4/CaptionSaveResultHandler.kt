/*
 * Handles the Response of a multi-id request started by CaptionSaveTask.
 */
package app.caption4

import app.event.bus.BusSubscriptions
import app.event.bus.CategorySelectedEvent
import retrofit2.Response
import app.network.error.ErrorStrings

class CaptionSaveResultHandler (val store: CaptionStoreHolder, val ids: List<Int>, private val isDelete: Boolean): (Response<Void>) -> Unit {
    override fun invoke(t: Response<Void>) {
        val response = t
        val is2xx = response.isSuccessful

        // On a 2xx, the local flags for all ids are written first. A CategorySelectedEvent with
        // the same ids and flag is then posted on the core bus, and notifyEmpty is called last.
        if (is2xx) {
            store.store.updateIds(ids, isDelete)

            //發送收藏狀態更新事件
            val event = CategorySelectedEvent(ids, isDelete)
            BusSubscriptions.coreBus.post(event)

            store.notifyEmpty()

        } else {
            // Any non-2xx code is turned into text through ErrorStrings and reported, and the
            // local flags are left unchanged.
            val errorCode = response.code()
            val errorMessage = ErrorStrings.getMessage(errorCode)
            store.notifyError(errorCode, errorMessage)
        }
    }

}
