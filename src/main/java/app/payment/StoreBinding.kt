package app.payment

import app.base.ApiRequest
import io.reactivex.Flowable

/** Ties a request's stream to its store: the store keeps the subscription, so cancelling the store ends the stream. */
fun <T> Flowable<T>.bindStore(store: ApiRequest<*>): Flowable<T> = doOnSubscribe { store.subscription = it }
