package screen

import androidx.viewbinding.ViewBinding
import app.activitycenter.Navigator
import app.ui2.hideKeyboard
import base.BaseBindingActivity
import player.VideoPlayer
import url.UrlBuilder

/**
 * A screen with a view model and a player: the page's start and resume, its visibility, a retry
 * when the network comes back and the player's errors come to the on… hooks; the account, share
 * and counters are reached under the names these screens use.
 */
abstract class ViewModelActivity<T : ViewBinding> : BaseBindingActivity<T>() {

    val isLoggedIn: Boolean get() = userInfo.isLoggedIn()
    val userRepository get() = Account()

    inner class Account {
        fun getUserId(): Int = userInfo.userId
    }
    val shareHelper: Navigator get() = navigator
    val eventCounter get() = this
    /** A challenge's comments are fetched by their url, built from the challenge id. */
    val commentKeyFactory get() = this

    private var playerDelay = 0L
    private var playing = false

    fun create(challengeId: String): String = String.format(
        UrlBuilder.join(constant.apiUrl(com.midalia.core.module.constants.CoreConstant.ApiVersion.V_2_1), constant.v84543f59abfc4b6c(constant.context)),
        userInfo.userId, challengeId)

    open fun onPageStart() {}
    open fun onPageResume() {}
    open fun enableEventBus(): Boolean = false
    open fun onShown() {}
    open fun onVisibilityChanged(isVisible: Boolean) {}
    open fun onRetry() {}
    open fun onPlayerError(error: VideoPlayer.PlayerError) {}

    override fun onStart() {
        super.onStart()
        onPageStart()
    }

    override fun onResume() {
        super.onResume()
        onPageResume()
        onVisibilityChanged(true)
        onShown()
    }

    override fun onPause() {
        onVisibilityChanged(false)
        super.onPause()
    }

    override fun onNetworkChanged(isConnected: Boolean) {
        if (isConnected) onRetry()
    }

    /** The player waits this long (ms) before it may start again after the page resumes. */
    fun setPlayerDelay(delayMillis: Long) { playerDelay = delayMillis }
    fun setPlaying(isPlaying: Boolean) { playing = isPlaying }

    fun setTitleAndSubtitle(title: String?, subtitle: String?) {
        this.title = title
        supportActionBar?.subtitle = subtitle
    }

    fun hideKeyboardAndStop() = hideKeyboard()

    /** How often the user shared from these screens, kept with the app's counters. */
    fun shareCounter() = ShareCounter(prefs.preferences)

    class ShareCounter(private val preferences: android.content.SharedPreferences) {
        fun increase() = preferences.edit().putInt(KEY, preferences.getInt(KEY, 0) + 1).apply()

        companion object {
            const val KEY = "times_of_share"
        }
    }
}
