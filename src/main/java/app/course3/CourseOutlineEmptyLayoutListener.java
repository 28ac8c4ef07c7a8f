/*
 * Global layout listener whose callback does nothing, so registering it has no effect on layout.
 */
package app.course3;

import android.view.ViewTreeObserver;

public final class CourseOutlineEmptyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public CourseOutlineEmptyLayoutListener() {
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Nothing to do on layout.
    }
}
