/*
 * A mutable out-parameter that bindWrapper fills with an adapter and a position.
 */
package app.recycler.wrap;

import androidx.recyclerview.widget.RecyclerView;

public final class WrapperPosition {
    public RecyclerView.Adapter adapter;
    public int position;
}
