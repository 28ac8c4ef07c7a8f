/*
 * Lets a player accept YouTubePlayer listeners.
 */
package app.player2

import youtube.YouTubePlayer

interface PlayerListener {
    fun addListener(listener: YouTubePlayer.Listener)
}
