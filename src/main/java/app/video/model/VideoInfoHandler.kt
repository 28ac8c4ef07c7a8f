package app.video.model

import org.garratra.mvvm.model.data.database.LanmeVanInfo

/**
 * Casts the untyped value to LanmeVanInfo; any other non-null type throws.
 */
class VideoInfoHandler(private val callback: (LanmeVanInfo?) -> Unit) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        callback(action as LanmeVanInfo?)
    }
}
