// Stand-in for ExpandableLayout (not served): a frame that shows the given fraction of its children's height.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private float expansion = 1f;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getExpansion() {
        return expansion;
    }

    /** 0 hides the content, 1 shows all of it; values in between show that part of its height. */
    public void setExpansion(float expansion) {
        float e = Math.max(0f, Math.min(1f, expansion));
        if (e == this.expansion) return;
        this.expansion = e;
        setVisibility(e == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    public boolean isExpanded() {
        return expansion == 1f;
    }

    public void expand() {
        setExpansion(1f);
    }

    public void collapse() {
        setExpansion(0f);
    }

    public void toggle() {
        if (isExpanded()) collapse(); else expand();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
