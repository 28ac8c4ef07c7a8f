/*
 * Applies one of eight small view-state changes from a single Runnable, where the stored branch
 * picks how the target is cast. The changes are hiding a play or pause icon, toggling a
 * definition's expand control, settling progress bars, marking an audio view as playing, passing
 * false to u528.Ԭ, or queuing notification setup on a scheduler's executor. Branch 4 defers its
 * work further by posting a DispatchRunnable to the text player's progress bar. A target that does
 * not match its branch makes run throw ClassCastException.
 */
package app.shorts.ui;

import android.widget.TextView;

import com.google.android.exoplayer2.ui.u528;
import com.midalia.core.extensions.TextViewExtensionKt;
import com.midalia.core.view.textview.CoreIconTextView;

import app.base.CoreView;
import app.base.CoreViewHolder;
import app.callbacks.NotificationSetupTask;
import app.media.AudioSourcePlayer;
import app.media.AudioTextPlayer;
import app.media.DispatchRunnable;
import app.text.item.TextDefinitionHolder;
import app.ui2.ViewExtKt;

import org.garratra.mvvm.view.challenge.PronunciationChallengeHostPlayer;
import org.garratra.mvvm.view.hero.record.RecordingSpeakingPlayer;
import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.databinding.HolderItemShortsVideoBinding;
import org.garratra.midalia.databinding.HolderItemTextDefinitionBinding;
import org.garratra.midalia.databinding.ViewPronunciationChallengeHostPlayerBinding;
import org.garratra.midalia.databinding.ViewRecordingSpeakingPlayerBinding;
import org.garratra.midalia.databinding.ViewTextPlayerBinding;

import scheduling.NotificationScheduler;

// Runnable whose view-state update on the captured target is chosen by branch.
public final class ViewStateRunnable implements Runnable {
    /**
     * 0 to 6 have their own cases; any other value treats the target as a NotificationScheduler.
     */
    public final int branch;
    public final Object target;

    public ViewStateRunnable(int branch, Object target) {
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
                    // The icon is hidden only while the video is not paused, so a paused video
                    // keeps its play or pause icon on screen.
                    if (!holder.paused) {
                        CoreIconTextView view = ((HolderItemShortsVideoBinding) holder.binding).tvIconPlayOrPause;
                        ViewExtKt.setVisible(view, false);
                    }
                    break;
                }

            case 1:
                {
                    CoreViewHolder holder = (TextDefinitionHolder) captured;
                    HolderItemTextDefinitionBinding binding = (HolderItemTextDefinitionBinding) holder.binding;
                    TextView expandedView = binding.tvExpanded;
                    TextView definitionView = binding.tvDefinition;
                    // The expand control is shown exactly when the definition text is ellipsized
                    // and hidden otherwise.
                    ViewExtKt.setVisible(expandedView, TextViewExtensionKt.isEllipsized(definitionView));
                    break;
                }

            case 2:
                {
                    int i = RecordingSpeakingPlayer.$stable;
                    CoreView view = (RecordingSpeakingPlayer) captured;
                    ((ViewRecordingSpeakingPlayerBinding) view.getViewBinding()).pbLoading.setIndeterminate(false);
                    break;
                }

            case 3:
                {
                    AudioTextPlayer player = (AudioTextPlayer) captured;
                    AudioSourcePlayer playerView = player.playerView;
                    if (playerView != null) {
                        // Sets Play where ResourceReleaseRunnable and LifecycleActionRunnable
                        // branch 2 set Paused; a missing player view skips the call.
                        playerView.setPlayState(AudioSourcePlayer.PlayState.Play);
                    }
                    break;
                }

            case 4:
                {
                    int i = TextPlayer.$stable;
                    CoreView view = (TextPlayer) captured;
                    ((ViewTextPlayerBinding) view.getViewBinding()).pbLoading.post(new DispatchRunnable(1, view));
                    break;
                }

            case 5:
                {
                    int i = PronunciationChallengeHostPlayer.$stable;
                    CoreView view = (PronunciationChallengeHostPlayer) captured;
                    ((ViewPronunciationChallengeHostPlayerBinding) view.getViewBinding()).pbLoading.setIndeterminate(false);
                    break;
                }

            case 6:
                ((u528) captured).Ԭ(false);
                break;

            default:
                {
                    NotificationScheduler scheduler = (NotificationScheduler) captured;
                    NotificationSetupTask task = new NotificationSetupTask(scheduler);
                    // The setup task is handed to the scheduler's executor instead of running
                    // inline, so it runs on whatever thread that executor uses.
                    scheduler.taskExecutor.execute(task);
                    break;
                }
        }
    }
}
