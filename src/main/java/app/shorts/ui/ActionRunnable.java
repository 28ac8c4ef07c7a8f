/*
 * Runs one of four deferred actions chosen by kind, casting target and argument to the types each
 * branch expects. The four actions are rewinding a player and notifying a shorts view holder,
 * passing a selected store item to the payment view model, delivering a player message, and
 * forwarding a text message to an audio listener. All three values are fixed at construction and
 * nothing else is kept, so the object can be posted to any handler or executor.
 */
package app.shorts.ui;

import app.payment.StoreListView;
import audio.AudioEvents;
import billing.PaymentViewModel;
import media.Logger;
import media.Platform;
import org.garratra.mvvm.view.payment.PaymentFragment;
import player.PlaybackThread;
import player.PlayerException;
import player.PlayerMessage;
import runtime.Intrinsics;
import youtube.ProgressListener;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 have their own cases, and every other value falls to
     * the audio-listener branch, where a target of another type fails its cast.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ProgressListener youTubePlayer = (ProgressListener) target;
                Intrinsics.checkNotNullParameter(youTubePlayer, "$youTubePlayer");
                ShortVideoViewHolder this$0 = (ShortVideoViewHolder) argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                youTubePlayer.seekTo(0);
                // The rewind happens before the view holder is told, so onRewound sees the player
                // already at position 0.
                ShortVideoViewHolder.onRewound(this$0);
                return;
            }
            case 1: {
                PaymentFragment this$02 = (PaymentFragment) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                PaymentViewModel viewModel = this$02.viewModel;
                if (viewModel != null) {
                    viewModel.onItemSelected((StoreListView.Item) argument);
                    return;
                } else {
                    // A null viewModel raises the uninitialized-property error instead of
                    // dispatching the item, so this branch must only run after the fragment has
                    // assigned it.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 2: {
                PlayerMessage message = (PlayerMessage) argument;
                ((PlaybackThread) target).getClass();
                try {
                    synchronized (message) {
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        // markProcessed(true) sits in finally, so the message is marked processed
                        // whether handleMessage returns or throws.
                        message.markProcessed(true);
                    }
                } catch (PlayerException e10) {
                    Logger.error("Unexpected error delivering message on external thread.", e10);
                    // PlayerException is checked and run cannot declare it, so it is logged first
                    // and then rethrown wrapped in an unchecked exception.
                    throw new RuntimeException(e10);
                }
                return;
            }
            default: {
                AudioEvents.Dispatcher this$03 = (AudioEvents.Dispatcher) target;
                this$03.getClass();
                int sdkInt = Platform.sdkInt;
                this$03.listener.onMessage((String) argument);
                return;
            }
        }
    }
}
