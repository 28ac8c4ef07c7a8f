/*
 * Runs one of twelve actions chosen by id, casting the stored environment to the type that branch
 * needs. Ids 0 to 10 each have their own branch, and any other id, negative ones included, falls
 * to the default, which passes 0 to a full-video list's layout manager. Most branches adjust a
 * view's binding, such as scrolling a web view to the top or settling a progress bar. Id 3
 * recreates an Activity and id 4 drains a ComputableLiveData. A task whose environment does not
 * match its id fails with ClassCastException when run.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.core.app.ActivityRecreator;
import androidx.lifecycle.ComputableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import org.garratra.mvvm.view.InternalWebView;
import org.garratra.mvvm.view.exam.ReviewTextPlayer;
import org.garratra.mvvm.view.hero.course.MyCourseCardView;
import org.garratra.mvvm.view.hero.course.question.watch.CourseFullVideoView;
import org.garratra.mvvm.view.hero.record.RecordingDialoguePlayer;
import org.garratra.mvvm.view.reply.ReplyView;
import org.garratra.mvvm.view.text.ControllerPlayer;
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView;
import org.garratra.midalia.databinding.FragmentShortsVideoListBinding;
import org.garratra.midalia.databinding.ViewControllerPlayerBinding;
import org.garratra.midalia.databinding.ViewFullVideoBinding;
import org.garratra.midalia.databinding.ViewInternalWebViewBinding;
import org.garratra.midalia.databinding.ViewRecordingDialoguePlayerBinding;
import org.garratra.midalia.databinding.ViewReviewTextPlayerBinding;

import app.inquiry.DeferredAction;
import app.base.BaseFragment;
import app.base.CoreView;
import app.lang.Intrinsics;
import app.media.AudioSourcePlayer;
import app.paging.PageSnapshot;
import app.shorts2.ShortsVideoListFragment;
import app.ui2.ViewExtKt;

public final class MainThreadTask implements Runnable {
    /**
     * Selects the branch taken by run; it is set once at construction.
     */
    public final int id;
    /**
     * Captured receiver for the chosen branch; its runtime type must match the cast that this id's
     * branch performs.
     */
    public final Object environment;

    public MainThreadTask(int id, Object environment) {
        this.id = id;
        this.environment = environment;
    }

    @Override
    public final void run() {
        Object envx = this.environment;
        switch (this.id) {
            case 0:
                int i1x = (InternalWebView.DEFAULT_FLAG);
                CoreView env1 = (InternalWebView) envx;
                Intrinsics.checkNotNullParameter(env1, "this$0");
                ((ViewInternalWebViewBinding)env1.getViewBinding()).webView.scrollTo(0, 0);
                return;
            case 1:
                int i2 = (RecordingDialoguePlayer.START_PROGRESS);
                CoreView env2 = (RecordingDialoguePlayer) envx;
                Intrinsics.checkNotNullParameter(env2, "this$0");
                ((ViewRecordingDialoguePlayerBinding)env2.getViewBinding()).progressBar.setIndeterminate(false);
                return;
            case 2:
                AudioSourcePlayer env3 = (AudioSourcePlayer) envx;
                Intrinsics.checkNotNullParameter(env3, "this$0");
                // Paused is set before Loaded, the same pair that RunnableTask id 1 applies.
                env3.setPlayState(AudioSourcePlayer.PlayState.Paused);
                env3.setNetworkState(AudioSourcePlayer.NetworkState.Loaded);
                return;
            case 3:
                Activity activity = (Activity) envx;
                // A finishing activity is left alone, so neither a recreate nor a relaunch is
                // requested for it.
                if (activity.isFinishing()) {
                    return;
                }

                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 the framework recreate is used directly; only older versions reach
                // the reflective path below.
                if (sdkInt >= 28) {
                    Class<?> threadClass = ActivityRecreator.Ϳ;
                    activity.recreate();
                    return;
                }

                Class<?> activityThreadClass = ActivityRecreator.Ϳ;
                // API 26 and 27 relaunch through a reflective call on the activity thread
                boolean relaunchApi = sdkInt == 26 || sdkInt == 27;
                Method relaunchMethod = ActivityRecreator.Ԭ;
                // Falls back to plain recreate when API 26/27 lacks the relaunch method, or when
                // ActivityRecreator.ԫ and ActivityRecreator.Ԫ are both null.
                if ((relaunchApi && relaunchMethod == null) || (ActivityRecreator.ԫ == null && ActivityRecreator.Ԫ == null)) {
                    activity.recreate();
                    return;
                }

                try {
                    // Reads ActivityRecreator.ԩ and then ActivityRecreator.Ԩ reflectively from the
                    // activity; if either is null, control drops to the plain recreate at the end.
                    Object token = ActivityRecreator.ԩ.get(activity);
                    if (token != null) {
                        Object activityThread = ActivityRecreator.Ԩ.get(activity);
                        if (activityThread != null) {
                            Application application = activity.getApplication();
                            ActivityRecreator.LifecycleCheckCallbacks activityLifecycleCallbacks =
                                    new ActivityRecreator.LifecycleCheckCallbacks(activity);
                            // Callbacks are registered and u528 is posted with the token before
                            // the relaunch or recreate starts.
                            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
                            Handler mainHandler = ActivityRecreator.ԭ;
                            mainHandler.post(new androidx.core.app.u528(activityLifecycleCallbacks, token));

                            try {
                                if (relaunchApi) {
                                    Boolean falseValue = false;
                                    // Passes the activity's token and a fixed argument list to the
                                    // reflective relaunch; the three false values are boxed
                                    // Booleans.
                                    relaunchMethod.invoke(activityThread, token, null, null, 0, falseValue, null, null, falseValue, falseValue);
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                // Posted in finally so that u529 receives the application and
                                // callbacks even when the relaunch throws; that throwable then
                                // reaches the outer catch and ends in a plain recreate.
                                mainHandler.post(new androidx.core.app.u529(application, activityLifecycleCallbacks));
                            }
                            return;
                        }
                    }
                } catch (Throwable e) {
                }

                // Reached after any reflective failure or a null token or activity thread. Every
                // path that passes the finishing check therefore ends in either a relaunch or a
                // recreate.
                activity.recreate();
                return;
            case 4:
                ComputableLiveData liveDataSource = (ComputableLiveData) envx;
                Intrinsics.checkNotNullParameter(liveDataSource, "this$0");

                boolean computed;
                do {
                    computed = false;
                    boolean started = false;
                    // The compareAndSet of Ԫ from false to true lets only one runner compute at a
                    // time; a runner that loses the race computes nothing and leaves the loop.
                    if (liveDataSource.Ԫ.compareAndSet(false, true)) {
                        started = true;

                        Object value;
                        try {
                            value = null;

                            Object next;
                            // Recomputes while ԩ flips from true to false and keeps only the last
                            // value from Ϳ(). For example, two invalidations during one
                            // computation set the same flag, so they cause one extra pass, not
                            // two.
                            for (; liveDataSource.ԩ.compareAndSet(true, false); value = (PageSnapshot)next) {
                                computed = true;
                                next = liveDataSource.Ϳ();
                            }

                            if (computed) {
                                // Publishes through Ԩ.ԯ only when at least one computation ran, so
                                // an empty pass sends nothing.
                                liveDataSource.Ԩ.ԯ((PageSnapshot)value);
                            }
                        } finally {
                            // Released in finally so that an exception from Ϳ() cannot leave the
                            // guard held and block later runs.
                            liveDataSource.Ԫ.set(false);
                        }
                    }

                    if (started && computed) {
                        computed = true;
                    } else {
                        computed = false;
                    }
                } while(computed && liveDataSource.ԩ.get());
                return;
            case 5:
                ReplyView replyView = (ReplyView) envx;
                Intrinsics.checkNotNullParameter(replyView, "this$0");
                int replyState = ReplyView.DEFAULT_STATE;
                replyView.startNewRecording();
                break;
            case 6:
                int i3 = (ReviewTextPlayer.INITIAL_STATE);
                CoreView env4 = (ReviewTextPlayer) envx;
                Intrinsics.checkNotNullParameter(env4, "this$0");
                ((ViewReviewTextPlayerBinding)env4.getViewBinding()).progressBar.post(new DeferredAction(7, env4));
                return;
            case 7:
                BaseFragment fragment = (ShortsVideoListFragment) envx;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FrameLayout instructionFrame = ((FragmentShortsVideoListBinding)fragment.getViewBinding()).flShortInstruction;
                Intrinsics.checkNotNullExpressionValue(instructionFrame, "flShortInstruction");
                // Hides the instruction frame, then calls lottieView.Ԭ() on the same binding.
                ViewExtKt.setVisible(instructionFrame, false);
                ((FragmentShortsVideoListBinding)fragment.getViewBinding()).lottieView.Ԭ();
                return;
            case 8:
                int i4 = (ControllerPlayer.INITIAL_STATE);
                CoreView env5 = (ControllerPlayer) envx;
                Intrinsics.checkNotNullParameter(env5, "this$0");
                // Leaves the bar untouched if it is already determinate.
                if (((ViewControllerPlayerBinding)env5.getViewBinding()).progressBar.isIndeterminate()) {
                    ((ViewControllerPlayerBinding)env5.getViewBinding()).progressBar.setIndeterminate(false);
                }
                return;
            case 9:
                MyCourseCardView cardView = (MyCourseCardView) envx;
                Intrinsics.checkNotNullParameter(cardView, "this$0");
                int initialPosition = MyCourseCardView.INITIAL_POSITION;
                // Scrolls to the card view's stored currentPosition rather than to a fixed index.
                cardView.scrollToPosition(cardView.currentPosition);
                return;
            case 10:
                CaptionRecordingControllerView env = (CaptionRecordingControllerView) envx;
                CaptionRecordingControllerView.runSetOnAnalysisLoaded(env);
                break;
            default:
                int i5 = (CourseFullVideoView.defaultIndex);
                CoreView env6 = (CourseFullVideoView) envx;
                Intrinsics.checkNotNullParameter(env6, "this$0");
                RecyclerView.LayoutManager layoutManager = ((ViewFullVideoBinding)env6.getViewBinding()).recyclerView.getLayoutManager();
                // The recycler view may have no layout manager yet, in which case nothing happens.
                if (layoutManager != null) {
                    layoutManager.ࢯ(0);
                }
        }

    }
}
