/*
 * Observable that first subscribes the observer to its source and then gives it the current value
 * straight away; SourceDelegate subscribes to the source only, without that first value.
 */
package app.rx

import app.reactive.Observable
import app.reactive.Observer

internal abstract class ValueObservable<T : Any>() : Observable<T>() {

    protected abstract fun getValue(): T

    protected abstract fun subscribeSource(observer: Observer<in T>)

    final override fun subscribeActual(observer: Observer<in T>) {
        subscribeSource(observer)

        observer.onNext(getValue())
    }

    inner class SourceDelegate : Observable<T>() {

        override fun subscribeActual(observer: Observer<in T>) {
            subscribeSource(observer)
        }
    }
}
