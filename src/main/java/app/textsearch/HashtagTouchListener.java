/*
 * Touch listener that tracks where the finger is over a hashtag text view: on down, move and up it
 * stores the x coordinate and the character offset under the touch point in the view, and it never
 * consumes the event.
 */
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
        // Actions other than DOWN, MOVE and UP, such as CANCEL, leave the stored
        // position unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            condition = true;
        } else {
            condition = false;
        }

        if (condition) {
            // The x coordinate is kept in touchThreshold and reused as the x argument of the
            // offset lookup below.
            textSearchHashtagTextView.touchThreshold = event.getX();
            float f = event.getY();
            // getOffsetForPosition maps the point to the nearest character offset in the view's
            // text, which the view keeps in touchIndex.
            textSearchHashtagTextView.touchIndex = textSearchHashtagTextView.getOffsetForPosition(textSearchHashtagTextView.touchThreshold, f);
        }
        condition = false;
        // Returning false lets the view's own touch handling, including long-click detection,
        // still run.
        return condition;
    }
}
