/*
 * Runs one of six actions selected by id on the stored environment: reloading course cards,
 * resetting network state, refreshing playback, setting or posting progress-bar work, or handing a
 * WorkItem to its listener. Ids 0 to 4 have their own branches, and every other id treats the
 * environment as a WorkItem.
 */
package app.callbacks;

import org.garratra.mvvm.view.EnglishLevelTestAndPlanSetUpWebActivity;
import org.garratra.mvvm.view.exam.ReviewCaptionPlayer;
import org.garratra.mvvm.view.record.ProRecordingPlayer;
import org.garratra.midalia.databinding.ViewProRecordingPlayerBinding;
import org.garratra.midalia.databinding.ViewReviewCaptionPlayerBinding;

import app.audio.recorder.RecorderAction;
import app.base.CoreView;
import app.course.paging.CourseRequestAction;
import app.exam.di.CourseCardsViewModel;
import app.hero3.CourseListSource;
import app.lang.Intrinsics;
import app.media.AudioSourcePlayer;
import app.player.PlaybackController;
import app.viewmodel2.HeroCourseViewModel;
import app.work.WorkItem;
import app.work.WorkQueue;

public final class ViewTask implements Runnable {
    public final int id;
    public final Object environment;

    public ViewTask(int id, Object environment) {
        this.id = id;
        this.environment = environment;
    }

    @Override
    public final void run() {
        Object envx = this.environment;
        switch (this.id) {
            case 0:
                EnglishLevelTestAndPlanSetUpWebActivity activity = (EnglishLevelTestAndPlanSetUpWebActivity) envx;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HeroCourseViewModel courseViewModel = activity.viewModelCourse;
                // viewModelCourse must be initialised; otherwise the uninitialised-property
                // exception is raised, and throw null keeps execution from continuing.
                if (courseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelCourse");
                    throw null;
                }

                CourseCardsViewModel cardsViewModel = (CourseCardsViewModel) courseViewModel.services.getValue();
                CourseListSource listSource = (CourseListSource) cardsViewModel.listRequest.getValue();
                // Loads with true and a CourseRequestAction built from the same list source, the
                // view model's pageSize and 1.
                listSource.load(true, new CourseRequestAction(listSource, cardsViewModel.pageSize, 1));
                return;
            case 1:
                AudioSourcePlayer env1 = (AudioSourcePlayer) envx;
                Intrinsics.checkNotNullParameter(env1, "this$0");
                // Unlike the AudioSourcePlayer branches in the other tasks, only the network state
                // changes here, to None.
                env1.setNetworkState(AudioSourcePlayer.NetworkState.None);
                return;
            case 2:
                PlaybackController env2 = (PlaybackController) envx;
                env2.refresh();
                return;
            case 3:
                int i3 = (ProRecordingPlayer.DEFAULT_INDEX);
                CoreView env3 = (ProRecordingPlayer) envx;
                Intrinsics.checkNotNullParameter(env3, "this$0");
                ((ViewProRecordingPlayerBinding)env3.getViewBinding()).progressBar.setIndeterminate(true);
                return;
            case 4:
                int i4 = (ReviewCaptionPlayer.INITIAL_STATE);
                CoreView env4 = (ReviewCaptionPlayer) envx;
                Intrinsics.checkNotNullParameter(env4, "this$0");
                ((ViewReviewCaptionPlayerBinding)env4.getViewBinding()).progressBar.post(new RecorderAction(env4, 1));
                return;
            default:
                WorkItem item = (WorkItem) envx;
                // A cancelled item is dropped silently; otherwise the item's own listener is told
                // that it is ready.
                if (!item.cancelled) {
                    WorkQueue.Listener listener = item.listener;
                    listener.onReady(item);
                }
        }
    }
}
