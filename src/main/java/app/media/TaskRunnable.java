/*
 * Runs one deferred action on the target, chosen by the type fixed at construction. The actions
 * are pausing the audio player's state, progress-bar changes, a guarded static call, or passing a
 * host's value to its callback. The target must match the class each type casts to. Types 0 to 5
 * have their own cases, and any other value falls to the dialog case.
 */
package app.media;

import app.observer.PronunciationChallengeDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.garratra.mvvm.view.exam.ReviewCaptionPlayer;
import org.garratra.mvvm.view.record.ProRecordingPlayer;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AudioSourcePlayer audioSourcePlayer = (AudioSourcePlayer) obj;
                Intrinsics.checkNotNullParameter(audioSourcePlayer, "this$0");
                // Same effect as ViewTaskRunnable type 0: the player's state becomes Paused.
                audioSourcePlayer.setPlayState(AudioSourcePlayer.PlayState.Paused);
                return;
            case 1:
                ((W5.u52a) obj).Ԩ();
                return;
            case 2:
                ProRecordingPlayer proRecordingPlayer = (ProRecordingPlayer) obj;
                Intrinsics.checkNotNullParameter(proRecordingPlayer, "this$0");
                proRecordingPlayer.getViewBinding().progressBar.setIndeterminate(false);
                return;
            case 3:
                d2.u784 reason = (d2.u784) obj;
                // The call is skipped when z2.u37f.Ԩ returns true. Any Throwable from d2.u588.Ԫ,
                // including a failed null check, is passed to z2.u37f.Ϳ instead of propagating.
                if (!z2.u37f.Ԩ(d2.u588.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reason, "$reason");
                        d2.u588.Ԫ(reason);
                    } catch (Throwable th) {
                        z2.u37f.Ϳ(d2.u588.class, th);
                    }
                }
                return;
            case 4:
                ReviewCaptionPlayer reviewCaptionPlayer = (ReviewCaptionPlayer) obj;
                Intrinsics.checkNotNullParameter(reviewCaptionPlayer, "this$0");
                // Does not clear the flag here. It posts ViewTaskRunnable type 2 to the progress
                // bar's queue, which later clears indeterminate mode only if it is still set.
                reviewCaptionPlayer.getViewBinding().progressBar.post(new ViewTaskRunnable(2, reviewCaptionPlayer));
                return;
            case 5:
                pg.u52a host = (pg.u52a) obj;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // As in DispatchRunnable type 6, a null ޏ makes this a no-op.
                Function1 function1 = host.ޏ;
                if (function1 != null) {
                    function1.invoke(host.ԫ());
                    return;
                }
                return;
            default:
                PronunciationChallengeDialog pronunciationChallengeDialog = (PronunciationChallengeDialog) obj;
                Intrinsics.checkNotNullParameter(pronunciationChallengeDialog, "this$0");
                // Turns indeterminate mode on. ViewTaskRunnable's default case turns the same
                // dialog's flag off.
                pronunciationChallengeDialog.getBinding().progressBar.setIndeterminate(true);
                return;
        }
    }

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
