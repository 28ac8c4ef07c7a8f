/*
 * Groups posted UI actions and one startup-timing action in a single Runnable, switching on the
 * stored branch to cast the target. The UI actions hide a subscribe row, refresh a home tab,
 * settle progress bars, reload a flow supplier, scroll a video list and flush a dispatcher. The
 * timing case turns the process start time into a Timer and builds a ttid node carrying a
 * class-load sub-trace and the current session. It then passes the node to trace.ޣ.ԩ. Each case
 * assumes its target type, so a mismatched pair throws ClassCastException.
 */
package app.shorts.ui;

import android.os.SystemClock;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.LoadCallback;
import app.base.ApiRequest;
import app.base.CoreView;
import app.base.CoreViewHolder;
import app.hero.tab.HomeTabFragment;
import app.linelogin.LineLoginViewModel;
import app.profile.FlowSupplier;
import app.ui2.ViewExtKt;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.provider.FirebasePerfProvider;
import com.google.firebase.perf.util.Timer;

import java.util.concurrent.TimeUnit;

import org.garratra.mvvm.view.challenge.PronunciationChallengeCommentPlayer;
import org.garratra.mvvm.view.exam.ReviewTextPlayer;
import org.garratra.mvvm.view.hero.course.question.watch.CourseWatchVideoView;
import org.garratra.mvvm.view.hero.record.RecordingSpeakingPlayer;
import org.garratra.mvvm.view.main.MainActivity;
import org.garratra.midalia.databinding.HolderItemShortsVideoBinding;
import org.garratra.midalia.databinding.ViewPronunciationChallengeCommentPlayerBinding;
import org.garratra.midalia.databinding.ViewRecordingSpeakingPlayerBinding;
import org.garratra.midalia.databinding.ViewReviewTextPlayerBinding;
import org.garratra.midalia.databinding.ViewWatchVideoBinding;

import perfproto.AppProcessState;
import perfproto.ContentNode;
import perfproto.SessionInfo;

import runtime.Intrinsics;

import tasks.Dispatcher;

// Posted UI update whose action on the captured target is chosen by branch.
public final class UiUpdateRunnable implements Runnable {
    /**
     * Cases exist for 0 to 7; any other value flushes the target as a Dispatcher.
     */
    public final int branch;
    public final Object target;

    public UiUpdateRunnable(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0:
                {
                    CoreViewHolder holder = (ShortVideoViewHolder) target;
                    LinearLayout layout = ((HolderItemShortsVideoBinding) holder.binding).llSubscribe;
                    ViewExtKt.setVisible(layout, false);
                    break;
                }

            case 1:
                {
                    HomeTabFragment fragment = (HomeTabFragment) target;
                    fragment.refresh();
                    break;
                }

            case 2:
                {
                    int i = RecordingSpeakingPlayer.$stable;
                    CoreView view = (RecordingSpeakingPlayer) target;
                    ((ViewRecordingSpeakingPlayerBinding) view.getViewBinding()).pbLoading.setIndeterminate(false);
                    break;
                }

            case 3:
                {
                    int i = PronunciationChallengeCommentPlayer.$stable;
                    CoreView view = (PronunciationChallengeCommentPlayer) target;
                    ((ViewPronunciationChallengeCommentPlayerBinding) view.getViewBinding()).pbLoading.setIndeterminate(false);
                    break;
                }

            case 4:
                {
                    int i = MainActivity.$stable;
                    MainActivity activity = (MainActivity) target;
                    LineLoginViewModel viewModel = activity.viewModel;
                    // An unset viewModel aborts with Kotlin's uninitialized-property exception
                    // before any request is touched.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ApiRequest request = (FlowSupplier) viewModel.repositories.flowSupplier.getValue();
                    // The supplier is reset first, then load is called with true and a
                    // LoadCallback of branch 5. The callback wraps the same request, so it is
                    // bound to the supplier being reloaded.
                    request.reset();
                    request.load(true, new LoadCallback(5, request));
                    break;
                }

            case 5:
                {
                    int i = ReviewTextPlayer.$stable;
                    CoreView view = (ReviewTextPlayer) target;
                    // Clears indeterminate mode only when it is set.
                    if (((ViewReviewTextPlayerBinding) view.getViewBinding()).pbLoading.isIndeterminate()) {
                        ((ViewReviewTextPlayerBinding) view.getViewBinding()).pbLoading.setIndeterminate(false);
                    }
                    break;
                }

            case 6:
                {
                    AppStartTrace instance = AppStartTrace.ࡧ;
                    AppStartTrace trace = (AppStartTrace) target;
                    // getStartElapsedRealtime gives the process start on the elapsed-realtime
                    // clock in milliseconds; it is converted to microseconds below.
                    long startElapsedRealtime = android.os.Process.getStartElapsedRealtime();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long startMicros = unit.toMicros(startElapsedRealtime);
                    long currentWallMicros = unit.toMicros(System.currentTimeMillis());
                    // Wall-clock time of process start, derived from the elapsed-realtime start
                    long startWallMicros = startMicros - TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()) + currentWallMicros;
                    // For example, a start at 10,000 ms elapsed gives 10,000,000 µs. With the
                    // elapsed clock now at 12,500,000 µs and the wall clock at 5,000,000,000 µs,
                    // the start lands at 10,000,000 − 12,500,000 + 5,000,000,000 = 4,997,500,000
                    // µs, which is 2.5 s before now.
                    Timer processStart = new Timer(startWallMicros, startMicros);
                    Timer drawTime = trace.ࡣ;
                    ContentNode.Builder ttidBuilder = ContentNode.newBuilder();
                    ttidBuilder.setName("_experiment_app_start_ttid");
                    ttidBuilder.setClientStartTimeUs(processStart.ޢ);
                    // The ttid node's start comes from processStart.ޢ, and its duration comes from
                    // processStart.Ԩ applied to trace.ࡣ.
                    ttidBuilder.setDurationUs(processStart.Ԩ(drawTime));
                    ContentNode.Builder classLoadBuilder = ContentNode.newBuilder();
                    classLoadBuilder.setName("_experiment_classLoadTime");
                    classLoadBuilder.setClientStartTimeUs(FirebasePerfProvider.getAppStartTime().ޢ);
                    Timer appStartTime = FirebasePerfProvider.getAppStartTime();
                    // The class-load duration subtracts the provider's app-start ޣ from drawTime's
                    // ޣ, so it uses the same drawTime as the ttid node.
                    classLoadBuilder.setDurationUs(drawTime.ޣ - appStartTime.ޣ);
                    // copyOnWrite is called before each direct change to the builder's instance,
                    // as protobuf-lite builders require. The sub-trace is added first, then the
                    // session.
                    ttidBuilder.copyOnWrite();
                    ContentNode.addSubtrace(ttidBuilder.instance, classLoadBuilder.build());
                    SessionInfo session = trace.ࡤ.Ϳ();
                    ttidBuilder.copyOnWrite();
                    ContentNode.addPerfSession(ttidBuilder.instance, session);
                    ContentNode metric = ttidBuilder.build();
                    AppProcessState state = AppProcessState.FOREGROUND_BACKGROUND;
                    // The finished node is passed to trace.ޣ.ԩ tagged FOREGROUND_BACKGROUND.
                    trace.ޣ.ԩ(metric, state);
                    break;
                }

            case 7:
                {
                    int i = CourseWatchVideoView.$stable;
                    CoreView view = (CourseWatchVideoView) target;
                    RecyclerView.LayoutManager layoutManager = ((ViewWatchVideoBinding) view.getViewBinding()).rvVideos
                            .getLayoutManager();
                    // getLayoutManager returns null when no layout manager is set, and in that
                    // case nothing is called.
                    if (layoutManager != null) {
                        layoutManager.ࢯ(0);
                    }
                    break;
                }

            default:
                // Any branch outside 0 to 7 flushes the target dispatcher.
                Dispatcher.flush((Dispatcher) target);
                break;
        }
    }
}
