/*
 * Runs one of three stored actions chosen by kind, casting target to the type that action needs.
 */
package pronunciation.comments

import app.prefetch.SearchHistorySyncer
import challenge.ChallengeListSourceFactory
import org.garratra.midalia.databinding.ViewSentenceWithPlayerBinding

class DeferredAction(private val kind: Int,
                     private val target: Any
) : () -> Unit {

    override fun invoke() {
        when(kind) {
            // kind 0 cancels the retry of the factory's current source, if there is one.
            0 -> {
                ((target as ChallengeListSourceFactory).sourceLiveData.value)?.cancelRetry()
            }
            // kind 1 clears the syncer's synced flag, and any other kind pauses the binding's
            // player; a target of the wrong type throws ClassCastException.
            1 -> {

                (target as SearchHistorySyncer).synced = false
            }
            else -> {
                (target as ViewSentenceWithPlayerBinding).player.pause()
            }
        }

    }

}
