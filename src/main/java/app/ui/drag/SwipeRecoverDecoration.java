/*
 * While one item is dragged, slides a second, swiping item out of its way. Each draw measures how
 * far the dragged view has moved from startX and startY along the list's swipe direction, as a
 * fraction of the swiping item's full size, smooths that fraction, and translates the swiping view
 * by it times the dragged item's captured size. setSwipingHolder swaps which item is moved, hands
 * the previous view to recoverListener, and makes the next draw take the measured progress without
 * smoothing. Draws are skipped whenever the dragged holder's item id differs from the snapshot's.
 */
package app.ui.drag;

import app.ui.recycler.RecyclerUtils;

import P.u796;
import P.u79c;
import P.u79d;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeRecoverDecoration extends DragItemDecoration
{
    public final Rect viewDecorRect = new Rect();
    public final Rect insetRect = new Rect();
    public final Rect startDecorRect = new Rect();
    /**
     * Set by setSwipingHolder and consumed by the next onDraw, which then copies the raw progress
     * into smoothedProgress.
     */
    public boolean needsReset;
    public float smoothedProgress;
    public ItemPositionSnapshot snapshot;
    public RecyclerView.ViewHolder swipingHolder;
    public Interpolator interpolator;
    /**
     * Reference left and top of the dragged view; onDraw measures its movement from these.
     */
    public int startX;
    public int startY;
    public boolean isRecovering;

    public SwipeRecoverDecoration(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder draggingHolder,
                                  @NonNull ItemPositionSnapshot snapshot)
    {
        super(recyclerView, draggingHolder);

        this.snapshot = snapshot;
        // Decoration insets of the dragged item at construction; applyTranslation adds them to the
        // snapshot size so the shift matches the dragged item's whole footprint.
        RecyclerUtils.getDecoratedInsets(this.recyclerView.getLayoutManager(), this.viewHolder.itemView, startDecorRect);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent)
    {
        final RecyclerView.ViewHolder dragging = viewHolder;
        final RecyclerView.ViewHolder swiping = swipingHolder;

        if (dragging == null || swiping == null || dragging.getItemId() != snapshot.itemId) return;

        final View itemView = swiping.itemView;
        final int swipingPosition = swiping.Ԭ();
        final int draggingPosition = dragging.Ԭ();
        final RecyclerView rv = recyclerView;
        final Rect viewDecorRect = this.viewDecorRect;
        RecyclerUtils.getDecoratedInsets(rv.getLayoutManager(), itemView, viewDecorRect);

        final Rect bounds = this.insetRect;
        RecyclerUtils.getDecoratedBounds(itemView, bounds);

        // Full extent is the view plus its decorated bounds plus its decoration insets; a zero
        // size yields progress 0 instead of dividing by zero.
        int viewHeight = itemView.getHeight() + bounds.top + bounds.bottom + viewDecorRect.top + viewDecorRect.bottom;
        int viewWidth = itemView.getWidth() + bounds.left + bounds.right + viewDecorRect.left + viewDecorRect.right;

        float progressX = (dragging.itemView.getLeft() - this.startX);
        float progressY = (dragging.itemView.getTop() - this.startY);
        progressX = (viewWidth != 0) ? progressX / viewWidth : 0f;
        progressY = (viewHeight != 0) ? progressY / viewHeight : 0f;

        float progress = 0f;
        int direction = RecyclerUtils.getSwipeDirection(rv);

        // 1 為垂直方向，0 為水平方向
        if (direction == 1) {
            // When the dragged holder's Ԭ() exceeds the swiping one's, the raw fraction is used;
            // otherwise 1 is added, so moving up 30 px against a 100 px extent gives 1 - 0.3 =
            // 0.7. Any other direction value leaves progress at 0.
            if (draggingPosition > swipingPosition) {
                progress = progressY;
            }
            else {
                progress = 1f + progressY;
            }
        }
        else if (direction == 0) {
            if (draggingPosition > swipingPosition) {
                progress = progressX;
            }
            else {
                progress = 1 + progressX;
            }
        }

        // 確保進度在 0-1 範圍內
        progress = Math.min(Math.max(progress, 0f), 1f);

        // 如果需要重置，直接設置為目標值
        if (needsReset) {
            needsReset = false;
            smoothedProgress = progress;
        }
        else {
            // 平滑係數
            float smoothFactor = 0.3f;
            // Each draw moves 30% of the way to the target: from 0 toward 1 it goes 0.3, 0.51,
            // 0.657, and once within 0.01 it snaps exactly onto the target so it settles.
            float newSmoothed = smoothedProgress * (1 - smoothFactor) + progress * smoothFactor;

            // 當變化很小時，直接對齊到目標值
            if (Math.abs(newSmoothed - progress) < 0.01f) {
                smoothedProgress = progress;
            }
            else {
                smoothedProgress = newSmoothed;
            }
        }

        applyTranslation(dragging, swiping, smoothedProgress);
    }

    public final void setSwipingHolder(@Nullable RecyclerView.ViewHolder holder)
    {
        // Passing the current holder again does nothing, so repeated calls don't raise needsReset.
        if (swipingHolder == holder) return;

        if (swipingHolder != null) {
            // The outgoing view gets recoverListener attached, whose Ԩ callback zeroes its
            // translation and detaches the listener.
            final u79c animator = u796.Ϳ(swipingHolder.itemView);
            animator.Ԩ();
            animator.ԩ(10);
            animator.Ԭ(0);
            animator.ԭ(0);
            animator.Ԫ(recoverListener);
            animator.ԫ();
        }

        this.swipingHolder = holder;

        if (holder != null) {
            u796.Ϳ(holder.itemView).Ԩ();
        }

        needsReset = true;
    }

    public final void applyTranslation(@NonNull RecyclerView.ViewHolder draggingVH,
                                          @NonNull RecyclerView.ViewHolder swipingVH,
                                          float progress) {
        final View itemView = swipingVH.itemView;
        final int swipingPosition = swipingVH.Ԭ();
        final int draggingPosition = draggingVH.Ԭ();
        final ItemPositionSnapshot snapshot = this.snapshot;
        final Rect bounds = snapshot.bounds;
        // Sizes come from the snapshot and startDecorRect, not the swiping view, so with offset
        // 0.7, a 120 px extent and the dragged holder's Ԭ() not greater, the view shifts by (0.7 -
        // 1) × 120 = -36 px.
        final int viewHeight = snapshot.height + bounds.top + bounds.bottom + startDecorRect.top + startDecorRect.bottom;
        final int viewWidth = snapshot.width + bounds.left + bounds.right + startDecorRect.left + startDecorRect.right;

        final Interpolator interpolator = this.interpolator;
        float offset = interpolator != null ? interpolator.getInterpolation(progress) : progress;

        int direction = RecyclerUtils.getSwipeDirection(recyclerView);
        // 1 為垂直方向，0 為水平方向
        if (direction == 1) {
            if (draggingPosition > swipingPosition) {
                itemView.setTranslationY(offset * viewHeight);
            }
            else {
                itemView.setTranslationY((offset-1) * viewHeight);
            }
        }
        else if (direction == 0) {
            if (draggingPosition > swipingPosition) {
                itemView.setTranslationX(offset * viewWidth);
            }
            else {
                itemView.setTranslationX((offset-1) * viewWidth);
            }
        }
    }

    /**
     * Shared by all instances; Ϳ and ԩ are empty and only Ԩ acts.
     */
    public static final u79d recoverListener = new u79d()
    {
        @Override
        public void Ϳ(@NonNull View view) {}

        @Override
        public void Ԩ(@NonNull View view) {
            u796.Ϳ(view).Ԫ(null);
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }

        @Override
        public void ԩ() {}
    };
}
