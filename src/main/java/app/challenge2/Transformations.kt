package app.challenge2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/** The live-data steps the challenge screen chains with its untyped selectors (a selector returns the live data to follow). */
object Transformations {
    fun <X, Y> map(source: LiveData<X>, function: (X) -> Y): LiveData<Y> = source.map(function)

    @Suppress("UNCHECKED_CAST")
    fun <X, Y> switchMap(source: LiveData<X>, function: (X) -> Any?): LiveData<Y> = source.switchMap { function(it) as LiveData<Y> }
}
