/*
 * Bridges an androidx Observer to a function object: each value delivered to onChanged is passed
 * unchanged to the callback given at construction.
 */
package app.observer;

import androidx.lifecycle.Observer;

import ea.u58f;

public final class ObserverAdapter implements Observer {
    public final u58f callback;

    public ObserverAdapter(u58f function) {
        this.callback = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        u58f function = this.callback;
        function.invoke(obj);
    }
}
