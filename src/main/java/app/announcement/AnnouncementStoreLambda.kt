/*
 * Marks the owner's watchHintStore as loading when the announcementSession loader starts.
 */
package app.announcement

import app.rx.livedata.postLoading
import kotlin.jvm.internal.Lambda

class AnnouncementStoreLambda(private val owner: AnnouncementViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.watchHintStore.postLoading()
    }
}
