package textplayer

import android.view.View
import com.midalia.core.view.player.CoreTextPlayer

/** What a text player tells its view (loading and play states, progress) and the setup steps and action button it asks of it. */
interface TextPlayerContract {
    fun onNetworkStateChanged(networkState: CoreTextPlayer.NetworkState)
    fun onPlayStateChanged(playState: CoreTextPlayer.PlayState)
    fun initViewModel() {}
    fun observeState() {}
    fun reset() {}
    fun onViewAttached(view: View) {}
    fun bindActionClick() {}
    fun initViews() {}
    fun isActionButtonEnabled(): Boolean = true
    fun onPlayerReady() {}
    fun onPlayerReleased() {}
    fun onProgressChanged(progress: Int) {}
    fun onPlaybackCompleted() {}
    val actionButton: View?
}
