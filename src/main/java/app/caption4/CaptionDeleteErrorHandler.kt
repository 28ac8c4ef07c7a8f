/*
 * Error callback for a single-caption request that writes captionId's saved flag back as
 * !isDelete, then passes the throwable to the holder with false.
 */
package app.caption4

class CaptionDeleteErrorHandler (val store: CourseCaptionStoreHolder, val captionId: Int, private val isDelete: Boolean): (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        //當 API 失敗之後，要還原機制
        store.store.setSaved(captionId, !isDelete)

        store.handleThrowable(t, false)
    }

}
