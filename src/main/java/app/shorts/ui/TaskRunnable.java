/*
 * Runs one of four deferred actions chosen by kind, using target and argument. The actions are
 * resending a short's like state, reporting an observer's current state to a listener, forwarding
 * decoder stats to a video listener, and notifying player listeners of a playback rate. The three
 * values are fixed at construction and run keeps nothing between calls.
 */
package app.shorts.ui;

import app.shorts.SetLikeLambda;
import app.shorts.SetLikeRequest;
import decoder.DecoderStats;
import youtube.player.listener.YouTubePlayerListener;
import media.Platform;
import media.StateObserver;
import org.garratra.mvvm.model.data.shorts.ShortExtraInfo;
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData;
import runtime.Intrinsics;
import video.VideoEvents;
import youtube.PlaybackRate;
import youtube.PlayerBridge;

public final class TaskRunnable implements Runnable {
    /**
     * 0, 1 and 2 have their own branches, and every other value falls to the playback-rate branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ShortVideoViewHolder this$0 = (ShortVideoViewHolder) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ShortsVideoListData.Data it = (ShortsVideoListData.Data) argument;
                Intrinsics.checkNotNullParameter(it, "$it");
                int shorts_id = it.getShortId();
                ShortExtraInfo extraInfo = this$0.extraInfo;
                // extraInfo must already be set on the view holder; a null fails this check before
                // isLike is read.
                Intrinsics.checkNotNull(extraInfo);
                boolean isLike = extraInfo.isLike();
                SetLikeRequest request = (SetLikeRequest) this$0.host.getViewModel().setLikeRequest.getValue();
                // Any earlier like request is cancelled before a new one starts with the current
                // short id and isLike, so two taps in quick succession do not leave two requests
                // running.
                request.cancel();
                SetLikeLambda callback = new SetLikeLambda(request, shorts_id, isLike);
                request.startRequest(true, callback);
                return;
            }
            case 1: {
                StateObserver this$02 = (StateObserver) target;
                int completedTaskCount;
                // The state is read under the observer's lock, but the listener is called after
                // the lock is released, so it receives a snapshot and runs without holding the
                // lock.
                synchronized (this$02.lock) {
                    completedTaskCount = this$02.state;
                }
                Object scheduleTask = argument;
                ((StateObserver.Listener) scheduleTask).onStateChanged(completedTaskCount);
                return;
            }
            case 2: {
                VideoEvents.Dispatcher this$03 = (VideoEvents.Dispatcher) target;
                DecoderStats msg = (DecoderStats) argument;
                this$03.getClass();
                int sdkInt = Platform.sdkInt;
                this$03.listener.onDecoderStats(msg);
                return;
            }
            default: {
                PlayerBridge this$04 = (PlayerBridge) target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                PlaybackRate $playbackRate = (PlaybackRate) argument;
                Intrinsics.checkNotNullParameter($playbackRate, "$playbackRate");
                PlayerBridge.Owner playerState = this$04.owner;
                // Every listener receives the same player instance and the same rate, in
                // getListeners order.
                for (YouTubePlayerListener listener : playerState.getListeners()) {
                    listener.onStateChange(playerState.getInstance(), $playbackRate);
                }
                return;
            }
        }
    }
}
