/*
 * Cancels the source's stored Subscription on each item. The !! throws if nothing was stored.
 */
package app.shorts

import io.reactivex.functions.Consumer

internal class ShortsVideoListCancelConsumer<T>(private val source: ShortsVideoListDataSource) : Consumer<T> {
  override fun accept(t: T) {
    source.disposable!!.cancel()
  }
}
