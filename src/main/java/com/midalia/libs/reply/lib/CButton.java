/*
 * A LinearLayout that paints a press highlight behind its children as a rounded rectangle. A touch
 * down sets the fill to animColor at once, and the touch up starts a 640 ms ArgbEvaluator fade
 * from animColor to transparent. Each frame of the fade stores the color in currentColor and
 * invalidates, so onDraw repaints it. onDraw also re-finds the last TextView child, which
 * setDisableColor and setEnableColor recolor; until one is found those two calls do nothing.
 */
package com.midalia.libs.reply.lib;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalia.libs.reply.util.DensityUtil;

public class CButton extends LinearLayout {

    private Paint paint;
    private Context context;
    private RectF bounds;
    private int backgroundColor = Color.TRANSPARENT;
    private int animColor = 0x11000000;
    private ValueAnimator animator;
    private TextView textView;
    private int cornerRadiusDp = 2;

    public CButton(Context context) {
        super(context);
        init(context);
    }

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressWarnings("ResourceType")
    private void init(Context context) {
        this.context = context;
        // LinearLayout skips onDraw unless this flag is cleared, and the highlight is painted
        // there.
        setWillNotDraw(false);
        setBackgroundColor(backgroundColor);

        // Children declared in XML are normally added after the constructor runs, so this often
        // finds none; onDraw repeats the search on every draw.
        if (getChildAt(0) != null) {
            if (getChildAt(0) instanceof TextView) {
                textView = (TextView) getChildAt(0);
            }
        }
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Fill color for the next onDraw; only the touch handler and the fade's update listener change
     * it.
     */
    int currentColor = Color.TRANSPARENT;

    public final void setDisableColor() {
        if (textView != null) {
            textView.setTextColor(0xFFBDBDBD);
            textView.invalidate();
            Log.i("CB", "setDisableColor");
        }
    }

    public final void setEnableColor() {
        if (textView != null) {
            textView.setTextColor(0xFF26C6DA);
            textView.invalidate();
            Log.i("CB", "setEnableColor");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(currentColor);
        if (bounds == null) {
            bounds = new RectF();
        }
        bounds.set(0, 0, canvas.getWidth(), canvas.getHeight());
        // Fills the whole view with corners scaled through DensityUtil.dpToPx; it is drawn before
        // super.onDraw and the children, so it sits behind them.
        canvas.drawRoundRect(bounds, cornerRadiusDp * DensityUtil.dpToPx(context), cornerRadiusDp * DensityUtil.dpToPx(context), paint);

        int cc = getChildCount();
        // If several children are TextViews, the last one wins.
        for (int i = 0; i < cc; i++) {
            final View child = getChildAt(i);
            if (child instanceof TextView) {
                textView = (TextView) child;
            }
        }

        super.onDraw(canvas);
    }

    @SuppressWarnings("ResourceType")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN and UP change the color; any other action, or a disabled button, leaves it as
        // it is.
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // A new animator is built on each release; the next DOWN ends and drops it.
                    animator = ValueAnimator.ofObject(new ArgbEvaluator(), animColor, Color.TRANSPARENT);
                    animator.setDuration(640);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            currentColor = (Integer) animation.getAnimatedValue();
                            invalidate();
                        }
                    });
                    animator.start();
                    break;
                case MotionEvent.ACTION_DOWN:
                    Log.i("CB", "animStop");
                    if (animator != null) {
                        // end() jumps the animator to transparent and fires the update listener
                        // once more, which is why currentColor is assigned afterwards; setting it
                        // first would be overwritten.
                        if (animator.isRunning()) {
                            animator.end();
                        }
                        animator.cancel();
                        animator = null;
                    }
                    forceLayout();
                    requestLayout();
                    invalidate();
                    currentColor = Integer.valueOf(animColor);
                    invalidate();
                    break;
            }
        }
        // A disabled button returns false without passing the event to LinearLayout, so it
        // consumes nothing.
        return (isEnabled() && super.onTouchEvent(event));
    }

    public void setAnimColor(int animColor) {
        this.animColor = animColor;
    }
}
