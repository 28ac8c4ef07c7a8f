/*
 * Drag helper whose mapDirection turns user direction 0 into 0 and 1 into 2, throwing
 * IllegalArgumentException for any other value; the inward variant maps the same inputs to 1 and
 * 3.
 */
package app.ui.drag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeOutDirectionHelper extends RecyclerDragHelper
{
    public SwipeOutDirectionHelper(@NonNull RecyclerView recyclerView)
    {
        super(recyclerView);
    }

    @Override
    public final int mapDirection(int userDirection)
    {
        switch (userDirection) {
            case 0:
                return 0;
            case 1:
                return 2;
        }
        throw new IllegalArgumentException();
    }
}
