/*
 * Mutable holder for one swipe-menu button's size, background and icon.
 */
package app.swipe;

import android.graphics.drawable.Drawable;

public final class SwipeMenuItem {
    public int width;
    public Drawable background;
    public Drawable icon;
    public int height;
}
