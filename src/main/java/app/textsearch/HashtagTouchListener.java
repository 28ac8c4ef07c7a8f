package app.textsearch;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.text.TextSearchHashtagTextView;

public final class HashtagTouchListener implements View.OnTouchListener {
    public final TextSearchHashtagTextView view;

    public HashtagTouchListener(TextSearchHashtagTextView textSearchHashtagTextView) {
        this.view = textSearchHashtagTextView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = TextSearchHashtagTextView.touchFlags;
        TextSearchHashtagTextView textSearchHashtagTextView = this.view;
        Intrinsics.checkNotNullParameter(textSearchHashtagTextView, "this$0");


        boolean condition;
        // Actions 0, 2 and 1 are DOWN, MOVE and UP; others, such as CANCEL, leave the stored
        // position unchanged.
        if (event.getAction() == 0 || event.getAction() == 2 || event.getAction() == 1) {
            condition = true;
        } else {
            condition = false;
        }

        if (condition) {
            textSearchHashtagTextView.touchThreshold = event.getX();
            float f = event.getY();
            // The character offset under the touch point is stored on the view.
            textSearchHashtagTextView.touchIndex = textSearchHashtagTextView.getOffsetForPosition(textSearchHashtagTextView.touchThreshold, f);
        }
        condition = false;
        // Always false, so the view's own touch handling, including long press, still runs.
        return condition;
    }
}
