/*
 * Runnable that, when run, passes its stored int to handleDelayed on the card view it was built
 * with, so that call can be posted and run later.
 */
package app.course3;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.hero.course.MyCourseCardView;

public final class CourseCardDelayedRunnable implements Runnable {
    public final MyCourseCardView cardView;
    public final int value;

    public CourseCardDelayedRunnable(MyCourseCardView myCourseCard, int value) {
        this.cardView = myCourseCard;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MyCourseCardView card = this.cardView;
        // Fails at once if the stored card is null, before handleDelayed is reached.
        Intrinsics.checkNotNullParameter(card, "this$0");
        card.handleDelayed(this.value);
    }
}
