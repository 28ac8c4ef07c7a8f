package app.recycler.wrap;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that wraps others and maps each of its own positions to a wrapped adapter and that
 * adapter's position.
 */
public interface WrapperBinder<VH extends RecyclerView.ViewHolder>
        extends ItemCallbacks<VH> {

    /**
     * Binds {@code WrapperPosition}.
     *
     * @param p       Holder for the wrapped adapter and position.
     * @param wrapPos Item position in the wrapper-adapter.
     */
    void bindWrapper(WrapperPosition p, int wrapPos);

    /**
     * @param ref     {@link ItemRef} holding the adapter that is looked for.
     * @param wrapPos Item position that is looked up.
     * @return The position in this wrapper-adapter, or -1 if {@code ref.adapter}
     * is not the adapter wrapped here.
     */
    int positionOf(ItemRef ref, int wrapPos);
}
