/*
 * Bundles several single-method callbacks into one class whose delegate each method casts to the
 * type it needs: a function for success values, an item pool for recycling, a latch for task
 * completion, a calendar tab for scroll changes, a course list for swipe refresh and, in execute,
 * an event record or a list of checks. Only execute reads kind. The caller must pair every use
 * with a delegate of the matching type.
 */
package app.bridge;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.hero.tab.CalendarTabFragment;
import app.hero.tab.TabColorAnimationListener;
import app.mycourses.MyCoursesFragment;
import app.swipe.FragmentHost;
import app.ui2.ViewExtKt;
import analytics2.EventLogger;
import functions.Function1;
import jvminternal.Intrinsics;
import pooling.ItemPool;
import recycling.Recyclable;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.garratra.mvvm.model.data.database.LanmeVanInfo;
import org.garratra.mvvm.model.data.database.MidaLiaEventPoolData;
import org.garratra.mvvm.model.data.video.VideoProCheckData;
import org.garratra.mvvm.view.InternalWebView;
import org.garratra.midalia.databinding.FragmentTabCalendarBinding;

import tasks.Continuation;
import tasks.OnSuccessListener;
import tasks.Task;

// One adapter for several callback types; kind picks the branch where an interface serves more than one target.
public final class CallbackAdapter implements Continuation, SwipeRefreshLayout.OnRefreshListener, Recyclable.Recycler, OnSuccessListener, NestedScrollView.u529, Realm.Transaction, FragmentHost {
    /**
     * Read only by execute, where 5 stores one event record and any other value merges a list of
     * checks.
     */
    public final int kind;
    /**
     * Its type depends on the callback the instance serves; each method casts it without checking.
     */
    public final Object delegate;

    public CallbackAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = InternalWebView.DEFAULT_FLAG;
        Function1 function1 = (Function1) this.delegate;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The success value reaches the function unchanged.
        function1.invoke(obj);
    }

    @Override
    public final void release(Recyclable recyclable) {
        ItemPool.Item item = (ItemPool.Item) recyclable;
        ItemPool itemPool = (ItemPool) this.delegate;
        itemPool.getClass();
        // Clearing count and value before the item goes back into the pool's current collection
        // keeps a reused item from carrying old data.
        item.count = 0;
        item.value = null;
        itemPool.current.add(item);
    }

    @Override
    public Object continueWith(Task task) {
        ((CountDownLatch) delegate).countDown();
        // The countdown is the only effect, and it fires whether the task succeeded, failed or was
        // canceled, waking any thread waiting on the latch.
        return null;
    }

    @Override
    public void Ԭ(NestedScrollView nestedScrollView, int i) {
        CalendarTabFragment calendarTabFragment = (CalendarTabFragment) this.delegate;
        Intrinsics.checkNotNullParameter(calendarTabFragment, "this$0");
        // Any positive scroll offset counts as scrolled; the rest runs only when that state flips,
        // so repeated scroll events do not restart the animation.
        boolean z = i > 0;
        if (calendarTabFragment.isResumed != z) {
            calendarTabFragment.isResumed = z;
            FragmentTabCalendarBinding fragmentTabCalendarBinding = (FragmentTabCalendarBinding) calendarTabFragment.getViewBinding();
            FrameLayout frameLayout = fragmentTabCalendarBinding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "flAppBar");
            Integer backgroundColor = ViewExtKt.getBackgroundColor(frameLayout);
            // With no readable background color the start color falls back to -328966, the same
            // value used as the unscrolled target.
            int intValue = backgroundColor != null ? backgroundColor.intValue() : -328966;
            // The target color is -1 when scrolled and -328966 when back at the top.
            int i2 = z ? -1 : -328966;
            Animator valueAnimator = calendarTabFragment.animator;
            if (valueAnimator != null) {
                // The old animator loses its listeners and is paused if running, so it stops
                // writing colors before the new one starts from the bar's current color.
                valueAnimator.removeAllListeners();
                ValueAnimator valueAnimator2 = calendarTabFragment.animator;
                Intrinsics.checkNotNull(valueAnimator2);
                if (valueAnimator2.isRunning()) {
                    ValueAnimator valueAnimator3 = calendarTabFragment.animator;
                    Intrinsics.checkNotNull(valueAnimator3);
                    valueAnimator3.pause();
                }
                calendarTabFragment.animator = null;
            }
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            calendarTabFragment.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            ValueAnimator valueAnimator4 = calendarTabFragment.animator;
            Intrinsics.checkNotNull(valueAnimator4);
            valueAnimator4.setDuration(360L);
            ValueAnimator valueAnimator5 = calendarTabFragment.animator;
            Intrinsics.checkNotNull(valueAnimator5);
            // A 0 to 1 animation over 360 ms; the listener is handed the evaluator, both colors
            // and the new state.
            valueAnimator5.addUpdateListener(new TabColorAnimationListener(calendarTabFragment, argbEvaluator, intValue, i2, z));
            ValueAnimator valueAnimator6 = calendarTabFragment.animator;
            Intrinsics.checkNotNull(valueAnimator6);
            valueAnimator6.start();
        }
    }

    @Override
    public void onRefresh() {
        MyCoursesFragment myCoursesFragment = (MyCoursesFragment) this.delegate;
        Intrinsics.checkNotNullParameter(myCoursesFragment, "this$0");
        EventLogger.Defaults.logWithDefaults(myCoursesFragment.getAnalyticsCenter(), myCoursesFragment.screenName, "swipe_to_refresh", null, null, 124);
        // After logging the swipe, the refresh runnable is posted on the fragment's handler to run
        // one second later rather than at once.
        myCoursesFragment.handler.postDelayed(new MyCoursesFragment.RefreshRunnable(myCoursesFragment), 1000);
    }

    @Override
    public void execute(Realm realm) {
        switch (this.kind) {
            case 5:
                MidaLiaEventPoolData midaLiaEventPoolData = (MidaLiaEventPoolData) this.delegate;
                Intrinsics.checkNotNullParameter(midaLiaEventPoolData, "$midaLiaEventPoolData");
                // insertOrUpdate adds the record as a new row or overwrites the row with the same
                // primary key.
                realm.insertOrUpdate(midaLiaEventPoolData);
                return;
            default:
                List list = (List) this.delegate;
                Intrinsics.checkNotNullParameter(list, "$checks");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    VideoProCheckData.Data data = (VideoProCheckData.Data) it.next();
                    RealmQuery query = realm.where(LanmeVanInfo.class);
                    query.equalTo("id", data.getId());
                    LanmeVanInfo lanmeVanInfo = (LanmeVanInfo) query.findFirst();
                    if (lanmeVanInfo == null) {
                        // An id with no stored info gets a new row built from that id and the
                        // check's pro flag.
                        lanmeVanInfo = new LanmeVanInfo(data.getId(), 0, 0, false, false, data.isPro(), false, 94, null);
                    }
                    // setPro also runs on a found row, so it takes the new flag while its other
                    // fields keep their values; ids not in the list are left untouched.
                    lanmeVanInfo.setPro(data.isPro());
                    realm.insertOrUpdate(lanmeVanInfo);
                }
                return;
        }
    }
}
