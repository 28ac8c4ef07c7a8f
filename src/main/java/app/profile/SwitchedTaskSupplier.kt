package app.profile

import app.mapping.SwitchedRequestMapper
import review.ReviewVocabularyMatchingViewHolder
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.hero.course.review.ReviewVocabularyMatchingData
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

// No-argument callback whose behaviour is selected by switchId.
class SwitchedTaskSupplier(@JvmField val switchId: Int, @JvmField val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val subscriber = target as ToeicGradingSubscriber
                // Results pass through request mapper 1 before they reach the callbacks below.
                val request = subscriber.asFlowable().flatMap(SwitchedRequestMapper(1, subscriber))
                val scheduler = Schedulers.io()
                // Subscribing and observing both use the same scheduler.
                val observed = request.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                val subscribeConsumer = SwitchedSubscriptionConsumer(0, subscriber)
                val withSubscribe = observed.doOnSubscribe(subscribeConsumer)
                // Errors go to ToeicGradingSubscriber.handleThrowable and values to its onResult,
                // both through switchId 0.
                val onError = SwitchedErrorCallback(0, subscriber)
                val onNext = SwitchedValueHandler(0, subscriber)
                return withSubscribe.subscribeBy(onError = onError, onNext = onNext)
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
