package timer

import com.midalia.core.view.player.CoreTextPlayer
import io.reactivex.rxjava3.functions.Consumer

/** Each second of playback tells the player how far it has played (percent). */
class TimerConsumer(private val player: CoreTextPlayer<*>, private val kind: Int) : Consumer<Long> {
    override fun accept(tick: Long) {
        player.onProgressChanged((player.playingPercentageFromStart * 100).toInt())
    }
}
