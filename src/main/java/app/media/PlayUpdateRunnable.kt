package app.media

/** Shows the text player's row as playing (posted on the row's view). */
class PlayUpdateRunnable(val kind: Int, val player: AudioTextPlayer) : Runnable {
    override fun run() {
        player.textPlayer?.setPlayState(AudioSourcePlayer.PlayState.Play)
    }
}

/** Shows the text player's row as paused (posted on the row's view). */
class PauseUpdateRunnable(val kind: Int, val player: AudioTextPlayer) : Runnable {
    override fun run() {
        player.textPlayer?.setPlayState(AudioSourcePlayer.PlayState.Paused)
    }
}
