/*
 * Receives a player's network state, play state, progress, finish and pause events.
 */
package app.media

interface PlayerCallback {

    fun onNetworkStateChanged(newState: AudioSourcePlayer.NetworkState)

    fun onPlayStateChanged(newState: AudioSourcePlayer.PlayState)

    fun onProgressChanged(progress: Int)

    fun onFinished()

    fun onPaused()
}
