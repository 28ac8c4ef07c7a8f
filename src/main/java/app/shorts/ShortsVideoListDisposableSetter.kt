package app.shorts

import Yb.AuthState
import io.reactivex.functions.Consumer

internal class ShortsVideoListDisposableSetter<T>(private val source: ShortsVideoListDataSource) : Consumer<T> {
  override fun accept(t: T) {
    // The cast throws ClassCastException unless the subscribed value is an AuthState.
    source.disposable = t as AuthState
  }
}
