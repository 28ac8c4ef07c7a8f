/*
 * Extends WebView to tell one ScrollListener when vertical scrolling turns around. onScrollChanged
 * adds each step that moves in the direction being watched to an accumulator. Once it passes 25
 * px, it calls onScrollUp for a growing top offset or onScrollDown for a shrinking one. It then
 * resets the accumulator and watches the opposite direction.
 */
package org.garratra.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    /* Listener */
    public interface ScrollListener {
        public void onScrollUp();
        public void onScrollDown();
    }

    private final float scrollThreshold = 25;
    private int scrollAccumulator = 0;
    private boolean isScrollUp = true;
    private int scrollDelta = 0;
    private ScrollListener scrollListener;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int lastl, int lastt) {
        super.onScrollChanged(l, t, lastl, lastt);
        // Positive when the top offset grows.
        scrollDelta = t - lastt;

        // The threshold is tested before the current step is added, so the callback fires one
        // event after the total passes 25: steps of 20 and 10 make 30, and onScrollUp fires on the
        // next event.
        if (isScrollUp && scrollAccumulator > scrollThreshold) {
            if (scrollListener != null) scrollListener.onScrollUp();
            scrollAccumulator = 0;
            isScrollUp = false;
        } else if (!isScrollUp && scrollAccumulator < -scrollThreshold) {
            if (scrollListener != null) scrollListener.onScrollDown();
            scrollAccumulator = 0;
            isScrollUp = true;
        }

        // Steps against the watched direction are ignored, not subtracted, so the accumulator only
        // counts movement one way.
        if ((isScrollUp && scrollDelta > 0) || (!isScrollUp && scrollDelta < 0)) {
            scrollAccumulator += scrollDelta;
        }
    }

    public void setOnEventListener(ScrollListener listener){
        scrollListener = listener;
    }

}
