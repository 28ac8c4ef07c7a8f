/*
 * Touch listener that calls onTouchReleased on its card view when a touch is released or
 * cancelled, and never consumes the event.
 */
package app.course3;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.hero.course.MyCourseCardView;

public final class CourseCardTouchListener implements View.OnTouchListener {
    public final MyCourseCardView cardView;

    public CourseCardTouchListener(MyCourseCardView myCourseCard) {
        this.cardView = myCourseCard;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MyCourseCardView card = this.cardView;
        Intrinsics.checkNotNullParameter(card, "this$0");
        int action = motionEvent.getAction();
        // Both ACTION_UP and ACTION_CANCEL count as the end of a touch.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            card.onTouchReleased();
        }
        // False leaves the event to the view's normal touch handling.
        return false;
    }
}
