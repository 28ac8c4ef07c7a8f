/*
 * Cancels a pending DispatchTask when the observed lifecycle is destroyed. On ON_DESTROY it
 * removes the callback from the handler and unregisters itself, so the callback cannot run
 * afterwards and the observer is not called again; other events are ignored.
 */
package app.review;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DestroyCallbackObserver implements LifecycleEventObserver {
    public final Handler handler;
    public final Runnable callback;

    public DestroyCallbackObserver(Handler handler, DispatchTask callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacks(callback);
            source.getLifecycle().removeObserver(this);
        }

    }
}
