/*
 * Touch handler for a handwriting view. On every touch event, including moves and ups, it hides
 * the hint row and then hands the event to the view's own onTouchEvent, whose result decides
 * whether the touch is consumed.
 */
package app.exam.view;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.exam.VocabularyHandWritingView;

public final class VocabularyTouchListener implements View.OnTouchListener {
    public final VocabularyHandWritingView view;

    public VocabularyTouchListener(VocabularyHandWritingView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int state = VocabularyHandWritingView.STATE_IDLE;
        VocabularyHandWritingView handWritingView = this.view;
        Intrinsics.checkNotNullParameter(handWritingView, "this$0");
        handWritingView.getViewBinding().getLlHint().setVisibility(View.GONE);
        return handWritingView.onTouchEvent(event);
    }
}
