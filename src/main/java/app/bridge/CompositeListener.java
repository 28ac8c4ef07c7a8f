/*
 * Gathers several unrelated callback interfaces into one class whose instances each carry a target
 * object and a kind code. Every callback casts target to the one type it expects, so an instance
 * only works for the callbacks that match what it was built with, and a mismatched call fails with
 * a ClassCastException. Only the swipe-refresh callback reads kind, to choose between two fragment
 * types; the others act on target alone. The callbacks cover decoder scoring, result production,
 * avatar cropping, report-task completion, calendar day selection, scroll-driven app bar coloring
 * and tab titling.
 */
package app.bridge;

import analytics2.EventLogger;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.hero.tab.CalendarTabFragment;
import app.listeners.SavedCaptionListFragment;
import app.listeners.SavedCaptionListFragment.SavedCaptionRefreshTask;
import app.onboarding.UserInfoColorListener;
import app.shorts2.SubscribedHashtagsFragment;
import app.shorts2.SubscribedHashtagsFragment.HashtagRefreshRunnable;
import app.ui2.ViewExtKt;

import calendar.DaySelectionListener;

import codec.DecoderInfo;
import codec.DecoderSelector;

import com.canhub.cropper.CropImageView;
import com.google.android.exoplayer2.Format;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import holders.Holder;

import image.ImageLoader;

import java.io.File;

import nullcheck.NullChecks;

import org.garratra.mvvm.view.account.EditProfileActivity;
import org.garratra.mvvm.view.hero.user.UserInfoActivity;
import org.garratra.midalia.databinding.ActivityEditProfileBinding;
import org.garratra.midalia.databinding.ActivityUserInfoBinding;
import org.garratra.midalia.databinding.FragmentTabCalendarBinding;

import results.ResultCallback;

import sources.ResultSource;

import tabs.FragmentTabMediator;

import tasks.Continuation;
import tasks.Task;

public final class CompositeListener implements Continuation, DaySelectionListener, ResultCallback, SwipeRefreshLayout.OnRefreshListener, NestedScrollView.u529, TabLayoutMediator.TabConfigurationStrategy, Holder.Provider, DecoderSelector.Scorer {
    /**
     * Read only by onRefresh: 3 selects the saved-caption fragment, and any other value selects
     * the subscribed-hashtags fragment.
     */
    public final int kind;
    /**
     * Each callback casts this to its own expected type, so its runtime class decides which
     * callbacks can be used.
     */
    public final Object target;

    public CompositeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns 1 when the decoder supports the Format held in target and 0 when it does not. A
     * thrown query returns -1, which keeps a failed query apart from a plain no.
     */
    @Override // codec.DecoderSelector.Scorer
    public int score(Object obj) {
        Format format = (Format) this.target;
        try {
            return ((DecoderInfo) obj).supportsFormat(format) ? 1 : 0;
        } catch (DecoderSelector.QueryException e) {
            return -1;
        }
    }

    /**
     * Hands each request to produce() on the ResultSource held in target.
     */
    @Override // holders.Holder.Provider
    public Object getResult() {
        return ((ResultSource) this.target).produce();
    }

    @Override // results.ResultCallback
    public void onResult(Object obj) {
        CropImageView.CropResult cropResult = (CropImageView.CropResult) obj;
        int requestCode = EditProfileActivity.requestCode;
        EditProfileActivity activity = (EditProfileActivity) this.target;
        NullChecks.checkParameterNotNull(activity, "this$0");
        // The avatar is only updated when the result's ޤ field is null; otherwise the result is
        // ignored and the previous avatarPath stays.
        if (cropResult.ޤ == null) {
            activity.avatarPath = CropImageView.CropResult.Ϳ(cropResult, activity);
            ImageLoader imageLoader = activity.getImageLoader();
            String avatarPath = activity.avatarPath;
            ImageView ivAvatar = ((ActivityEditProfileBinding) activity.getViewBinding()).ivAvatar;
            NullChecks.checkExpressionNotNull(ivAvatar, "ivAvatar");
            imageLoader.load(avatarPath, ivAvatar);
        }
    }

    /**
     * Yields TRUE for any successful task, whether or not deleting the report file succeeds, and
     * FALSE when the task failed. The file path and the exception are only read, not passed on.
     */
    @Override // tasks.Continuation
    public Object continueWith(Task task) {
        ((SessionReportUploader) this.target).getClass();
        if (task.isSuccessful()) {
            SessionReportBase sessionReportBase = (SessionReportBase) task.getResult();
            sessionReportBase.getClass();
            File reportFile = sessionReportBase.getFile();
            if (reportFile.delete()) {
                reportFile.getPath();
                return Boolean.TRUE;
            }
            reportFile.getPath();
            return Boolean.TRUE;
        }
        task.getException();
        return Boolean.FALSE;
    }

    @Override // calendar.DaySelectionListener
    public void onDateSelected(CalendarDay calendarDay) {
        CalendarTabFragment fragment = (CalendarTabFragment) this.target;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        if (!fragment.isDayCoursesLoaded()) {
            fragment.loadDayCourses(calendarDay);
        }
        ((FragmentTabCalendarBinding) fragment.getViewBinding()).calendarView.setCurrentDate(calendarDay);
    }

    @Override // androidx.core.widget.NestedScrollView.u529
    public void Ԭ(NestedScrollView nestedScrollView, int scrollY) {
        UserInfoActivity activity = (UserInfoActivity) this.target;
        int requestCode = UserInfoActivity.requestCode;
        NullChecks.checkParameterNotNull(activity, "this$0");
        boolean scrolled = scrollY > 0;
        if (activity.scrolled != scrolled) {
            activity.scrolled = scrolled;
            FrameLayout flAppBar = ((ActivityUserInfoBinding) activity.getViewBinding()).flAppBar;
            NullChecks.checkExpressionNotNull(flAppBar, "flAppBar");
            Integer backgroundColor = ViewExtKt.getBackgroundColor(flAppBar);
            int fromColor;
            // Falls back to the top-of-page color when no background color can be read from
            // flAppBar.
            if (backgroundColor != null) {
                fromColor = backgroundColor.intValue();
            } else {
                // 0xFFFAFAFA
                fromColor = -328966;
            }
            // white once scrolled, 0xFFFAFAFA at the top
            int toColor = scrolled ? -1 : -328966;
            // An earlier animation has its listeners removed and is paused if still running, then
            // it is dropped, so the old one stops before the new one starts.
            if (activity.animator != null) {
                Animator animator = activity.animator;
                NullChecks.checkNotNull(animator);
                animator.removeAllListeners();
                ValueAnimator valueAnimator = activity.animator;
                NullChecks.checkNotNull(valueAnimator);
                if (valueAnimator.isRunning()) {
                    ValueAnimator valueAnimator2 = activity.animator;
                    NullChecks.checkNotNull(valueAnimator2);
                    valueAnimator2.pause();
                }
                activity.animator = null;
            }
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            // Animates a 0 to 1 fraction over 360 ms. UserInfoColorListener receives both end
            // colors and the ArgbEvaluator needed to turn that fraction into a color.
            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            activity.animator = valueAnimatorOfFloat;
            NullChecks.checkNotNull(valueAnimatorOfFloat);
            valueAnimatorOfFloat.setDuration(360L);
            ValueAnimator valueAnimator3 = activity.animator;
            NullChecks.checkNotNull(valueAnimator3);
            valueAnimator3.addUpdateListener(new UserInfoColorListener(activity, argbEvaluator, fromColor, toColor, scrolled));
            ValueAnimator valueAnimator4 = activity.animator;
            NullChecks.checkNotNull(valueAnimator4);
            valueAnimator4.start();
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                SavedCaptionListFragment savedCaptionListFragment = (SavedCaptionListFragment) target;
                NullChecks.checkParameterNotNull(savedCaptionListFragment, "this$0");
                EventLogger.Defaults.logWithDefaults(savedCaptionListFragment.getAnalyticsCenter(), savedCaptionListFragment.navigationTag, "swipe_to_refresh", null, null, 124);
                savedCaptionListFragment.handler.postDelayed(new SavedCaptionRefreshTask(savedCaptionListFragment), 1000L);
                return;
            default:
                SubscribedHashtagsFragment subscribedHashtagsFragment = (SubscribedHashtagsFragment) target;
                NullChecks.checkParameterNotNull(subscribedHashtagsFragment, "this$0");
                EventLogger.Defaults.logWithDefaults(subscribedHashtagsFragment.getAnalyticsCenter(), subscribedHashtagsFragment.navigationTag, "swipe_to_refresh", null, null, 124);
                subscribedHashtagsFragment.handler.postDelayed(new HashtagRefreshRunnable(subscribedHashtagsFragment), 1000L);
                return;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        FragmentTabMediator mediator = (FragmentTabMediator) this.target;
        NullChecks.checkParameterNotNull(mediator, "this$0");
        // Passes the title found at this position in the mediator's titles to the tab's Ϳ method.
        tab.Ϳ(mediator.titles.get(position));
    }
}
