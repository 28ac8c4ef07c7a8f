/*
 * Holds one SwipeItem, set once at construction and never reassigned.
 */
package app.swipe;

public final class ItemWrapper {
    public final SwipeItem item;

    public ItemWrapper(SwipeItem wrapper) {
        this.item = wrapper;
    }
}
