/*
 * On each global layout pass, shows or hides the course outline's expand/collapse toggle,
 * depending on whether the course content text is truncated or runs past two lines. The check runs
 * in a layout callback because a TextView's line count and ellipsis state are only known after it
 * has been laid out. The activity's binding supplies both the content view and the toggle, and is
 * read again on each pass.
 */
package app.course3;

import app.base.BaseActivity;
import app.ui2.ViewExtKt;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.midalia.core.extensions.TextViewExtensionKt;
import com.midalia.core.view.textview.CoreIconTextView;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.hero.course.CourseOutlineActivity;

public final class CourseOutlineLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CourseOutlineActivity activity;

    public CourseOutlineLayoutListener(CourseOutlineActivity courseOutlineActivity) {
        this.activity = courseOutlineActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        CourseOutlineActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        TextView content = baseActivity.getBinding().tvCourseContent;
        Intrinsics.checkNotNullExpressionValue(content, "tvCourseContent");
        // The expand/collapse toggle is only needed for truncated or long content.
        if (!TextViewExtensionKt.isEllipsized(content) && baseActivity.getBinding().tvCourseContent.getLineCount() <= 2) {
            CoreIconTextView toggle = baseActivity.getBinding().tvCloseOrOpen;
            Intrinsics.checkNotNullExpressionValue(toggle, "tvCloseOrOpen");
            // Example: two full lines without an ellipsis hide the toggle.
            ViewExtKt.setGone(toggle);
        } else {
            CoreIconTextView toggle = baseActivity.getBinding().tvCloseOrOpen;
            Intrinsics.checkNotNullExpressionValue(toggle, "tvCloseOrOpen");
            // Example: three lines, or two lines ending in an ellipsis, show the toggle.
            ViewExtKt.setVisible(toggle, true);
        }
    }
}
