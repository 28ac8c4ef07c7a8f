/*
 * Handles the Response of a single-caption request from CaptionDeleteTask, keeping captionId's
 * local saved flag in line with the server result.
 */
package app.caption4

import app.event.bus.BusSubscriptions
import app.event.bus.CategorySelectedEvent
import retrofit2.Response
import app.network.error.ErrorStrings

class CaptionSaveSuccessHandler (val store: CourseCaptionStoreHolder, val captionId: Int, private val isDelete: Boolean, private val ids: List<Int>): (Response<Void>) -> Unit {
    override fun invoke(t: Response<Void>) {
        val response = t
        val is2xx = response.isSuccessful
        if (is2xx) {
            // On a 2xx the flag is set to isDelete, the event carrying ids is posted, and then
            // notifyEmpty is called.
            store.store.setSaved(captionId, isDelete)

            //發送收藏狀態更新事件
            val event = CategorySelectedEvent(ids, isDelete)
            BusSubscriptions.coreBus.post(event)

            store.notifyEmpty()
        } else {
            //當 API 失敗之後，要還原機制
            store.store.setSaved(captionId, !isDelete)

            // A non-2xx code, e.g. 404, is turned into a message by ErrorStrings and sent to
            // notifyError.
            val errorCode = response.code()
            val errorMessage = ErrorStrings.getMessage(errorCode)
            store.notifyError(errorCode, errorMessage)
        }
    }

}
