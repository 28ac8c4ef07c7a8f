/*
 * Ties a YouTubePlayerSupportBase to an Android lifecycle. On pause it releases the player,
 * disposes any live pause and resume subscriptions, and resets the play state to None. On resume
 * it updates progress with the duration. It then schedules a one-shot timer of that many
 * milliseconds on the IO scheduler, delivered on the main thread to a UiUpdateConsumer. Create and
 * destroy do nothing.
 */
package app.player2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.profile.UiUpdateConsumer
import reactive.Observable3
import reactive.android.AndroidSchedulers
import reactive.disposables.DisposableHelper
import reactive.functions.Functions
import reactive.observers.CallbackSingleObserver
import reactive.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PlayerLifecycleObserver constructor(
        val player: YouTubePlayerSupportBase,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        val player = player
        player.release()
        if (player.pauseSubscription?.isDisposed == false) {
            player.pauseSubscription?.let {
                DisposableHelper.dispose(it)
            }
        }
        player.playingState = YouTubePlayerSupportBase.PlayState.None
        if (player.resumeSubscription?.isDisposed == false) {
            player.resumeSubscription?.let {
                DisposableHelper.dispose(it)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val player = player
        player.updateProgress(player.getDuration())
        // The old resume timer is disposed before a new one is stored, so a second resume replaces
        // the pending timer instead of adding another.
        if (player.resumeSubscription?.isDisposed == false) {
            player.resumeSubscription?.let {
                DisposableHelper.dispose(it)
            }
        }
        player.resumeSubscription = CallbackSingleObserver(
                Observable3.timer(
                        player.getDuration(),
                        TimeUnit.MILLISECONDS
                )
                        .subscribeOn(Schedulers.IO)
                        .observeOn(AndroidSchedulers.mainThread()),
                UiUpdateConsumer(1, player),
                Functions.ON_ERROR_MISSING,
        ).subscribe()
    }
}
