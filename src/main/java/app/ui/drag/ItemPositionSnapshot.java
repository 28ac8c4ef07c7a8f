/*
 * Records a dragged RecyclerView item's id, size, decorated bounds and where the touch landed
 * inside it, and can re-base such a record onto another holder of a different size. Both
 * constructors cancel the given holder's running animations once its values are read.
 */
package app.ui.drag;

import app.ui.recycler.RecyclerUtils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemPositionSnapshot
{
    public final long itemId;
    public final int width;
    public final int height;
    public final Rect bounds;

    public final int offsetX;
    public final int offsetY;

    public ItemPositionSnapshot(@NonNull RecyclerView.ViewHolder holder, int x, int y)
    {
        final View view = holder.itemView;

        this.width = view.getWidth();
        this.height = view.getHeight();
        this.itemId = holder.getItemId();

        int offsetX = view.getLeft();
        int offsetY = view.getTop();
        // getLeft and getTop are parent-relative, so x 130 on a view whose left is 100 gives
        // offsetX 30.
        this.offsetX = x - offsetX;
        this.offsetY = y - offsetY;
        this.bounds = new Rect();

        RecyclerUtils.getDecoratedBounds(view, bounds);
        RecyclerUtils.cancelAnimations(holder);
    }

    public ItemPositionSnapshot(@NonNull ItemPositionSnapshot src, @NonNull RecyclerView.ViewHolder dest)
    {
        this.itemId = src.itemId;
        this.width = dest.itemView.getWidth();
        this.height = dest.itemView.getHeight();
        this.bounds = new Rect(src.bounds);
        RecyclerUtils.cancelAnimations(dest);

        // adjust relative position: keep the same offset from the view's center
        float srcCenterX = 0.5f * src.width;
        float srcCenterY = 0.5f * src.height;

        float width = this.width;
        float height = this.height;
        // Keeps the touch's distance from the center: a 200-wide source touched at 30 is -70 from
        // its center, so a 100-wide target gets -20, which falls outside [0, 100) and resets to
        // the center, 50.
        float offsetX = (src.offsetX - srcCenterX) + 0.5f * width;
        float offsetY = (src.offsetY - srcCenterY) + 0.5f * height;
        if (offsetX < 0 || offsetX >= width) offsetX = 0.5f * width;
        if (offsetY < 0 || offsetY >= height) offsetY = 0.5f * height;

        this.offsetX = (int) offsetX;
        this.offsetY = (int) offsetY;
    }
}
