/*
 * Sets the owner inactive on every lifecycle event it receives, whichever event it is, and stays
 * registered, so each later event does the same.
 */
package app.review;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DisableOnEventObserver implements LifecycleEventObserver {
    public final PagerScheduler.Owner owner;

    public DisableOnEventObserver(PagerScheduler.Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        owner.setActive(false);
    }
}
