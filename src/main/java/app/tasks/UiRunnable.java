package app.tasks;

import app.base.CoreView;
import app.observer.VideoFetchDialog;

import androidx.appcompat.widget.u79e;

import com.midalia.core.databinding.CoreDialogFetchVideoBinding;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.exam.ReviewTextPlayer;
import org.garratra.mvvm.view.hero.record.RecordingDialoguePlayer;
import org.garratra.mvvm.view.shorts.ShortsVideoGridListFragment;
import org.garratra.mvvm.view.text.ControllerPlayer;
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView;
import org.garratra.midalia.databinding.FragmentShortsVideoGridListListBinding;
import org.garratra.midalia.databinding.ViewControllerPlayerBinding;
import org.garratra.midalia.databinding.ViewRecordingDialoguePlayerBinding;
import org.garratra.midalia.databinding.ViewReviewTextPlayerBinding;

/**
 * Runs one UI action picked by type. The target must be the class that type expects, or the cast
 * throws.
 */
public final class UiRunnable implements Runnable {
    public final int type;
    public final Object target;

    public UiRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                RecordingDialoguePlayer recordingDialoguePlayer = (RecordingDialoguePlayer) obj;
                int i = RecordingDialoguePlayer.START_PROGRESS;
                Intrinsics.checkNotNullParameter(recordingDialoguePlayer, "this$0");
                ((ViewRecordingDialoguePlayerBinding) recordingDialoguePlayer.getViewBinding()).progressBar.setIndeterminate(false);
                return;
            case 1:
                ((u79e) obj).ԩ(false);
                return;
            case 2:
                ReviewTextPlayer reviewTextPlayer = (ReviewTextPlayer) obj;
                int i2 = ReviewTextPlayer.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(reviewTextPlayer, "this$0");
                // Switches to indeterminate only when the bar is not already in that mode, which
                // avoids a redundant state change.
                if (!((ViewReviewTextPlayerBinding) ((CoreView) reviewTextPlayer).getViewBinding()).progressBar.isIndeterminate()) {
                    ((ViewReviewTextPlayerBinding) ((CoreView) reviewTextPlayer).getViewBinding()).progressBar.setIndeterminate(true);
                    return;
                }
                return;
            case 3:
                ShortsVideoGridListFragment shortsVideoGridListFragment = (ShortsVideoGridListFragment) obj;
                Intrinsics.checkNotNullParameter(shortsVideoGridListFragment, "this$0");
                ((FragmentShortsVideoGridListListBinding) shortsVideoGridListFragment.getViewBinding()).networkView.refresh();
                return;
            case 4:
                ControllerPlayer controllerPlayer = (ControllerPlayer) obj;
                int i3 = ControllerPlayer.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(controllerPlayer, "this$0");
                // Reverse of case 2: turns indeterminate mode off only when it is on.
                if (((ViewControllerPlayerBinding) ((CoreView) controllerPlayer).getViewBinding()).progressBar.isIndeterminate()) {
                    ((ViewControllerPlayerBinding) ((CoreView) controllerPlayer).getViewBinding()).progressBar.setIndeterminate(false);
                    return;
                }
                return;
            case 5:
                CaptionRecordingControllerView.runSetBeforeRecording((CaptionRecordingControllerView) obj);
                return;
            // Every type not listed above, not only 6, lands here and expects a VideoFetchDialog.
            default:
                VideoFetchDialog videoFetchDialog = (VideoFetchDialog) obj;
                Intrinsics.checkNotNullParameter(videoFetchDialog, "this$0");
                ((CoreDialogFetchVideoBinding) videoFetchDialog.getViewBinding()).progressBar.setIndeterminate(false);
                return;
        }
    }
}
