/*
 * Runs one deferred action on the target, chosen by the type fixed at construction. The actions
 * are setting the audio player to Paused, releasing a session reference once, clearing progress
 * bars, applying one enabled flag to two members, or scanning an activity's view tree for short
 * text. The target is cast to the class its type expects, so a mismatch throws ClassCastException.
 * Types 0 to 4 have their own cases, and any other value clears the dialog's progress bar.
 */
package app.media;

import android.app.Activity;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;

import app.observer.PronunciationChallengeDialog;
import kotlin.jvm.internal.Intrinsics;
import org.garratra.mvvm.view.exam.ReviewCaptionPlayer;

public final class ViewTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AudioSourcePlayer audioSourcePlayer = (AudioSourcePlayer) obj;
                Intrinsics.checkNotNullParameter(audioSourcePlayer, "this$0");
                audioSourcePlayer.setPlayState(AudioSourcePlayer.PlayState.Paused);
                return;
            case 1:
                com.google.android.exoplayer2.drm.u528.u52a sessionReference = (com.google.android.exoplayer2.drm.u528.u52a) obj;
                // ޤ guards against a double release: the first run releases the session and sets
                // ޤ, and later runs return at once. Ԩ is called with ޢ only when the session is
                // non-null, but the reference is removed from the outer owner's ހ in either case.
                if (!sessionReference.ޤ) {
                    com.google.android.exoplayer2.drm.u52a session = sessionReference.ޣ;
                    if (session != null) {
                        session.Ԩ(sessionReference.ޢ);
                    }
                    sessionReference.this$0.ހ.remove(sessionReference);
                    sessionReference.ޤ = true;
                    return;
                }
                return;
            case 2:
                ReviewCaptionPlayer reviewCaptionPlayer = (ReviewCaptionPlayer) obj;
                Intrinsics.checkNotNullParameter(reviewCaptionPlayer, "this$0");
                // Clears indeterminate mode only if it is still set. TaskRunnable type 4 posts
                // this case.
                if (reviewCaptionPlayer.getViewBinding().progressBar.isIndeterminate()) {
                    reviewCaptionPlayer.getViewBinding().progressBar.setIndeterminate(false);
                    return;
                }
                return;
            case 3:
                n6.u52b state = (n6.u52b) obj;
                n6.u529 group = state.ࡤ;
                // Both Ԫ and ԫ of the group receive the same ࡩ value, read once from the state.
                boolean enabled = state.ࡩ;
                group.Ԫ.Ϳ(enabled);
                group.ԫ.Ϳ(enabled);
                return;
            case 4:
                p2.u52b observer = (p2.u52b) obj;
                // The scan is skipped when z2.u37f.Ԩ returns true. A Throwable that escapes the
                // inner catch is passed to z2.u37f.Ϳ.
                if (!z2.u37f.Ԩ(p2.u52b.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(observer, "this$0");
                        try {
                            int i = l2.u52c.Ϳ;
                            // ޢ.get() is read separately for the root-view lookup and for the
                            // activity. The scan runs only if both results are non-null.
                            View view = l2.u52c.Ԩ((Activity) observer.ޢ.get());
                            Activity activity = (Activity) observer.ޢ.get();
                            if (!(view == null || activity == null)) {
                                Iterator it = p2.u529.Ϳ(view).iterator();
                                while (it.hasNext()) {
                                    View view2 = (View) it.next();
                                    // Views for which h2.u52a.Ԩ returns true are skipped.
                                    if (!h2.u52a.Ԩ(view2)) {
                                        String text = p2.u529.Ԫ(view2);
                                        // Text length must be 1 to 300 inclusive. Empty text and a
                                        // 301-character label are skipped, while a 300-character
                                        // label is passed on with the root view and the activity's
                                        // local class name.
                                        if (text.length() > 0 && text.length() <= 300) {
                                            HashSet hashSet = p2.u52d.ޱ;
                                            String localClassName = activity.getLocalClassName();
                                            Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                            p2.u52d.u37f.Ԩ(view2, view, localClassName);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // failures while scanning the view tree are ignored
                        }
                        return;
                    } catch (Throwable th) {
                        z2.u37f.Ϳ(p2.u52b.class, th);
                        return;
                    }
                } else {
                    return;
                }
            default:
                PronunciationChallengeDialog pronunciationChallengeDialog = (PronunciationChallengeDialog) obj;
                Intrinsics.checkNotNullParameter(pronunciationChallengeDialog, "this$0");
                // Turns off the indeterminate mode that TaskRunnable's default case turns on.
                pronunciationChallengeDialog.getBinding().progressBar.setIndeterminate(false);
                return;
        }
    }

    public ViewTaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
