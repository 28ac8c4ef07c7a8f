/*
 * Consumer that pauses a RecordingPlayer once an incoming item, read as a Long, reaches pauseAtMs.
 */
package org.garratra.mvvm.view.record

import io.reactivex.functions.Consumer

class PauseAtConsumer(private val pauseAtMs: Int,
                      private val recordingPlayer: RecordingPlayer,
                      private val start: Int,
                      private val end: Int) : Consumer<Any> {

  override fun accept(t: Any) {
    val stopDisposable = recordingPlayer.stopDisposable
    // The cast throws for non-Long items; pausing happens only while stopDisposable is still live,
    // so later items after disposal do nothing.
    if (t as Long >= pauseAtMs) {
      if (stopDisposable != null && !stopDisposable.isDisposed) {
        recordingPlayer.stopDisposable?.dispose()
        if(recordingPlayer.mediaPlayer != null) {
          recordingPlayer.mediaPlayer!!.pause()
        }
      }
    }
  }

}
