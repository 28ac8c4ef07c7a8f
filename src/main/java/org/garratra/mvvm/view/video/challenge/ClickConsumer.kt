package org.garratra.mvvm.view.video.challenge

import io.reactivex.functions.Consumer

/**
 * A stateless singleton, so every subscription can share this one instance.
 */
object ClickConsumer : Consumer<Any> {

  override fun accept(t: Any) {
    // Clicks on the root are ignored.
  }
}
