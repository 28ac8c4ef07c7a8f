/*
 * Posts the loginSession loader's error code and message into the owner's announcementStore as an
 * error state.
 */
package app.announcement

import app.rx.livedata.postError
import kotlin.jvm.internal.Lambda

class AnnouncementErrorLambda(private val owner: AnnouncementViewModel) :
    Lambda<Unit>(2), Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        owner.announcementStore.postError(code, message)
    }
}
