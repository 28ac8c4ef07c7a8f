/*
 * Consumer that accepts any item and does nothing with it, whatever player and bounds it was built
 * with.
 */
package org.garratra.mvvm.view.record

import io.reactivex.functions.Consumer

class NoOpConsumer(private val recordingPlayer: RecordingPlayer,
                   private val start: Int,
                   private val end: Int) : Consumer<Any> {
  override fun accept(t: Any) {
    // noop
  }
}
