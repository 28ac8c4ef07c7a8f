package app.recycler.wrap;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reference to an adapter, matched by identity in {@link WrapperBinder#positionOf(ItemRef, int)}.
 */
public final class ItemRef {
    public final RecyclerView.Adapter adapter;
    /**
     * Always null here, so only the adapter takes part in matching.
     */
    public final Object payload;

    public ItemRef(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        payload = null;
    }
}
