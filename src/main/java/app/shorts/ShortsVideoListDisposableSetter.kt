package app.shorts

import org.reactivestreams.Subscription
import io.reactivex.functions.Consumer

internal class ShortsVideoListDisposableSetter<T>(private val source: ShortsVideoListDataSource) : Consumer<T> {
  override fun accept(t: T) {
    // The cast throws ClassCastException unless the subscribed value is a Subscription.
    source.disposable = t as Subscription
  }
}
