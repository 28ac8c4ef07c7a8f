package app.membership.sync

import app.reviewevent.ActivityDestroyEvent
import app.reviewevent.ReviewEventBinder
import V8.u52a

object ActivityDestroyConsumer : u52a<Long> {
    /**
     * The Long value is ignored; each call posts a fresh ActivityDestroyEvent.
     */
    override fun Ԩ(t: Long) {
        ReviewEventBinder.bus.Ԫ(ActivityDestroyEvent())
    }
}
