/*
 * Hosts a test screen that plays a video by an ID the user types in, built on
 * BaseVideoPlayerActivity. onCreate sets up the window, then stops unless the launching intent
 * carries the session's current intent code under the companion's key. Past that check, it hands
 * the native player fragment and the iframe player view to the base class. The Go button passes
 * the trimmed ID to loadVideo, and the player is shown only once the base class reports it ready.
 */
package org.garratra.mvvm.view.tester

import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.garratra.base.activity.BaseVideoPlayerActivity
import app.player2.YouTubePlayerFragment
import org.garratra.midalia.R
import org.garratra.toolkit.view.IconTextView
import app.ui2.finishWithSlideRight as finishRightSlide
import org.garratra.utils.finishWithError
import org.garratra.util.onClick
import org.garratra.utils.toKey

class TestVideoPlaybackActivity : BaseVideoPlayerActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "page_test_video_playback"
        setAnimationDuration(200L)
        setSwipeBackEnabled(false)
        setToolbarEnabled(false)
        setStatusBarVisible(false)

        setContentView(org.garratra.midalia.R.layout.g3)

        setupWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Only opened with the current session's intent code
        val intentCode = intent.getStringExtra(intentCodeKey)
        // A missing extra and a stale code are handled the same way: finishWithError runs, and the
        // return stops the player and buttons from being set up.
        if (intentCode == null || intentCode != session.intentCode) {
            finishWithError()
            return
        }

        setupPlayer(supportFragmentManager.findFragmentById(R.id.youtubeNativePlayerFragment) as YouTubePlayerFragment, findViewById<YouTubePlayerView>(R.id.youtubeIFramePlayerView))
        // Both calls get the same fragment and view, and setupPlayer runs before initPlayer.
        initPlayer(supportFragmentManager.findFragmentById(R.id.youtubeNativePlayerFragment) as YouTubePlayerFragment, findViewById<YouTubePlayerView>(R.id.youtubeIFramePlayerView))

        val tvIconBack = findViewById<IconTextView>(R.id.tvIconBack)
        addDisposable(tvIconBack.onClick(this).subscribe { finishRightSlide() })

        val tvBtnGo = findViewById<TextView>(R.id.tvBtnGo)
        addDisposable(tvBtnGo.onClick(this).subscribe { loadVideo(findViewById<EditText>(R.id.etVideoId).text.toString().trim(), 0f) })
    }

    override fun onPlayerReady() {
        super.onPlayerReady()
        showPlayer()
    }

    override fun onVideoEnded() {}

    /**
     * EXTRA_TOKEN and getIntentCodeKey both return the same key that onCreate reads the intent
     * code from.
     */
    companion object {
        private val intentCodeKey = "intent_code".toKey()
        val EXTRA_TOKEN get() = intentCodeKey
        fun getIntentCodeKey(): String {
            return intentCodeKey
        }
    }
}
