/*
 * A view that plays one audio recording, showing play, pause and retry icons, a progress bar and a
 * time label. setUrl uses a cached file when one exists and otherwise asks RecordingViewModel to
 * load it; the view model's result, observed in initView, either passes a file path to
 * setDataSource or shows the failed state. setDataSource frees any earlier MediaPlayer and
 * prepares a new one asynchronously, and the prepared callback shows the duration and may start
 * playback. Taps on the root view load or toggle playback depending on the current state, while a
 * one-second timer counts down the remaining time during playback. Player creation, toggling,
 * release and timer reads share one lock, and the lifecycle observer pauses on pause and releases
 * on destroy.
 */
package org.garratra.mvvm.view.record

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.garratra.base.view.BaseView
import app.ui2.DeviceInfo
import org.garratra.util.ViewUtils
import app.result.Result
import java.io.File
import org.garratra.mvvm.viewmodel.record.RecordingViewModel
import org.garratra.midalia.R

class RecordingPlayer : BaseView {

  private lateinit var viewModel: RecordingViewModel

  private var timerDisposable: Disposable? = null
  private var url: String? = null
  private var dataSource: String? = null
  @JvmField
  var stopDisposable: Disposable? = null

  /**
   * Set by the prepared callback and cleared by release, so it holds only for the current
   * MediaPlayer; togglePlayback and updateRemainingTime do nothing while it is false.
   */
  var prepared = false
    private set
  private var onPreparedListener: (() -> Unit)? = null
  private var onCompletionListener: (() -> Unit)? = null
  @JvmField
  var onPlayingListener: (() -> Unit)? = null

  /**
   * Duration in milliseconds, taken when the player is prepared; the countdown subtracts the
   * playback position from it.
   */
  var totalDuration: Int = 0
    private set
  val isPlaying: Boolean
    get() = if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
      true
    } else false

  var autoPlay = false
  @JvmField var mediaPlayer: MediaPlayer? = null

  val lock = Any()
  private enum class PlayerState {
    None, Loading, Failed, Loaded
  }

  /**
   * Drives which icons show and what a tap on the root view does.
   */
  private var state: PlayerState = PlayerState.None

  override fun getLifeCycleObserver(): LifecycleObserver {
    return object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
      fun onPause() {
        pausePlayback()
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
      fun onResume() {
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy() {
        release()
      }

    }
  }

  constructor(context: Context?) : super(context!!) {}

  constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
      : super(context!!, attrs, defStyleAttr) {
  }

  /**
   * viewModel is lateinit, so initView must have run first. Clearing dataSource marks the source
   * as URL-only until a file path arrives, and any pending load is cancelled before a new one
   * starts.
   */
  fun setUrl(url: String) {
    this@RecordingPlayer.url = url
    dataSource = null

    viewModel.cancel()
    if (File(mediaCacheCenter.getCachePathForUrl(url)).exists()) {
      setDataSource(mediaCacheCenter.getCachePathForUrl(url))
    } else {
      viewModel.load(url) // observed
    }
  }

  fun setDataSource(filePath: String) {
    this@RecordingPlayer.dataSource = filePath

    // try to interrupt downloading
    viewModel.cancel()

    // The previous player is stopped and freed first, and state returns to None until the new
    // player reports that it is prepared.
    release()

    synchronized(lock) {
      DeviceInfo.getClassName(this)

      mediaPlayer = MediaPlayer().apply {
        // Returning false from the error listener lets MediaPlayer go on to call the completion
        // listener.
        setOnErrorListener { mp, what, extra ->
          false
        }
        setOnCompletionListener {
          onPlaybackCompleted()
        }

        setOnPreparedListener {
          DeviceInfo.getClassName(this)

          prepared = true
          totalDuration = it.duration
          setTime(totalDuration)
          setState(PlayerState.Loaded)
          // With autoPlay set, playback starts as soon as preparation finishes, without a tap.
          if (autoPlay) {
            togglePlayback()
          }
          onPreparedListener?.invoke()
        }
      }
      mediaPlayer!!.setDataSource(filePath)
      // prepareAsync returns at once; prepared, the duration and the Loaded state are only set
      // later in the prepared callback.
      mediaPlayer!!.prepareAsync()
      DeviceInfo.getClassName(this)
    }

  }

  fun setOnPlayingListener(listener: () -> Unit) {
    onPlayingListener = listener
  }

  fun setOnPreparedListener(listener: () -> Unit) {
    onPreparedListener = listener
  }

  fun setOnCompletionListener(listener: () -> Unit) {
    onCompletionListener = listener
  }

  private fun togglePlayback() {
    synchronized(lock) {
      // Without a prepared player, only an already running timer is stopped.
      if (!prepared || mediaPlayer == null) {
        disposeTimer()
        return
      }

      mediaPlayer!!.apply {
        if (this.isPlaying) {
          disposeTimer()
          pause()
          ViewUtils.setVisible(findViewById(R.id.tvIconPlay), true)
          ViewUtils.setVisible(findViewById(R.id.tvIconPause), false)
        } else {
          DeviceInfo.getClassName(this@RecordingPlayer)
          // The timer is created only if none is running, so repeated toggles never stack tickers;
          // its first tick comes one second after start.
          if (timerDisposable == null || timerDisposable!!.isDisposed) {
            timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext {
                  updateRemainingTime()
                }.subscribe()
          }
          start()
          ViewUtils.setVisible(findViewById(R.id.tvIconPlay), false)
          ViewUtils.setVisible(findViewById(R.id.tvIconPause), true)
          onPlayingListener?.invoke()
        }
      }
    }
  }

  /**
   * Safe to call repeatedly: once mediaPlayer is null, only the state, timer and prepared flag are
   * reset.
   */
  fun release() {
    synchronized(lock) {
      setState(PlayerState.None)
      disposeTimer()
      prepared = false
      if (mediaPlayer != null) {
        if (mediaPlayer!!.isPlaying) {
          mediaPlayer!!.stop()
        }
        mediaPlayer!!.release()
        mediaPlayer = null
      }
    }
  }

  private fun disposeTimer() {
    DeviceInfo.getClassName(this)
    if (timerDisposable != null && !timerDisposable!!.isDisposed) {
      timerDisposable!!.dispose()
    }
  }

  fun pausePlayback() {
    synchronized(lock) {
      // Does nothing unless the player is loaded and prepared, which also ensures mediaPlayer is
      // non-null for the force unwrap below.
      if (state != PlayerState.Loaded || !prepared) return


      mediaPlayer!!.apply {
        if (this.isPlaying) {
          disposeTimer()
          pause()
          ViewUtils.setVisible(findViewById(R.id.tvIconPlay), true)
          ViewUtils.setVisible(findViewById(R.id.tvIconPause), false)
        }
      }
    }
  }

  private fun setState(state: PlayerState) {
    // Repeating the current state skips the view updates.
    if (this@RecordingPlayer.state === state) return

    this@RecordingPlayer.state = state
    when (state) {
      PlayerState.None -> {
        ViewUtils.setVisible(findViewById(R.id.tvIconPlay), true)
        ViewUtils.setVisible(findViewById(R.id.tvIconPause), false)
        ViewUtils.setVisible(findViewById(R.id.tvIconRetry), false)
        ViewUtils.setVisible(findViewById(R.id.progressBar), false)
        // The progress bar's indeterminate flag is set through post, so it takes effect on the
        // view's message queue after the visibility change.
        findViewById<ProgressBar>(R.id.progressBar).post {
          findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
        }
      }
      PlayerState.Loading -> {
        ViewUtils.setVisible(findViewById(R.id.tvIconPlay), false)
        ViewUtils.setVisible(findViewById(R.id.tvIconPause), false)
        ViewUtils.setVisible(findViewById(R.id.tvIconRetry), false)
        ViewUtils.setVisible(findViewById(R.id.progressBar), true)
        findViewById<ProgressBar>(R.id.progressBar).post {
          findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = true
        }
      }
      PlayerState.Failed -> {
        ViewUtils.setVisible(findViewById(R.id.tvIconPlay), false)
        ViewUtils.setVisible(findViewById(R.id.tvIconPause), false)
        ViewUtils.setVisible(findViewById(R.id.tvIconRetry), true)
        ViewUtils.setVisible(findViewById(R.id.progressBar), false)
        findViewById<ProgressBar>(R.id.progressBar).post {
          findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
        }

      }
      PlayerState.Loaded -> {
        ViewUtils.setVisible(findViewById(R.id.tvIconPlay), true)
        ViewUtils.setVisible(findViewById(R.id.tvIconPause), false)
        ViewUtils.setVisible(findViewById(R.id.tvIconRetry), false)
        ViewUtils.setVisible(findViewById(R.id.progressBar), false)
        findViewById<ProgressBar>(R.id.progressBar).post {
          findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
        }
      }
    }
  }

  /**
   * Partial seconds are truncated. Example: 3725000 ms gives 3725 s, h = 1, m = (3725 - 3600) / 60
   * = 2, s = 3725 - 3600 - 120 = 5, shown as "01:02:05".
   */
  private fun setTime(msDuration: Int) {
    val seconds = msDuration / 1000
    val h = seconds / 60 / 60
    var m = seconds - h * 3600
    m /= 60
    val s = seconds - h * 3600 - m * 60
    findViewById<TextView>(R.id.tvTime).text = formatTime(h, m, s)
  }

  /**
   * Hours are shown only when non-zero, so 125 s appears as "02:05".
   */
  private fun formatTime(h: Int, m: Int, s: Int): String {
    var result = ""
    result = if (h != 0)
      String.format("%02d:%02d:%02d", h, m, s)
    else
      String.format("%02d:%02d", m, s)

    return result
  }

  /**
   * Each player gets its own view model, because the activity-scoped key includes a random UUID.
   * Both the click subscription and the result observer are tied to the activity.
   */
  override fun initView(view: View) {
    // Scoped to the activity under a key of its own, so each player has its own view model and result.
    viewModel = ViewModelProviders.of(ViewUtils.getBaseActivity(this)!!)
        .get(RecordingViewModel::class.java.name + ":" + UUID.randomUUID(),
             RecordingViewModel::class.java)

    findViewById<TextView>(R.id.tvTime).text = formatTime(0, 0, 0)
    setState(PlayerState.None)

    ViewUtils.getBaseActivity(this)!!.addDisposable(
        ViewUtils.onClick(findViewById(R.id.clRoot),
                          ViewUtils.getBaseActivity(this)!!
        ).subscribe {
          DeviceInfo.getClassName(this)
          // None and Failed start or retry loading, Loaded toggles playback, and taps during
          // Loading are ignored.
          when (state) {
            PlayerState.None -> loadIfNeeded()
            PlayerState.Failed -> loadIfNeeded()
            PlayerState.Loaded -> togglePlayback()
            PlayerState.Loading -> {
            }
          }
        }
    )

    viewModel.result.observe(ViewUtils.getBaseActivity(this)!!, Observer {
      when (it) {
        is Result.LoadingState -> setState(RecordingPlayer.PlayerState.Loading)
        is Result.ErrorState -> setState(RecordingPlayer.PlayerState.Failed)
        is Result.Success -> {
          val dataSource = it.data
          // A Success result still counts as a failure if the view model rejects the returned
          // path.
          if (viewModel.isValid(dataSource)) {
            setDataSource(dataSource)
          } else {
            setState(RecordingPlayer.PlayerState.Failed)
          }
        }
      }
    })
  }

  /**
   * With neither source set it does nothing. With only a URL it starts a load, unless one is
   * already running. With only a file path it marks the player Loaded and toggles playback.
   */
  private fun loadIfNeeded() {
    if (url == null && dataSource == null) {
      DeviceInfo.getClassName(this)
      return
    }
    if (url != null && dataSource == null && state != PlayerState.Loading) {
      setState(PlayerState.Loading)
      viewModel.load(url!!)
    }

    if (url == null && dataSource != null) {
      setState(PlayerState.Loaded)
      togglePlayback()
    }
  }

  /**
   * After completion the label resets to the full duration and the play icon returns, so the next
   * tap starts over.
   */
  private fun onPlaybackCompleted() {
    disposeTimer()
    setTime(totalDuration)
    onCompletionListener?.invoke()
    ViewUtils.setVisible(findViewById(R.id.tvIconPlay), true)
    ViewUtils.setVisible(findViewById(R.id.tvIconPause), false)
  }

  /**
   * Shows the time left, e.g. totalDuration 90000 minus position 30500 gives 59500 ms, shown as
   * "00:59".
   */
  private fun updateRemainingTime() {
    synchronized(lock) {
      if (!prepared) return


      val mediaPlayer = this.mediaPlayer ?: return

      val position = mediaPlayer.currentPosition
      val duration = mediaPlayer.duration
      setTime(totalDuration - position)
    }
  }

  /**
   * The view wraps its content in both directions.
   */
  override fun getLayoutHeight(): Int {
    return ViewGroup.LayoutParams.WRAP_CONTENT
  }

  override fun getLayoutRes(): Int {
    return R.layout.di
  }

  override fun getLayoutWidth(): Int {
    return ViewGroup.LayoutParams.WRAP_CONTENT
  }
}
