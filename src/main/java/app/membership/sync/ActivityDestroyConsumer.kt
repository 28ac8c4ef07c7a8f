/*
 * Ignores each received Long and posts a new ActivityDestroyEvent on the review event bus.
 */
package app.membership.sync

import app.reviewevent.ActivityDestroyEvent
import app.reviewevent.ReviewEventBinder
import io.reactivex.functions.Consumer

object ActivityDestroyConsumer : Consumer<Long> {
    override fun accept(t: Long) {
        ReviewEventBinder.bus.onNext(ActivityDestroyEvent())
    }
}
