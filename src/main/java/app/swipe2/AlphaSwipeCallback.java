/*
 * Runs RecyclerView drag and swipe through ItemTouchHelper. One method picks the allowed
 * directions from the layout manager, and another fades a swiped row by how far it has moved and
 * lifts the active row above its siblings. A third method restores the row afterwards. The lift
 * stores the original elevation in a view tag, which recoverElevation reads back and clears, so
 * drawing and restoring share that tag as state.
 */
package app.swipe2;

import compat.ViewAnimations;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AlphaSwipeCallback extends ItemTouchHelper.Callback {
    public boolean swipeEnabled;
    public boolean longPressDragEnabled;

    // 把拖曳時暫存的elevation還原，並清除位移
    private static void recoverElevation(RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;
        // Only a Float tag is restored; when no lift took place the tag is null and the elevation
        // is left as it is.
        Object savedElevation = itemView.getTag(R.id.keySavedElevation);
        if (savedElevation instanceof Float) {
            ViewAnimations.Api21Impl.setElevation(itemView, ((Float)savedElevation).floatValue());
        }

        // Clearing the tag lets the next gesture save a fresh original elevation, because the draw
        // step saves only when the tag is null.
        itemView.setTag(R.id.keySavedElevation, null);
        // Translation and alpha are reset because the holder's view may be reused for another
        // item, which would otherwise appear shifted or faded.
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
        itemView.setAlpha(1.0F);
    }

    // 恢復 viewHolder 的 elevation 與位移
    @Override
    public final void Ϳ(RecyclerView.ViewHolder viewHolder) {
        recoverElevation(viewHolder);
    }


    // 取得RecyclerView允許的拖曳、滑動方向
    @Override
    public final int Ԫ(RecyclerView recyclerView) {
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first; swapping the
        // checks would send grids into the linear branch.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // "GridLayoutManager" 表示格狀排列，拖曳可往上下左右四個方向進行
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // 水平布局：拖曳可往UP、DOWN、LEFT、RIGHT四個方向，滑動則為UP、DOWN
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else {
                // 垂直布局：拖曳可往UP、DOWN、LEFT、RIGHT四個方向，滑動則為LEFT、RIGHT
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // "LinearLayoutManager" 表示線性排列，拖曳只沿排列方向，滑動則沿另一個方向
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // 水平布局：拖曳為LEFT、RIGHT，滑動為UP、DOWN
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else {
                // 垂直布局：拖曳為UP、DOWN，滑動為LEFT、RIGHT
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        } else {
            // 如果都不是，那就代表沒有任何滑動或是拖曳的功能需要實作了
            return makeMovementFlags(0, 0);
        }
    }

    // 繪製滑動、拖曳的可見效果
    @Override
    public final void ԭ(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {

        float alpha;
        // Alpha changes only during a swipe, so dragged rows stay fully opaque.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                switch (layoutManager.getOrientation()) {
                    case LinearLayoutManager.HORIZONTAL:
                        // Horizontal lists swipe up or down, so the fade follows dY against the
                        // row height. For example, dY of -150 on a 300 px row gives 1 - 0.5 = 0.5.
                        float beRemovedProportion = Math.abs(dY) / viewHolder.itemView.getHeight();
                        alpha = 1 - beRemovedProportion;
                        break;
                    case LinearLayoutManager.VERTICAL:
                        // Vertical lists swipe sideways, so the fade follows dX against the row
                        // width. For example, dX of 540 on a 1080 px row gives alpha 0.5.
                        float beRemovedProportion1 = Math.abs(dX) / viewHolder.itemView.getWidth();
                        alpha = 1 - beRemovedProportion1;
                        break;
                    default:
                        alpha = 1.0F;
                        break;
                }
            } else {
                // Layouts other than linear ones keep full opacity while swiped.
                alpha = 1.0F;
            }

            viewHolder.itemView.setAlpha(alpha);
        }

        // 拖曳中的view暫存原本的elevation，並提高到比其他child都高，讓它顯示在最上層
        View itemView = viewHolder.itemView;
        // Saving only while the tag is null lifts the row once per gesture rather than every
        // frame, and stops the raised value from overwriting the original.
        if (isCurrentlyActive && itemView.getTag(R.id.keySavedElevation) == null) {
            Float origin = ViewAnimations.Api21Impl.getElevation(itemView);
            // Starting at 0 means a row with no other children, or only lower ones, is lifted to
            // elevation 1.
            float maxZ = 0.0F;
            int i = 0;

            for(int childCount = recyclerView.getChildCount(); i < childCount; ++i) {
                View child = recyclerView.getChildAt(i);
                // The row itself is skipped so that only sibling elevations set the height to
                // beat.
                if (child != itemView) {
                    float cz = ViewAnimations.Api21Impl.getElevation(child);
                    if (cz > maxZ) {
                        maxZ = cz;
                    }
                }
            }

            // For example, siblings at 2 and 4 put this row at 5, drawing it above both.
            ViewAnimations.Api21Impl.setElevation(itemView, maxZ + 1.0F);
            itemView.setTag(R.id.keySavedElevation, origin);
        }

        // Translation is applied on every call, active or not, so the row also tracks dX and dY
        // while it settles.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }
}
