/*
 * Runs one of nine deferred actions on a target object, chosen by the type code given at
 * construction. The target must be of the class that branch casts to, or run throws
 * ClassCastException. Most branches adjust a view through its view binding, for example by
 * switching a progress bar's indeterminate mode or scrolling to the top. Type 6 instead sets up a
 * u52b manager: it fills its context, package name, config and helpers and resolves a log source
 * name. It then builds an application info message, marks the manager ready and drains its pending
 * events onto its executor.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.PackageManager;

import app.base.CoreView;
import app.media.PlayerTaskRunnable;
import app.observer.VideoFetchDialog;

import androidx.appcompat.widget.u79e;

import com.facebook.GraphRequest;
import com.google.protobuf.u783;
import com.midalia.core.databinding.CoreDialogFetchVideoBinding;

import f6.u787;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import N2.u52d;

import n6.u52b;

import o6.u52c;

import org.garratra.mvvm.view.exam.ReviewTextPlayer;
import org.garratra.mvvm.view.hero.record.RecordingDialoguePlayer;
import org.garratra.mvvm.view.text.ControllerPlayer;
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView;
import org.garratra.mvvm.view.videopro.learn.VideoProLearningView;
import org.garratra.midalia.databinding.ViewControllerPlayerBinding;
import org.garratra.midalia.databinding.ViewRecordingDialoguePlayerBinding;
import org.garratra.midalia.databinding.ViewReviewTextPlayerBinding;
import org.garratra.midalia.databinding.ViewVideoProLearningBinding;

public final class FirebasePerfInitRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Always selects type 2, so run takes the GraphRequest branch with this object as its target.
     */
    public FirebasePerfInitRunnable(GraphRequest.u528 u528Var, long j, long j2) {
        this.type = 2;
        this.target = u528Var;
    }

    public FirebasePerfInitRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        V5.u528<u52d> provider;
        o6.u52b<String> optional;
        String logSource;
        String versionName;
        Object obj = this.target;
        switch (this.type) {
            // Makes the recording player's progress bar indeterminate unconditionally.
            case 0:
                RecordingDialoguePlayer recordingDialoguePlayer = (RecordingDialoguePlayer) obj;
                int i = RecordingDialoguePlayer.START_PROGRESS;
                Intrinsics.checkNotNullParameter(recordingDialoguePlayer, "this$0");
                ((ViewRecordingDialoguePlayerBinding) recordingDialoguePlayer.getViewBinding()).progressBar.setIndeterminate(true);
                return;
            case 1:
                ((u79e) obj).Ϳ();
                return;
            case 2:
                ((GraphRequest.u52c) ((GraphRequest.u528) obj)).Ԩ();
                return;
            // Posts a PlayerTaskRunnable of type 2 to the progress bar, so that work runs later on
            // the view's message queue instead of inside this run.
            case 3:
                ReviewTextPlayer reviewTextPlayer = (ReviewTextPlayer) obj;
                int i2 = ReviewTextPlayer.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(reviewTextPlayer, "this$0");
                ((ViewReviewTextPlayerBinding) ((CoreView) reviewTextPlayer).getViewBinding()).progressBar.post(new PlayerTaskRunnable(2, reviewTextPlayer));
                return;
            // Switches the progress bar to indeterminate only when it is not already, so repeated
            // runs leave it as it is.
            case 4:
                ControllerPlayer controllerPlayer = (ControllerPlayer) obj;
                int i3 = ControllerPlayer.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(controllerPlayer, "this$0");
                if (!((ViewControllerPlayerBinding) ((CoreView) controllerPlayer).getViewBinding()).progressBar.isIndeterminate()) {
                    ((ViewControllerPlayerBinding) ((CoreView) controllerPlayer).getViewBinding()).progressBar.setIndeterminate(true);
                    return;
                }
                return;
            case 5:
                CaptionRecordingControllerView.runSetOnAnalysisStart((CaptionRecordingControllerView) obj);
                return;
            // Order matters here. The context is read from app after app.Ϳ(), and the package
            // name, config and log source below all use fields set in these first steps.
            case 6:
                u52b manager = (u52b) obj;
                p5.u52a app = manager.ޥ;
                app.Ϳ();
                Context appContext = app.Ϳ;
                manager.ࡢ = appContext;
                String packageName = appContext.getPackageName();
                manager.ࡧ = packageName;
                manager.ࡣ = f6.u37f.ԫ();
                manager.ࡤ = new n6.u529(manager.ࡢ, new u52c(100L, 1L, TimeUnit.MINUTES));
                manager.ࡥ = e6.u37f.Ϳ();
                Object currentTransport = n6.u37f.Ԫ;
                provider = manager.߿;
                f6.u37f config = manager.ࡣ;
                config.getClass();
                f6.u52c currentFlag = f6.u52c.Ϳ;
                f6.u52c logSourceFlag;
                // lazily creates the shared log source flag
                synchronized (f6.u52c.class) {
                    // The null check and the creation share the class lock, so concurrent callers
                    // all receive the same instance.
                    if (f6.u52c.Ϳ == null) {
                        f6.u52c.Ϳ = new f6.u52c();
                    }
                    logSourceFlag = f6.u52c.Ϳ;
                }
                logSourceFlag.getClass();
                Long logSourceId = config.Ϳ.getRemoteConfigValueOrDefault("fpr_log_source", -1L);
                logSourceId.longValue();
                Map<Long, String> map = f6.u52c.Ԩ;
                // The id comes from the remote value fpr_log_source, defaulting to -1. If the
                // shared map has a name for that id, that name wins and is also passed to
                // config.ԩ.Ԭ under the LogSourceName key. Otherwise the flag's optional value is
                // used if present, and FIREPERF if not. For example, id -1 with no map entry takes
                // the optional or FIREPERF.
                if (!map.containsKey(logSourceId) || (logSource = map.get(logSourceId)) == null) {
                    optional = config.Ԫ(logSourceFlag);
                    if (optional.Ԩ()) {
                        logSource = optional.Ϳ();
                    } else {
                        logSource = "FIREPERF";
                    }
                } else {
                    config.ԩ.Ԭ("com.google.firebase.perf.LogSourceName", logSource);
                }
                manager.ࡠ = new n6.u37f(provider, logSource);
                e6.u37f monitor = manager.ࡥ;
                // A WeakReference to the static u52b.ࢠ is added to monitor.߾. The add holds the
                // list's own lock, and the weak reference does not keep its referent alive.
                WeakReference weakReference = new WeakReference<>(u52b.ࢠ);
                synchronized (monitor.߾) {
                    monitor.߾.add(weakReference);
                }
                p6.u529.u37f infoBuilder = p6.u529.ޔ();
                manager.ࡦ = infoBuilder;
                app.Ϳ();
                String applicationId = app.ԩ.Ԩ;
                infoBuilder.ނ();
                p6.u529.މ(infoBuilder.ޣ, applicationId);
                u783.u37f detailsBuilder = p6.u37f.ޏ();
                String storedPackageName = manager.ࡧ;
                detailsBuilder.ނ();
                p6.u37f.މ((p6.u37f) detailsBuilder.ޣ, storedPackageName);
                detailsBuilder.ނ();
                p6.u37f.ފ((p6.u37f) detailsBuilder.ޣ);
                Context context = manager.ࡢ;
                // An unknown package and a null versionName both leave the version as an empty
                // string, so the details always receive a non-null value.
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException unused) {
                    versionName = "";
                }
                if (versionName == null) {
                    versionName = "";
                }
                detailsBuilder.ނ();
                p6.u37f.ދ((p6.u37f) detailsBuilder.ޣ, versionName);
                infoBuilder.ނ();
                p6.u529.ލ(infoBuilder.ޣ, (p6.u37f) detailsBuilder.ހ());
                // The ready flag is set only after the info message is complete and before the
                // queue is drained.
                manager.ޤ.set(true);
                // hands every queued event to the executor
                while (true) {
                    ConcurrentLinkedQueue<n6.u528> concurrentLinkedQueue = manager.ޣ;
                    if (concurrentLinkedQueue.isEmpty()) {
                        return;
                    }
                    n6.u528 pending = concurrentLinkedQueue.poll();
                    // poll can return null if another thread empties the queue after the isEmpty
                    // check. Such a null is skipped, and the loop ends once the queue reports
                    // empty.
                    if (pending != null) {
                        // Each event is wrapped with the manager and code 2 and run on the
                        // manager's executor ࡡ rather than on this thread.
                        manager.ࡡ.execute(new u787(manager, 2, pending));
                    }
                }
            // Scrolls the learning view's NestedScrollView back to its top-left corner.
            case 7:
                VideoProLearningView videoProLearningView = (VideoProLearningView) obj;
                int i4 = VideoProLearningView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(videoProLearningView, "this$0");
                ((ViewVideoProLearningBinding) videoProLearningView.getViewBinding()).nestedScrollView.scrollTo(0, 0);
                return;
            // Any other type treats the target as a VideoFetchDialog and turns off its progress
            // bar's indeterminate mode.
            default:
                VideoFetchDialog videoFetchDialog = (VideoFetchDialog) obj;
                Intrinsics.checkNotNullParameter(videoFetchDialog, "this$0");
                ((CoreDialogFetchVideoBinding) videoFetchDialog.getViewBinding()).progressBar.setIndeterminate(false);
                return;
        }
    }
}
