/*
 * Acts as a RecyclerView adapter in front of one wrapped adapter. Counts, item lifecycle callbacks
 * and position lookups go to the wrapped adapter. Change notifications that come back through
 * WeakAdapterObserver.Listener are routed through AdapterHost, which the concrete subclass must
 * also be.
 */
package app.recycler.wrap;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.ui.drag.AdapterHost;

/**
 * Convenience base for wrapping an existing adapter, exposing it as a
 * {@code WrapperBinder} node that contains exactly one wrapped adapter.
 *
 * <p>Without a wrapped adapter ({@link #hasWrapped()} false), {@code getItemCount()} is 0.
 * Otherwise attach, detach and failed-to-recycle callbacks and the recycler view
 * attach/detach calls are passed on to the wrapped adapter, through {@link ItemCallbacks}
 * when it implements that interface.</p>
 *
 * <p>Data set changes reported by the wrapped adapter end in {@code onSuspended()} on the
 * host while it is suspended, and are re-notified by the host otherwise.</p>
 */
public class AdapterWrapper<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements WrapperBinder<VH>, WeakAdapterObserver.Listener {

    /**
     * A shared immutable empty list, so a bind without payloads allocates nothing and the callee
     * cannot add to it.
     */
    public static final List<Object> EMPTY_PAYLOADS = Collections.emptyList();

    /**
     * Public and replaceable; every forwarding call reads it again, and replacing it sends no
     * change notification by itself.
     */
    public RecyclerView.Adapter<VH> wrapped;

    /** @return True if there is an active wrapped adapter, otherwise false. */
    public final boolean hasWrapped() {
        return wrapped != null;
    }

    /**
     * throw null raises NullPointerException, and the final two-argument bind below always ends
     * here.
     */
    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        throw null;
    }

    @Override
    public final void onBindViewHolder(VH holder, int wrapperPosition) {
        onBindViewHolder(holder, wrapperPosition, EMPTY_PAYLOADS);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void ޖ(VH holder) {
        // Forwards with the holder's ԫ value as the position; this throws until onRecycled is
        // overridden.
        onRecycled(holder, holder.ԫ);
    }

    @Override
    public void onRecycled(VH holder, int wrapperPosition) {
        throw null;
    }

    @Override
    public final boolean onFailedToRecycleView(VH holder) {
        return onFailedToRecycle(holder, holder.ԫ);
    }

    @Override
    public final boolean onFailedToRecycle(VH holder, int wrapperPosition) {
        // Stays false when nothing is wrapped. Otherwise the position-aware ItemCallbacks form is
        // preferred, and the plain adapter call receives no position.
        boolean onFailedToRecycled = false;
        if (hasWrapped()) {
            RecyclerView.Adapter adapter = wrapped;
            onFailedToRecycled = adapter instanceof ItemCallbacks
                    ? ((ItemCallbacks) adapter).onFailedToRecycle(holder, wrapperPosition)
                    : adapter.onFailedToRecycleView(holder);
        }

        return onFailedToRecycled;
    }

    @Override
    public final void ގ(RecyclerView recyclerView) {
        if (hasWrapped()) {
            wrapped.ގ(recyclerView);
        }
    }

    @Override
    public final void ޒ(RecyclerView recyclerView) {
        if (hasWrapped()) {
            wrapped.ޒ(recyclerView);
        }
    }

    @Override
    public final void ޕ(VH holder) {
        onAttached(holder, holder.ԫ);
    }

    @Override
    public final void onAttached(VH holder, int wrapperPosition) {
        if (hasWrapped()) {
            RecyclerView.Adapter adapter = wrapped;
            if (adapter instanceof ItemCallbacks) {
                ((ItemCallbacks) adapter).onAttached(holder, wrapperPosition);
            } else {
                adapter.ޕ(holder);
            }
        }
    }

    @Override
    public final void ޔ(VH holder) {
        onDetached(holder, holder.ԫ);
    }

    @Override
    public final void onDetached(VH holder, int wrapperPosition) {
        if (hasWrapped()) {
            RecyclerView.Adapter adapter = wrapped;
            if (adapter instanceof ItemCallbacks) {
                ((ItemCallbacks) adapter).onDetached(holder, wrapperPosition);
            } else {
                adapter.ޔ(holder);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return hasWrapped() ? wrapped.getItemCount() : 0;
    }

    @Override
    public final void bindWrapper(WrapperPosition pos, int wrapPos) {
        // Positions map one to one: wrapper position 3 yields position 3 in the wrapped adapter.
        pos.adapter = wrapped;
        pos.position = wrapPos;
    }

    @Override
    public final int positionOf(ItemRef ref, int wrapPos) {
        // Compares by identity, so an equal but distinct adapter gives -1.
        if (ref.adapter == wrapped) {
            return wrapPos;
        }
        return -1;
    }

    @Override
    public final void onChanged() {
        // The cast throws ClassCastException unless the concrete subclass is an AdapterHost. While
        // suspended, every change, whatever its range, becomes a single onSuspended() call.
        AdapterHost host = (AdapterHost) this;
        if (host.isSuspended()) {
            host.onSuspended();
        } else {
            host.notifyDataSetChanged();
        }
    }

    /**
     * Only the payload-free form comes through here. The Listener's payload form is served by the
     * inherited RecyclerView.Adapter.notifyItemRangeChanged and does not pass through the
     * suspended check.
     */
    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        AdapterHost host = (AdapterHost) this;
        if (host.isSuspended()) {
            host.onSuspended();
        } else {
            host.ދ(positionStart, itemCount);
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        AdapterHost host = (AdapterHost) this;
        if (host.isSuspended()) {
            host.onSuspended();
        } else {
            host.Ϳ.Ԭ(positionStart, itemCount);
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        AdapterHost host = (AdapterHost) this;
        if (host.isSuspended()) {
            host.onSuspended();
        } else {
            host.Ϳ.ԭ(positionStart, itemCount);
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition) {
        AdapterHost host = (AdapterHost) this;
        if (host.isSuspended()) {
            host.onSuspended();
        } else {
            host.ފ(fromPosition, toPosition);
        }
    }
}
