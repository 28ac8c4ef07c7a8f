package app.profile

import app.mapping.SwitchedRequestMapper
import review.ReviewVocabularyMatchingViewHolder
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.hero.course.review.ReviewVocabularyMatchingData

// No-argument callback whose behaviour is selected by switchId.
class SwitchedTaskSupplier(@JvmField val switchId: Int, @JvmField val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val subscriber = target as ToeicGradingSubscriber
                // Results pass through request mapper 1 before they reach the callbacks below.
                val request = subscriber.asFlowable().ԭ(SwitchedRequestMapper(1, subscriber))
                val scheduler = n9.u37f.Ԩ
                // Subscribing and observing both use the same scheduler.
                val observed = request.ؠ(scheduler).ހ(scheduler).ՠ(R8.u528.Ϳ())
                val subscribeConsumer = SwitchedSubscriptionConsumer(0, subscriber)
                val withSubscribe = a9.u52b(observed, subscribeConsumer)
                // Errors go to ToeicGradingSubscriber.handleThrowable and values to its onResult,
                // both through switchId 0.
                val onError = SwitchedErrorCallback(0, subscriber)
                val onNext = SwitchedValueHandler(0, subscriber)
                return i9.u37f.ԩ(withSubscribe, onError, i9.u37f.ԩ, onNext)
            }
            1 -> {
                val holder = target as ReviewVocabularyMatchingViewHolder
                val data: ReviewVocabularyMatchingData? = holder.data
                // The click is forwarded only when data is present and enabled and a listener is
                // set.
                if (data != null && data.enable) {
                    val onItemClick = holder.onItemClick
                    if (onItemClick != null) {
                        val position = holder.getAdapterPosition()
                        // The position is read at click time, not when the holder was bound.
                        onItemClick.invoke(position, holder.data!!)
                    }
                }
            }
            else -> {
                return (target as ua.u52f).Ϳ.ނ().ԫ()
            }
        }
        return Unit
    }
}
