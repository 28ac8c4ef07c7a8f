/*
 * Callback handed by the adapter to SwipeMenuView.Ϳ when menus are filled.
 */
package app.swipe;

public interface MenuBinder {
    void bind(ItemWrapper item, int adapterPosition);
}
