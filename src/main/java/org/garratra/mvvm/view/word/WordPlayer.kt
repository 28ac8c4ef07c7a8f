/*
 * A custom view that plays one audio clip, driven by a play/pause/retry button and a progress bar.
 * A click goes through PlayClickHandler, which asks WordPlayerViewModel to load the stored url
 * when nothing is loaded or loading failed, and toggles playback once loaded. The view model's
 * LiveData reaches LoadStateObserver, which sets the PlayState and, on success, builds a
 * MediaPlayer from the returned string and prepares it asynchronously. The listener classes report
 * prepare, completion and error back to the view, and the host lifecycle pauses on ON_PAUSE and
 * releases on ON_DESTROY. onViewCreated must run before setUrl or any click, because viewModel is
 * lateinit.
 */
package org.garratra.mvvm.view.word

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import io.reactivex.functions.Consumer
import org.garratra.base.view.BaseView as BaseCustomView
import org.garratra.module.network.model.Resource
import org.garratra.mvvm.viewmodel.word.WordPlayerViewModel
import org.garratra.midalia.R.id.flBtnAction
import org.garratra.midalia.R.id.progressBar
import org.garratra.midalia.R.id.tvIconPause
import org.garratra.midalia.R.id.tvIconPlay
import org.garratra.midalia.R.id.tvIconRetry
import org.garratra.toolkit.view.IconTextView
import org.garratra.util.Injector
import org.garratra.util.ViewUtils
import org.garratra.midalia.R

class WordPlayer(context: Context, attrs: AttributeSet) : BaseCustomView(context, attrs) {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * True only from onPrepared until the next releasePlayer. togglePlayback and onPause check it
     * because state becomes Loaded before the player has finished preparing.
     */
    private var prepared = false
    private lateinit var viewModel: WordPlayerViewModel
    private var url: String? = null
    private var playListener: (() -> Unit)? = null

    private var readingMode: Boolean = false
    /**
     * When true, playback starts as soon as the player is prepared, with no second click.
     */
    var autoPlay: Boolean = true

    /**
     * Switches the three icons between opaque white text (reading mode) and opaque black text, and
     * swaps the action button's background drawable. onViewCreated reapplies the stored flag, so a
     * value set earlier still shows after the layout is built.
     */
    fun setReadingMode(enable: Boolean) {
        this.readingMode = enable

        findViewById<IconTextView>(tvIconPause).also {
            it.setTextColor(if (enable) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())
        }
        findViewById<IconTextView>(tvIconPlay).also {
            it.setTextColor(if (enable) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())
        }
        findViewById<IconTextView>(tvIconRetry).also {
            it.setTextColor(if (enable) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())
        }
        findViewById<FrameLayout>(flBtnAction).also {
            it.background = ContextCompat.getDrawable(context, if (enable) R.drawable.bg_word_player_action_reading else R.drawable.bg_word_player_action)
        }
    }

    /**
     * Drops any current player and resets the icons before storing the new url. With autoLoad the
     * load starts at once, so url must then be non-null or the !! throws. Otherwise loading waits
     * for the first click, through requestLoad.
     */
    fun setUrl(url: String?) {
        this.releasePlayer()
        this.setState(PlayState.None)
        this.url = url
        if (this.autoLoad)
            this.viewModel.load(url!!)
    }

    fun setOnPlayListener(listener: () -> Unit) {
        this.playListener = listener
    }

    var autoLoad = false

    /**
     * Keeps one player at a time by releasing the previous one first. Each listener is given this
     * specific MediaPlayer instance. prepareAsync returns at once, and playback is only possible
     * after PreparedListener sets prepared.
     */
    private fun setDataSource(source: String) {
        releasePlayer()

        synchronized(lock) {
            mediaPlayer = MediaPlayer()
            var mediaPlayer = mediaPlayer!!

            mediaPlayer.setOnErrorListener(ErrorListener(mediaPlayer, this))
            mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(mediaPlayer, this, source))
            mediaPlayer.setOnPreparedListener(PreparedListener(mediaPlayer, this, source))

            Injector.inject(this)

            mediaPlayer.setDataSource(source)
            mediaPlayer.prepareAsync()
        }
    }

    /**
     * Stops the player only if it is playing, then releases it and clears the reference, so a
     * later togglePlayback or onPause finds null or not prepared and does nothing.
     */
    private fun releasePlayer() {
        lock ?: return
        synchronized(lock) {
            prepared = false
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        }
    }

    private val lock = Any()

    /**
     * None: nothing loaded. Loading: request in flight. Failed: show retry. Loaded: URL resolved
     * and player created, though not necessarily prepared yet.
     */
    enum class PlayState { None, Loading, Failed, Loaded }

    private var state = PlayState.None

    /**
     * Setting the current state again returns early and redraws nothing. Each branch shows exactly
     * one of play, retry or progress bar and hides pause. The indeterminate flag is applied on a
     * later pass of the progress bar's message queue through post.
     */
    private fun setState(state: PlayState) {
        if (this.state == state) return
        this.state = state
        when (state) {
            PlayState.None -> {
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPlay), true)
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPause), false)
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconRetry), false)
                ViewUtils.setVisible(findViewById<ProgressBar>(progressBar), false)
                findViewById<ProgressBar>(progressBar).post {
                    findViewById<ProgressBar>(progressBar).isIndeterminate = false
                }
            }
            PlayState.Loading -> {
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPlay), false)
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPause), false)
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconRetry), false)
                ViewUtils.setVisible(findViewById<ProgressBar>(progressBar), true)
                findViewById<ProgressBar>(progressBar).post {
                    findViewById<ProgressBar>(progressBar).isIndeterminate = true
                }
            }
            PlayState.Loaded -> {
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPlay), true)
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPause), false)
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconRetry), false)
                ViewUtils.setVisible(findViewById<ProgressBar>(progressBar), false)
                findViewById<ProgressBar>(progressBar).post {
                    findViewById<ProgressBar>(progressBar).isIndeterminate = false
                }
            }
            PlayState.Failed -> {
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPlay), false)
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPause), false)
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconRetry), true)
                ViewUtils.setVisible(findViewById<ProgressBar>(progressBar), false)
                findViewById<ProgressBar>(progressBar).post {
                    findViewById<ProgressBar>(progressBar).isIndeterminate = false
                }
            }
        }
    }

    /**
     * The view model comes from NewInstanceFactory, so it is a fresh instance per view and not
     * shared through a store. Clicks and LiveData are both tied to the base activity, which must
     * exist and be a LifecycleOwner or the !! and cast throw.
     */
    override fun onViewCreated(view: View) {
        this.viewModel = ViewModelProvider.NewInstanceFactory().create(WordPlayerViewModel::class.java)
        this.setState(PlayState.None)
        this.setReadingMode(this.readingMode)
        // Throttled clicks on the action button, bound to the host's lifecycle
        ViewUtils.throttleClicks(findViewById<FrameLayout>(flBtnAction), ViewUtils.getBaseActivity(this)!! as LifecycleOwner, 200L)
                .subscribe(PlayClickHandler<Any>(this))
        this.viewModel.getAudioUrl().observe(ViewUtils.getBaseActivity(this)!! as LifecycleOwner, LoadStateObserver(this))
    }

    override fun getLayoutRes(): Int = R.layout.view_word_player

    override fun getLayoutHeight(): Int = WRAP_CONTENT

    override fun getLayoutWidth(): Int = MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver {
        return object : LifecycleObserver {

            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
            }

            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                // Pauses only a prepared, playing clip in state Loaded and switches the icons back
                // to play. A Loading or Failed view, or an unprepared player, is left alone.
                if (lock != null) {
                    synchronized(lock) {
                        if (state != PlayState.Loaded || !prepared) return
                        if (mediaPlayer!!.isPlaying) {
                            mediaPlayer!!.pause()
                            ViewUtils.setVisible(findViewById<IconTextView>(tvIconPlay), true)
                            ViewUtils.setVisible(findViewById<IconTextView>(tvIconPause), false)
                        }
                    }
                }
            }

            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                releasePlayer()
            }
        }
    }

    private class ErrorListener(private val mediaPlayer: MediaPlayer, private val wordPlayer: WordPlayer) : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            Injector.inject(mediaPlayer)
            // A playback error moves the view to Failed, so the retry icon shows and a click
            // loads the clip again. Returning true keeps the completion listener from running.
            wordPlayer.setState(PlayState.Failed)
            return true
        }
    }

    /**
     * At the end of the clip only the icons are reset. The player stays prepared, so the next
     * click goes through togglePlayback, and start on a completed MediaPlayer replays it from the
     * beginning.
     */
    private class PlaybackCompletionListener(private val mediaPlayer: MediaPlayer, private val wordPlayer: WordPlayer, private val source: String) : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            Injector.inject(mediaPlayer)
            wordPlayer.showPausedState()
        }
    }

    private class PreparedListener(private val mediaPlayer: MediaPlayer, private val wordPlayer: WordPlayer, private val source: String) : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer?) {
            // prepared must be set before togglePlayback, which returns immediately while it is
            // false. With autoPlay the player starts, the pause icon shows and playListener fires.
            wordPlayer.prepared = true
            if (wordPlayer.autoPlay)
                wordPlayer.togglePlayback()
            Injector.inject(mediaPlayer)
        }
    }

    /**
     * Both checks are needed because state reaches Loaded before onPrepared. A click in that gap
     * does nothing. A pause swaps the icons back. A start shows pause and notifies the listener
     * set by setOnPlayListener.
     */
    private fun togglePlayback() {
        lock ?: return
        synchronized(lock) {
            if (!prepared || mediaPlayer == null) return
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPlay), true)
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPause), false)
            } else {
                mediaPlayer!!.start()
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPlay), false)
                ViewUtils.setVisible(findViewById<IconTextView>(tvIconPause), true)
                playListener?.invoke()
            }
        }
    }

    private fun showPausedState() {
        ViewUtils.setVisible(findViewById<IconTextView>(tvIconPlay), true)
        ViewUtils.setVisible(findViewById<IconTextView>(tvIconPause), false)
    }

    /**
     * A click in Loading is ignored, so repeated clicks cannot queue extra loads. None and Failed
     * both request a load, which is how retry works.
     */
    class PlayClickHandler<in T>(private val player: WordPlayer) : Consumer<T> {
        override fun accept(n: T) {
            when (player.state) {
                PlayState.None -> player.requestLoad()
                PlayState.Failed -> player.requestLoad()
                PlayState.Loaded -> player.togglePlayback()
                else -> {
                }
            }
        }
    }

    /**
     * With no url set, nothing is loaded and the state stays as it is. Otherwise the view shows
     * Loading before asking the view model, and a second call while Loading is skipped.
     */
    private fun requestLoad() {
        if (url == null) {
            Injector.inject(this)
            return
        }
        if (state != PlayState.Loading) {
            setState(PlayState.Loading)
            viewModel.load(url!!)
        }
    }

    /**
     * Maps each Resource from the view model onto a PlayState. Success data is cast to String and
     * used as the player's data source, so any other type throws here. Resource types not matched
     * leave the view unchanged.
     */
    class LoadStateObserver<in T>(private val wordPlayer: WordPlayer) : Observer<T> {
        override fun onChanged(t: T) {
            when (t) {
                is Resource.Loading<*> -> {
                    wordPlayer.setState(WordPlayer.PlayState.Loading)
                }
                is Resource.Success<*> -> {
                    // The state is set before setDataSource, so the play icon shows while the
                    // player is still preparing. Clicks in that window reach togglePlayback, which
                    // ignores them until prepared.
                    wordPlayer.setState(WordPlayer.PlayState.Loaded)
                    wordPlayer.setDataSource((t as Resource.Success<*>).data as String)
                }
                is Resource.Error<*> -> {
                    wordPlayer.setState(WordPlayer.PlayState.Failed)
                }
            }
        }
    }
}
