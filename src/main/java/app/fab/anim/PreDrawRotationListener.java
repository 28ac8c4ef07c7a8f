/*
 * Before each frame, copies the button view's current rotation into the impl's rotation field, so
 * the impl works with the angle the view actually has.
 */
package app.fab.anim;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class PreDrawRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl impl;

    public PreDrawRotationListener(FloatingActionButtonImpl floatingActionButtonImpl) {
        this.impl = floatingActionButtonImpl;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        FloatingActionButtonImpl floatingActionButtonImpl = this.impl;
        float rotation = floatingActionButtonImpl.view.getRotation();
        if (floatingActionButtonImpl.rotation != rotation) {
            floatingActionButtonImpl.rotation = rotation;
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
