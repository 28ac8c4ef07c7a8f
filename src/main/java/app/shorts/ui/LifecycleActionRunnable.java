/*
 * Packs several unrelated deferred actions into one Runnable. The constructor stores a branch
 * number and a target object. run then casts the target to the type that branch expects and acts
 * on it. Branches 0 to 7 each have their own case, and every other value falls to releasing a
 * ProgressTracker's player. The caller must pair branch and target correctly, because a mismatched
 * target makes run throw ClassCastException. Branch 7 passes work on to ResourceReleaseRunnable
 * branch 8, which runs off the calling thread.
 */
package app.shorts.ui;

import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.u78f;

import app.base.BaseActivity;
import app.base.CoreView;
import app.media.AudioSourcePlayer;
import app.media.AudioTextPlayer;
import app.ui2.ViewExtKt;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.garratra.mvvm.view.challenge.PronunciationChallengeCommentPlayer;
import org.garratra.mvvm.view.hero.record.RecordingSpeakingPlayer;
import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.mvvm.view.video.VideoUnlimitedActivity;
import org.garratra.midalia.databinding.ActivityVideoUnlimitedBinding;
import org.garratra.midalia.databinding.ViewPronunciationChallengeCommentPlayerBinding;
import org.garratra.midalia.databinding.ViewRecordingSpeakingPlayerBinding;
import org.garratra.midalia.databinding.ViewTextPlayerBinding;

import progress.ProgressListener;
import progress.ProgressTracker;

// Runnable whose action on the captured target is chosen by branch.
public final class LifecycleActionRunnable implements Runnable {
    /**
     * Selects the case in run; values outside 0 to 7 pick the default case.
     */
    public final int branch;
    /**
     * Held as Object and cast only inside run, so its real type must match the branch it was built
     * with.
     */
    public final Object target;

    public LifecycleActionRunnable(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        Object captured = target;
        switch (branch) {
            case 0:
                {
                    ShortVideoViewHolder holder = (ShortVideoViewHolder) captured;
                    // The listener is started only while this holder is the current item and is
                    // marked playing. A run that arrives after the item stopped being current or
                    // stopped playing does nothing.
                    if (holder.isCurrentItem() && holder.playing) {
                        ProgressListener listener = holder.progressListener;
                        if (listener != null) {
                            listener.start();
                        }
                    }
                    break;
                }

            case 1:
                {
                    int i = RecordingSpeakingPlayer.$stable;
                    CoreView view = (RecordingSpeakingPlayer) captured;
                    ((ViewRecordingSpeakingPlayerBinding) view.getViewBinding()).pbLoading.setIndeterminate(true);
                    break;
                }

            case 2:
                {
                    AudioTextPlayer player = (AudioTextPlayer) captured;
                    // playerView is read again before each call, and each read is null-checked, so
                    // a missing view skips only that step. The play state goes to Paused before
                    // the network state is cleared to None.
                    AudioSourcePlayer playerView = player.playerView;
                    if (playerView != null) {
                        playerView.setPlayState(AudioSourcePlayer.PlayState.Paused);
                    }
                    AudioSourcePlayer currentPlayerView = player.playerView;
                    if (currentPlayerView != null) {
                        currentPlayerView.setNetworkState(AudioSourcePlayer.NetworkState.None);
                    }
                    break;
                }

            case 3:
                {
                    int i = TextPlayer.$stable;
                    CoreView view = (TextPlayer) captured;
                    // Only an indeterminate bar is switched back to determinate; a bar that is
                    // already determinate is left untouched.
                    if (((ViewTextPlayerBinding) view.getViewBinding()).pbLoading.isIndeterminate()) {
                        ((ViewTextPlayerBinding) view.getViewBinding()).pbLoading.setIndeterminate(false);
                    }
                    break;
                }

            case 4:
                {
                    int i = PronunciationChallengeCommentPlayer.$stable;
                    CoreView view = (PronunciationChallengeCommentPlayer) captured;
                    ((ViewPronunciationChallengeCommentPlayerBinding) view.getViewBinding()).pbLoading.setIndeterminate(false);
                    break;
                }

            case 5:
                {
                    u78f owner = (u78f) captured;
                    int counter = owner.ޣ;
                    androidx.lifecycle.u786 registry = owner.߾;
                    // Worked order: with ޣ and ޢ both 0, the first block sets ޤ, so the second
                    // block also fires and Ԭ receives ON_PAUSE and then ON_STOP in one run. With ޣ
                    // nonzero, ON_STOP is sent only if ޢ is 0 and ޤ was already true.
                    if (counter == 0) {
                        owner.ޤ = true;
                        registry.Ԭ(Lifecycle.Event.ON_PAUSE);
                    }
                    if (owner.ޢ == 0 && owner.ޤ) {
                        registry.Ԭ(Lifecycle.Event.ON_STOP);
                        owner.ޥ = true;
                    }
                    break;
                }

            case 6:
                {
                    int i = VideoUnlimitedActivity.$stable;
                    BaseActivity activity = (VideoUnlimitedActivity) captured;
                    CardView view = ((ActivityVideoUnlimitedBinding) activity.getBinding()).cvAdBanner;
                    ViewExtKt.setVisible(view, false);
                    break;
                }

            case 7:
                // Core size 0 and a maximum of one thread means the task runs on a single worker
                // off the calling thread. With a keep-alive of 0 ms, that worker ends once it is
                // idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new ResourceReleaseRunnable(8, (Context) captured));
                break;

            default:
                {
                    // Any branch other than 0 to 7 lands here and releases the tracker's player.
                    ProgressTracker tracker = (ProgressTracker) captured;
                    tracker.player.release();
                    break;
                }
        }
    }
}
