/*
 * Posts the announcementSession loader's error code and message into the owner's watchHintStore as
 * an error state.
 */
package app.announcement

import app.rx.livedata.postError
import kotlin.jvm.internal.Lambda

class WatchErrorLambda(private val owner: AnnouncementViewModel) :
    Lambda<Unit>(2), Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        owner.watchHintStore.postError(code, message)
    }
}
