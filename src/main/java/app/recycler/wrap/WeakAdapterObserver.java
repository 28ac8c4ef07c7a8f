/*
 * Relays RecyclerView.AdapterDataObserver events to a WeakAdapterObserver.Listener, passing each
 * event's arguments on unchanged. Every callback reads both weak references again. Once either the
 * listener or the observed adapter has been collected, the event is dropped without error, so the
 * registered observer quietly becomes a no-op.
 */
package app.recycler.wrap;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import app.ui.drag.AdapterHost;
import org.garratra.mvvm.view.category.SortCategoriesActivity;

/**
 * Passes data set changes on to the listener as long as both the listener and the
 * observed adapter are still reachable; neither is kept alive by this observer.
 */
public final class WeakAdapterObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Implemented by AdapterWrapper; its methods receive the observer's arguments as given.
     */
    public interface Listener {
        void onChanged();

        void onItemRangeChanged(int i, int i2);

        void notifyItemRangeChanged(int i, int i2, Object obj);

        void onItemRangeInserted(int i, int i2);

        void onItemRangeMoved(int i, int i2);

        void onItemRangeRemoved(int i, int i2);
    }

    public final WeakReference<Listener> listenerRef;
    /**
     * Only ever tested for null, so it ties delivery to the lifetime of the observed adapter
     * without being used otherwise.
     */
    public final WeakReference<RecyclerView.Adapter> adapterRef;
    public Object tag;

    /**
     * The fields accept any Listener and adapter, but the constructor takes only an AdapterHost
     * and a CategoryAdapter.
     */
    public WeakAdapterObserver(AdapterHost listener, SortCategoriesActivity.CategoryAdapter adapter) {
        listenerRef = new WeakReference<>(listener);
        adapterRef = new WeakReference<>(adapter);
    }

    @Override
    public final void Ϳ() {
        // Both referents are copied into locals first, so once the null check passes they stay
        // reachable for the rest of the call.
        Listener listener = listenerRef.get();
        RecyclerView.Adapter adapter = adapterRef.get();
        if (listener != null && adapter != null) {
            listener.onChanged();
        }
    }

    @Override
    public final void Ԩ(int i, int i2) {
        Listener listener = listenerRef.get();
        RecyclerView.Adapter adapter = adapterRef.get();
        if (listener != null && adapter != null) {
            listener.onItemRangeChanged(i, i2);
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        Listener listener = listenerRef.get();
        RecyclerView.Adapter adapter = adapterRef.get();
        if (listener != null && adapter != null) {
            listener.notifyItemRangeChanged(i, i2, obj);
        }
    }

    @Override
    public final void Ԫ(int i, int i2) {
        Listener listener = listenerRef.get();
        RecyclerView.Adapter adapter = adapterRef.get();
        if (listener != null && adapter != null) {
            listener.onItemRangeInserted(i, i2);
        }
    }

    @Override
    public final void ԫ(int i, int i2) {
        Listener listener = listenerRef.get();
        RecyclerView.Adapter adapter = adapterRef.get();
        if (listener != null && adapter != null) {
            listener.onItemRangeMoved(i, i2);
        }
    }

    @Override
    public final void Ԭ(int i, int i2) {
        Listener listener = listenerRef.get();
        RecyclerView.Adapter adapter = adapterRef.get();
        if (listener != null && adapter != null) {
            listener.onItemRangeRemoved(i, i2);
        }
    }
}
