package app.player

import kotlin.jvm.functions.Function0

class UpdateProgressAction(@JvmField val player2: PlayerHolder, @JvmField val fraction: Float) : Function0<Unit> {
    // This method handles the update of the playback progress
    override fun invoke() {
        // Check if the player is ready and active
        if (player2.ready && player2.active) {
            // An exception from the listener skips the bar and state updates, and is then
            // swallowed here.
            try {
                // Notify the progress listener
                player2.progressListener?.onProgress(fraction)
                // Update the progress bar progress
                player2.progressBar?.progress = fraction.toInt()
                // If a progress listener is set, update the player's state
                if (player2.progressListener != null) {
                    // Stores the unrounded fraction; the bar above got it truncated, so 0.75 shows
                    // as 0.
                    player2.state.progress = fraction
                }
            } catch (e: Exception) {
                // Ignore any exceptions that occur during updating progress
            }
        }
    }
}
