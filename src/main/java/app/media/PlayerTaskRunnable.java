/*
 * Runs one deferred action on the target, chosen by the type fixed at construction. The actions
 * are player state changes, progress-bar resets, recording app start timing, hiding a vocabulary
 * panel, or starting a MediaCodec. The target must be the class its type expects, or the cast
 * throws ClassCastException. Types 0 to 5 have their own cases, and every other value treats the
 * target as a MediaCodec.
 */
package app.media;

import android.media.MediaCodec;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;

import app.ui2.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;
import org.garratra.mvvm.view.exam.ReviewTextPlayer;
import org.garratra.mvvm.view.hero.course.question.watch.CourseWatchVideoView;
import org.garratra.mvvm.view.review.exam.RalmeBexExamActivity;
import org.garratra.mvvm.view.text.ControllerPlayer;

public final class PlayerTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        boolean isVisible;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AudioSourcePlayer audioSourcePlayer = (AudioSourcePlayer) obj;
                Intrinsics.checkNotNullParameter(audioSourcePlayer, "this$0");
                // Sets the player's state to Play. TaskRunnable and ViewTaskRunnable type 0 use
                // the same pattern to set Paused instead.
                audioSourcePlayer.setPlayState(AudioSourcePlayer.PlayState.Play);
                return;
            case 1:
                RalmeBexExamActivity ralmeBexExamActivity = (RalmeBexExamActivity) obj;
                Intrinsics.checkNotNullParameter(ralmeBexExamActivity, "this$0");
                ralmeBexExamActivity.performDeferredAction();
                return;
            case 2:
                ReviewTextPlayer reviewTextPlayer = (ReviewTextPlayer) obj;
                Intrinsics.checkNotNullParameter(reviewTextPlayer, "this$0");
                // Cases 2 and 3 clear indeterminate mode only if it is set, so a repeated run
                // changes nothing.
                if (reviewTextPlayer.getViewBinding().progressBar.isIndeterminate()) {
                    reviewTextPlayer.getViewBinding().progressBar.setIndeterminate(false);
                    return;
                }
                return;
            case 3:
                ControllerPlayer controllerPlayer = (ControllerPlayer) obj;
                Intrinsics.checkNotNullParameter(controllerPlayer, "this$0");
                if (controllerPlayer.getViewBinding().progressBar.isIndeterminate()) {
                    controllerPlayer.getViewBinding().progressBar.setIndeterminate(false);
                    return;
                }
                return;
            case 4:
                AppStartTrace appStartTrace = (AppStartTrace) obj;
                AppStartTrace appStartTrace2 = AppStartTrace.ࡧ;
                appStartTrace.getClass();
                // Builds the top record "_as" spanning ߿ to ࡢ, then three child records over the
                // consecutive spans ߿ to ࡠ, ࡠ to ࡡ and ࡡ to ࡢ. Each child starts where the
                // previous one ended, so together they reach the same endpoints as the parent.
                // Every record is named through ކ, given its start point's ޢ through ބ, and given
                // Ԩ between its two points through ޅ.
                p6.u620.u37f metric = p6.u620.ޜ();
                metric.ކ("_as");
                metric.ބ(appStartTrace.߿.ޢ);
                metric.ޅ(appStartTrace.߿.Ԩ(appStartTrace.ࡢ));
                // Capacity 3 matches the three child records added below.
                ArrayList arrayList = new ArrayList(3);
                p6.u620.u37f uiMetric = p6.u620.ޜ();
                uiMetric.ކ("_astui");
                uiMetric.ބ(appStartTrace.߿.ޢ);
                uiMetric.ޅ(appStartTrace.߿.Ԩ(appStartTrace.ࡠ));
                arrayList.add(uiMetric.ހ());
                p6.u620.u37f firstDrawMetric = p6.u620.ޜ();
                firstDrawMetric.ކ("_astfd");
                firstDrawMetric.ބ(appStartTrace.ࡠ.ޢ);
                firstDrawMetric.ޅ(appStartTrace.ࡠ.Ԩ(appStartTrace.ࡡ));
                arrayList.add(firstDrawMetric.ހ());
                p6.u620.u37f idleMetric = p6.u620.ޜ();
                idleMetric.ކ("_asti");
                idleMetric.ބ(appStartTrace.ࡡ.ޢ);
                idleMetric.ޅ(appStartTrace.ࡡ.Ԩ(appStartTrace.ࡢ));
                arrayList.add(idleMetric.ހ());
                // ނ() is called on the parent builder before each of the two static setters that
                // write into its ޣ. The first setter adds the child list and the second adds the
                // session from ࡤ.Ϳ().
                metric.ނ();
                p6.u620.ތ(metric.ޣ, arrayList);
                p6.u58f session = appStartTrace.ࡤ.Ϳ();
                metric.ނ();
                p6.u620.ގ(metric.ޣ, session);
                p6.u620 trace = metric.ހ();
                // Hands the finished record to ޣ.ԩ with FOREGROUND_BACKGROUND.
                appStartTrace.ޣ.ԩ(trace, p6.u52a.FOREGROUND_BACKGROUND);
                return;
            case 5:
                CourseWatchVideoView courseWatchVideoView = (CourseWatchVideoView) obj;
                Intrinsics.checkNotNullParameter(courseWatchVideoView, "this$0");
                if (courseWatchVideoView.ࣀ) {
                    View view = courseWatchVideoView.getViewBinding().llVocabularies;
                    Intrinsics.checkNotNullExpressionValue(view, "llVocabularies");
                    // Visibility 0 is View.VISIBLE. The panel is hidden only when flag ࣀ is set
                    // and the panel is currently visible; otherwise it is left as it is.
                    if (view.getVisibility() == 0) {
                        isVisible = true;
                    } else {
                        isVisible = false;
                    }
                    if (isVisible) {
                        LinearLayout linearLayout = courseWatchVideoView.getViewBinding().llVocabularies;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "llVocabularies");
                        ViewExtKt.setVisible(linearLayout, false);
                        return;
                    }
                    return;
                }
                return;
            // MediaCodec.start() throws IllegalStateException if the codec is not in the
            // configured state.
            default:
                ((MediaCodec) this.target).start();
                return;
        }
    }

    public PlayerTaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
