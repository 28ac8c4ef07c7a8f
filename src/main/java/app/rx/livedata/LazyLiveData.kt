package app.rx.livedata

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** toLiveData of a lazily built source: builds it, then turns it into live data held by the composite. */
fun <T> Lazy<Observable<T>>.toLiveData(compositeDisposable: CompositeDisposable) = value.toLiveData(compositeDisposable)
