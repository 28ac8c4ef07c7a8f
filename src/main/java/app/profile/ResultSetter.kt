package app.profile

import app.base.ApiRequest
import app.review.VocabularyRequest
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription
import video.TextListViewModel
import challenge.ChallengeLikeViewModel
import app.realm2.SyncViewModel

/**
 * Keeps the subscription on the target so it can be cancelled later.
 */
internal class ResultSetter(
    private val target: ApiRequest<*>,
    private val index: Int
) : Consumer<Subscription> {
    override fun accept(subscription: Subscription) {
        // The index must match the target's class, or the cast throws ClassCastException. Any
        // index above 3 is treated as VocabularyRequest.
        when (index) {
            0 -> (target as UserProfileStore).subscription = subscription
            1 -> (target as TextListViewModel).subscription = subscription
            2 -> (target as ChallengeLikeViewModel).subscription = subscription
            3 -> (target as SyncViewModel).subscription = subscription
            else -> (target as VocabularyRequest).subscription = subscription
        }
    }
}
