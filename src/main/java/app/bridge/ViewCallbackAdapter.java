package app.bridge;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.Objects;

import actions.MenuAction;
import app.adapter2.CourseListAdapter;
import app.swipe.ItemWrapper;
import app.swipe.MenuBinder;
import app.ui2.DeviceInfo;
import app.videolist.VideoListFragment;
import app.videolist2.VideoListViewModel;
import app.adapter3.Repository;
import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.model.data.video.VideoListData;
import org.garratra.mvvm.view.InternalWebView;
import org.garratra.mvvm.view.hero.course.MyCourseCardView;

import pager.CardPager;
import tasks.Continuation;
import tasks.OnFailureListener;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class ViewCallbackAdapter implements Continuation, OnFailureListener, CardPager.OnPageSelectedListener, MenuBinder {
    public final Object owner;

    public ViewCallbackAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public void bind(ItemWrapper itemWrapper, int i) {
        // Both viewModel and repository must be set before binding. Either being null throws here.
        VideoListFragment videoListFragment = (VideoListFragment) this.owner;
        Intrinsics.checkNotNullParameter(videoListFragment, "this$0");
        ((SwipeMenuLayout) itemWrapper.item).ԩ();

        VideoListViewModel videoListViewModel = videoListFragment.viewModel;
        Intrinsics.checkNotNull(videoListViewModel);
        Repository repository = videoListFragment.repository;
        Intrinsics.checkNotNull(repository);
        VideoListData.Video video = (VideoListData.Video) repository.getItem(i);
        // 0 is used when the repository has no video at this position.
        videoListViewModel.currentPage = video != null ? video.getId() : 0;
        MenuAction menuAction = videoListFragment.menuAction;
        if (menuAction != null) {
            menuAction.perform();
        }
    }

    @Override
    public void onPageSelected(int i) {
        int i2 = MyCourseCardView.INITIAL_POSITION;
        MyCourseCardView myCourseCardView = (MyCourseCardView) this.owner;
        Intrinsics.checkNotNullParameter(myCourseCardView, "this$0");
        DeviceInfo.getClassName(myCourseCardView);
        // pendingPosition and the adapter's selected position follow the new page. The adapter is
        // left alone when it is not set.
        myCourseCardView.updateNavigationVisibility(i);
        myCourseCardView.pendingPosition = i;
        CourseListAdapter courseListAdapter = myCourseCardView.adapter;
        if (courseListAdapter != null) {
            // Set before refresh, so the redraw sees the new selection.
            courseListAdapter.selectedPosition = i;
        }
        if (courseListAdapter != null) {
            courseListAdapter.refresh();
        }
    }

    @Override
    public Object continueWith(Task task) {
        boolean z10 = task.isSuccessful();
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.owner;
        if (z10) {
            // The try-variants leave a source that is already complete unchanged instead of
            // throwing.
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task must carry an exception. A null one throws here and the source stays
            // incomplete.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }

    @Override
    public void onFailure(Exception exc) {
        int i = InternalWebView.DEFAULT_FLAG;
        InternalWebView internalWebView = (InternalWebView) this.owner;
        Intrinsics.checkNotNullParameter(internalWebView, "this$0");
        DeviceInfo.getClassName(internalWebView);
    }
}
