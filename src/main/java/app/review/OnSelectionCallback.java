/*
 * Sets the owner active whenever PagerScheduler reports a selection, the counterpart of the
 * listeners that deactivate it.
 */
package app.review;

public final class OnSelectionCallback extends PagerScheduler.Listener {
    public final PagerScheduler.Owner owner;

    public OnSelectionCallback(PagerScheduler.Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelected() {
        owner.setActive(true);
    }
}
