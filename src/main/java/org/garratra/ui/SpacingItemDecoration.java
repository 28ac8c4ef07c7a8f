package org.garratra.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces a list's rows: a margin on the left and right, a gap between rows, and its own space
 * above the first row (topOffset) and below the last (bottomOffset).
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int topOffset;
    public int bottomOffset;
    private final int left;
    private final int gap;
    private final int right;

    public SpacingItemDecoration(int left, int gap, int right) {
        this.left = left;
        this.gap = gap;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = left;
        outRect.right = right;
        outRect.top = position == 0 ? topOffset : gap;
        outRect.bottom = position == state.getItemCount() - 1 ? bottomOffset : 0;
    }
}
