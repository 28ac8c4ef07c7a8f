package app.shorts.ui;

import android.view.View;

// Consumes long clicks without further action.
public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        int i = ShortVideoViewHolder.$stable;
        // Returning true marks the long press as handled, so no click follows.
        return true;
    }
}
