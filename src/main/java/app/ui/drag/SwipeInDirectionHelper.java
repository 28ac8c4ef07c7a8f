/*
 * Drag helper whose mapDirection turns user direction 0 into 1 and 1 into 3, throwing
 * IllegalArgumentException for any other value; the outward variant maps the same inputs to 0 and
 * 2.
 */
package app.ui.drag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeInDirectionHelper extends RecyclerDragHelper
{
    public SwipeInDirectionHelper(@NonNull RecyclerView recyclerView)
    {
        super(recyclerView);
    }

    @Override
    public final int mapDirection(int userDirection)
    {
        switch (userDirection) {
            case 0:
                return 1;
            case 1:
                return 3;
        }
        throw new IllegalArgumentException();
    }
}
