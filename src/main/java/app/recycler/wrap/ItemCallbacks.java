/*
 * Position-aware item lifecycle hooks that AdapterWrapper prefers over plain adapter calls when a
 * wrapped adapter implements them.
 */
package app.recycler.wrap;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemCallbacks<VH extends RecyclerView.ViewHolder> {

    void onAttached(VH holder, int wrapperPosition);

    void onDetached(VH holder, int wrapperPosition);

    void onRecycled(VH holder, int wrapperPosition);

    boolean onFailedToRecycle(VH holder, int wrapperPosition);
}
