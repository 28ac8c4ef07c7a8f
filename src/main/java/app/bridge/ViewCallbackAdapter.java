/*
 * Bridges two callbacks to the object held in owner. As a page function it updates a course card
 * view for the newly selected page; as a failure listener it reacts to an exception on a web view.
 * The owner must match the callback used: a MyCourseCardView or an InternalWebView.
 */
package app.bridge;

import com.google.android.gms.tasks.OnFailureListener;

import app.adapter2.CourseListAdapter;
import app.ui2.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.InternalWebView;
import org.garratra.mvvm.view.hero.course.MyCourseCardView;

/** The course cards' page listener and the web view's dynamic-link failure listener. */
public final class ViewCallbackAdapter implements OnFailureListener, Function1<Integer, Unit> {
    public final Object owner;

    public ViewCallbackAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(Integer page) {
        // Unboxing the page means a null Integer throws here; Unit is returned as a Kotlin
        // function must.
        onPageSelected(page);
        return Unit.INSTANCE;
    }

    public void onPageSelected(int page) {
        int i2 = MyCourseCardView.INITIAL_POSITION;
        MyCourseCardView myCourseCardView = (MyCourseCardView) this.owner;
        Intrinsics.checkNotNullParameter(myCourseCardView, "this$0");
        DeviceInfo.getClassName(myCourseCardView);
        // Navigation visibility follows the page, the page is stored as pendingPosition, and the
        // adapter, when present, marks it selected and refreshes.
        myCourseCardView.updateNavigationVisibility(page);
        myCourseCardView.pendingPosition = page;
        CourseListAdapter courseListAdapter = myCourseCardView.adapter;
        if (courseListAdapter != null) {
            courseListAdapter.selectedPosition = page;
        }
        if (courseListAdapter != null) {
            courseListAdapter.refresh();
        }
    }

    @Override
    public void onFailure(Exception exc) {
        InternalWebView internalWebView = (InternalWebView) this.owner;
        Intrinsics.checkNotNullParameter(internalWebView, "this$0");
        // The exception is not examined; only the web view's class name is looked up.
        DeviceInfo.getClassName(internalWebView);
    }
}
