package helper

import app.ui2.DeviceInfo
import app.ui2.logError
import com.midalia.core.view.player.CoreTextPlayer
import io.reactivex.rxjava3.functions.Consumer

/** Traces the player's steps in the log. */
object PlayerLifecycleHelper {
    fun attach(player: Any?) {
        DeviceInfo.getClassName(player)
    }
}

/** A failed segment watch is logged; the player keeps its state. */
class ErrorConsumer(private val player: CoreTextPlayer<*>, private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) = logError(error)
}
