/*
 * Plays audio in a view: it loads a link through RecordingViewModel, plays the result with a
 * MediaPlayer, and shows play, pause, retry or a spinner according to a four-value state. setUrl
 * asks the view model to load, and the view model's result LiveData, observed in onViewCreated,
 * drives setState. On success it also calls setDataSource, which builds a new MediaPlayer and
 * prepares it asynchronously. Once the player is prepared, clicks toggle playback, a one-second Rx
 * timer moves the seek bar and time label, and seek bar drags first preview the time and then
 * seek. onViewCreated must run before setUrl because it creates the view model; lifecycle pause
 * and destroy events pause and release the player.
 */
package org.garratra.mvvm.view.speaking

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.garratra.midalia.R
import org.garratra.base.view.BaseView
import app.result.Result
import app.ui2.DeviceInfo
import org.garratra.mvvm.viewmodel.record.RecordingViewModel
import org.garratra.toolkit.view.IconTextView
import app.ui2.SeekBarListener
import org.garratra.util.ViewUtils

class SpeakingPlayer : BaseView {

	// region state

	private enum class PlayState {

		/**
		 * In the click handler, None and Failed make a click reload, Loaded makes it toggle
		 * playback, and Loading ignores the click.
		 */
		None, Loading, Failed, Loaded
	}

	// endregion
	// region service

	private lateinit var viewModel: RecordingViewModel
	/**
	 * Replaced on each successful load and set to null by releasePlayer; reads and writes are
	 * wrapped in lock.
	 */
	private var mediaPlayer: MediaPlayer? = null
	private var url: String? = null

	// endregion
	// region rx

	private var progressDisposable: Disposable? = null

	// endregion
	// region data

	private val lock = Any()
	/**
	 * Set by onPrepared and cleared on error or release; the playback, progress and seek methods
	 * return early while it is false.
	 */
	private var isPrepared = false
	private var state: PlayState = PlayState.None
	/**
	 * Invoked right after start() in togglePlayPause.
	 */
	private var onPlayListener: (() -> Unit)? = null
	/**
	 * Receives the player's isPlaying value after every toggle.
	 */
	private var onTriggerPlayPauseListener: ((Boolean) -> Unit)? = null
	/**
	 * Invoked from setOnUserChangeProgress each time the seek bar reports a progress change while
	 * prepared.
	 */
	private var onDragListener: (() -> Unit)? = null

	// endregion
	// region property

	var autoPlay = false

	// endregion
	// region constructor

	constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

	/**
	 * Each constructor throws a NullPointerException on a null context, because the base
	 * constructor is given context!!.
	 */
	constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

	constructor(context: Context?) : super(context!!)

	// endregion
	// region init

	override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {

		@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
		fun onResume() {
		}

		@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
		fun onPause() {

			// Only pauses; the player stays prepared, so playback resumes by a click rather than
			// automatically.
			pausePlayback()
		}

		@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
		fun onDestroy() {

			// Stops the timer and frees the player when the owner is destroyed.
			releasePlayer()
		}
	}

	// endregion
	// region layout

	override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

	override fun getLayoutRes(): Int = 2131493214

	override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

	// endregion
	// region public api

	fun setUrl(url: String) {

		// Stored so that retryLoad can load the same link again after a failure.
		this.url = url
		// Throws if onViewCreated has not yet set the lateinit viewModel.
		viewModel.load(url)
	}

	fun pausePlayback() {

		synchronized(lock) {

			// Both checks are needed because state becomes Loaded before prepareAsync finishes, so
			// only isPrepared shows that the player can be used.
			if (state == PlayState.Loaded && isPrepared) {

				mediaPlayer!!.apply {

					if (isPlaying) {

						cancelProgressTimer()
						pause()
						ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPlay), true)
						ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPause), false)
					}
				}
			}
		}
	}

	fun setOnPlayListener(listener: () -> Unit) {
		this.onPlayListener = listener
	}

	fun setOnTriggerPlayPauseListener(listener: (isPlaying: Boolean) -> Unit) {
		this.onTriggerPlayPauseListener = listener
	}

	fun setOnDragListener(listener: () -> Unit) {
		this.onDragListener = listener
	}

	// endregion
	// region MediaPlayer

	private fun setDataSource(link: String) {

		// An invalid link never creates a player and goes straight to the retry icon.
		if (!viewModel.isValid(link)) {

			setState(PlayState.Failed)
			return
		}

		// release last MediaPlayer

		releasePlayer()

		// set new source

		synchronized(lock) {

			// All listeners are attached before setDataSource, so no callback from the prepare
			// below can arrive before its listener is set.
			mediaPlayer = MediaPlayer().apply {

				// Returning true keeps MediaPlayer from calling the completion listener after an
				// error. The state switches to Failed instead, so the retry icon shows and a tap
				// starts a new load.
				setOnErrorListener { _, _, _ ->

					DeviceInfo.getClassName(this)

					cancelProgressTimer()
					synchronized(lock) {

						isPrepared = false
					}
					setState(PlayState.Failed)

					true
				}

				setOnCompletionListener {

					DeviceInfo.getClassName(this)

					resetAfterCompletion()
				}

				setOnPreparedListener {

					markPrepared()

					// With autoPlay set, playback starts as soon as the player is prepared, with
					// no click needed.
					if (autoPlay) {

						togglePlayPause()
					}

					DeviceInfo.getClassName(this)
				}
			}

			DeviceInfo.getClassName(this)

			mediaPlayer!!.setDataSource(link)
			// Returns at once; isPrepared stays false until the prepared listener runs.
			mediaPlayer!!.prepareAsync()
		}
	}

	private fun releasePlayer() {

		// The timer is stopped first so that no further tick reaches updateProgress for a player
		// being released.
		cancelProgressTimer()

		synchronized(lock) {

			isPrepared = false

			mediaPlayer?.apply {

				// stop() is called only when playing, while release() runs in every case.
				if (isPlaying) {

					stop()
				}

				release()
			}

			mediaPlayer = null
		}
	}

	private fun resetAfterCompletion() {

		cancelProgressTimer()
		// Only the bar is reset; the time label keeps its last text.
		findViewById<AppCompatSeekBar>(R.id.seekBar).progress = 0
		ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPlay), true)
		ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPause), false)
	}

	private fun markPrepared() {

		isPrepared = true
	}

	private fun updateProgress() {

		synchronized(lock) {

			if (!isPrepared) {

				return
			}

			mediaPlayer?.apply {

				// 拖曳時 progressDisposable 持續執行

				val seekBar = findViewById<AppCompatSeekBar>(R.id.seekBar)

				// While the user holds the thumb, ticks leave the bar alone so they don't fight
				// the drag.
				if (seekBar.isPressed) {

					return
				}

				val currentPostionMs = currentPosition

				// Example: a position of 45,000 ms in 180,000 ms gives 0.25 × 1000, which is 250
				// on the 0–1000 bar.
				val newProgress = ((currentPostionMs.toFloat() / duration) * 1000f).toInt()
				seekBar.progress = newProgress

				val durationInSec = currentPostionMs / 1000
				// Example: 3,725,000 ms becomes 3725 s, which splits into hour 1, min 2 and sec 5,
				// shown as "01:02:05".
				val hour = durationInSec / 60 / 60
				val min = (durationInSec - hour * 3600) / 60
				val sec = (durationInSec - hour * 3600 - min * 60)

				findViewById<TextView>(R.id.tvTime).text = formatTime(hour, min, sec)
			}
		}
	}

	private fun setOnUserChangeProgress(progress: Int) {

		synchronized(lock) {

			if (!isPrepared || mediaPlayer == null) {

				return
			}

			onDragListener?.invoke()

			val seekBar = findViewById<AppCompatSeekBar>(R.id.seekBar)
			// Only the label changes here. For example, progress 500 of 1000 on a 180,000 ms track
			// shows "01:30"; the real seek waits for setOnUserSetProgress.
			val percent = progress.toFloat() / seekBar.max
			val newTimeInMs = (mediaPlayer!!.duration * percent).toInt()
			val durationInSec = newTimeInMs / 1000
			val hour = durationInSec / 60 / 60
			val min = (durationInSec - hour * 3600) / 60
			val sec = (durationInSec - hour * 3600 - min * 60)
			findViewById<TextView>(R.id.tvTime).text = formatTime(hour, min, sec)
		}
	}

	private fun setOnUserSetProgress(progress: Int) {

		synchronized(lock) {

			if (!isPrepared || mediaPlayer == null) {

				return
			}

			val newPercent = progress.toFloat() / findViewById<AppCompatSeekBar>(R.id.seekBar).max
			val newTimeInMs = (mediaPlayer!!.duration * newPercent).toInt()
			// Runs when the drag ends and moves playback to the chosen fraction of the duration.
			mediaPlayer!!.seekTo(newTimeInMs)
		}
	}

	private fun togglePlayPause() {

		synchronized(lock) {

			if (!isPrepared) {

				return
			}

			// With no player, the toggle returns without firing any listener.
			val playerIsPlaying = mediaPlayer?.isPlaying ?: return

			if (playerIsPlaying) {

				cancelProgressTimer()
				mediaPlayer!!.pause()
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPlay), true)
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPause), false)

			} else {

				DeviceInfo.getClassName(this)
				// The `!= false` test is true both for a null disposable and for a disposed one,
				// so a new timer starts only when none is running and repeated starts never stack
				// timers.
				if (progressDisposable?.isDisposed != false) {

					// The first tick comes one second after start; ticks are observed on the main
					// thread, so updateProgress touches views on the UI thread.
					progressDisposable = Observable.interval(1L, TimeUnit.SECONDS)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.doOnNext { updateProgress() }
							.subscribe()
				}

				mediaPlayer!!.start()
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPlay), false)
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPause), true)
				onPlayListener?.invoke()
			}

			// Reports the state after the toggle: true after start and false after pause.
			onTriggerPlayPauseListener?.invoke(mediaPlayer!!.isPlaying)
		}
	}

	// endregion
	// region rx

	private fun cancelProgressTimer() {

		DeviceInfo.getClassName(this)

		progressDisposable?.apply {

			if (!isDisposed) {

				dispose()
			}
		}
	}

	// endregion
	// region init viewModel

	override fun onViewCreated(view: View) {

		viewModel = ViewModelProvider.NewInstanceFactory().create(RecordingViewModel::class.java)

		findViewById<AppCompatSeekBar>(R.id.seekBar).run {

			// A 1000-step range matches the `* 1000f` and `/ max` conversions in the progress
			// methods.
			max = 1000
			// Dragging stays disabled until setState(Loaded) enables it.
			isEnabled = false
		}

		setState(PlayState.None)

		// events binding

		val activity = ViewUtils.findActivity(this)!!

		// click

		val disposable = ViewUtils.onClick(findViewById<FrameLayout>(R.id.flBtnAction), ViewUtils.findActivity(this)!!).subscribe {

			// A click during Loading falls into the empty else branch and is ignored.
			when (state) {

				PlayState.None, PlayState.Failed -> {

					retryLoad()
				}
				PlayState.Loaded -> {

					togglePlayPause()
				}
				else -> {
				}
			}
		}

		// The activity holds the click subscription, so it is disposed with the activity rather
		// than with this view.
		activity.addDisposable(disposable)

		// SeekBar

		findViewById<AppCompatSeekBar>(R.id.seekBar).setOnSeekBarChangeListener(SeekBarListener().apply {

			onProgressChangedCallback = { setOnUserChangeProgress(it) }
			onStopTrackingCallback = { setOnUserSetProgress(it) }
		})

		// init viewModel

		viewModel.result.observe(ViewUtils.findActivity(this)!!, Observer {

			when (it) {

				is Result.LoadingState -> {

					setState(PlayState.Loading)
				}

				is Result.Success -> {

					// Loaded is shown before the new player is prepared; clicks in that gap reach
					// togglePlayPause and are dropped by its isPrepared check.
					setState(PlayState.Loaded)
					setDataSource(it.data)
				}

				is Result.ErrorState -> {

					setState(PlayState.Failed)
				}
			}
		})
	}

	private fun setState(newState: PlayState) {

		// Repeating the current state redraws nothing.
		if (state == newState) {

			return
		}

		state = newState

		when (newState) {

			PlayState.None -> {

				findViewById<AppCompatSeekBar>(R.id.seekBar).isEnabled = false

				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPlay), true)
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPause), false)
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconRetry), false)
				ViewUtils.setVisible(findViewById<ProgressBar>(R.id.progressBar), false)

				findViewById<ProgressBar>(R.id.progressBar).post {

					findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
				}
			}

			PlayState.Loading -> {

				findViewById<AppCompatSeekBar>(R.id.seekBar).isEnabled = false

				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPlay), false)
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPause), false)
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconRetry), false)
				ViewUtils.setVisible(findViewById<ProgressBar>(R.id.progressBar), true)

				findViewById<ProgressBar>(R.id.progressBar).post {

					findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = true
				}
			}

			PlayState.Failed -> {

				findViewById<AppCompatSeekBar>(R.id.seekBar).isEnabled = false

				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPlay), false)
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPause), false)
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconRetry), true)
				ViewUtils.setVisible(findViewById<ProgressBar>(R.id.progressBar), false)

				findViewById<ProgressBar>(R.id.progressBar).post {

					findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
				}
			}

			PlayState.Loaded -> {

				findViewById<AppCompatSeekBar>(R.id.seekBar).isEnabled = true

				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPlay), true)
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconPause), false)
				ViewUtils.setVisible(findViewById<IconTextView>(R.id.tvIconRetry), false)
				ViewUtils.setVisible(findViewById<ProgressBar>(R.id.progressBar), false)

				findViewById<ProgressBar>(R.id.progressBar).post {

					findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
				}
			}
		}
	}

	private fun retryLoad() {

		// Without a prior setUrl there is nothing to reload, so the click does nothing.
		if (url == null) {

			DeviceInfo.getClassName(this)
			return
		}

		// Prevents a second load from starting while one is already in progress.
		if (state != PlayState.Loading) {

			setState(PlayState.Loading)
			viewModel.load(url!!)
		}
	}

	// endregion
	// region format

	private fun formatTime(hour: Int, min: Int, sec: Int): String {

		// The hour field appears only when it is nonzero; for example, 0, 2, 5 gives "02:05" and
		// 1, 2, 5 gives "01:02:05".
		return if (hour != 0) {

			String.format("%02d:%02d:%02d", hour, min, sec)

		} else {

			String.format("%02d:%02d", min, sec)
		}
	}

	// endregion
}
