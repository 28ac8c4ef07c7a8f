/*
 * Floating action button behaviour built on platform elevation. It drives elevation and
 * translationZ through a StateListAnimator built in onElevationsChanged, and reports padding only
 * when a compat shadow or a minimum touch target calls for it. shouldShowCompatShadow and
 * getPadding test the same two conditions: compat padding on the owning button, or an enforced
 * minimum touch target with a negative size dimension. The drawable state hooks are empty because
 * the installed state animator reacts to state changes itself.
 */
package app.fab.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

public final class LollipopFloatingActionButtonImpl extends FloatingActionButtonImpl {
    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void getPadding(Rect rect) {
        // With compat padding on, the padding comes entirely from the superclass.
        if (((FloatingActionButton.ShadowDelegateImpl) this.shadowViewDelegate).this$0.compatPadding) {
            super.getPadding(rect);
            return;
        }
        boolean z = this.ensureMinTouchTargetSize && this.view.getSizeDimension() < 0;
        if (z) {
            // Half the shortfall goes on each side; for example, a size dimension of -40 gives 20
            // on all four edges.
            int sizeDimension = (0 - this.view.getSizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
            return;
        }
        rect.set(0, 0, 0, 0);
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final float getElevation() {
        // Reads the view's live elevation rather than a stored value, so the result reflects any
        // animation in progress.
        return this.view.getElevation();
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void jumpDrawableToCurrentState() {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void onDrawableStateChanged(int[] iArr) {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void onCompatShadowChanged() {
        updatePadding();
        throw null;
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void onElevationsChanged(float f, float f2, float f3) {
        // f is the resting elevation, f2 the translationZ for hover and focus, and f3 the
        // translationZ when pressed, as their use below shows.
        int i = Build.VERSION.SDK_INT;
        StateListAnimator stateListAnimator = new StateListAnimator();
        AnimatorSet createElevationAnimator = createElevationAnimator(f, f3);
        // StateListAnimator plays the first state set that matches, so pressed is added before
        // hover, focus and enabled, and the empty set is added last as the fallback.
        stateListAnimator.addState(FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET, createElevationAnimator);
        AnimatorSet createElevationAnimator2 = createElevationAnimator(f, f2);
        stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator2);
        AnimatorSet createElevationAnimator3 = createElevationAnimator(f, f2);
        stateListAnimator.addState(FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET, createElevationAnimator3);
        AnimatorSet createElevationAnimator4 = createElevationAnimator(f, f2);
        stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET, createElevationAnimator4);
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        arrayList.add(ObjectAnimator.ofFloat(this.view, "elevation", f).setDuration(0L));
        // On API 24 and below, translationZ is first animated to its own current value over 100
        // ms, which holds it in place before the 100 ms drop to zero.
        if (i <= 24) {
            FloatingActionButton floatingActionButton = this.view;
            arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
        }
        FloatingActionButton floatingActionButton2 = this.view;
        arrayList.add(ObjectAnimator.ofFloat(floatingActionButton2, View.TRANSLATION_Z, 0.0f).setDuration(100L));
        // Played in order: elevation jumps to f, then the optional hold runs, then translationZ
        // falls to 0.
        animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
        animatorSet.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
        stateListAnimator.addState(FloatingActionButtonImpl.ENABLED_STATE_SET, animatorSet);
        // Any state not matched above, such as a disabled button, gets zero elevation and zero
        // translationZ.
        AnimatorSet createElevationAnimator5 = createElevationAnimator(0.0f, 0.0f);
        stateListAnimator.addState(FloatingActionButtonImpl.EMPTY_STATE_SET, createElevationAnimator5);
        this.view.setStateListAnimator(stateListAnimator);
        if (shouldShowCompatShadow()) {
            updatePadding();
            throw null;
        }
    }

    public final AnimatorSet createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Elevation changes at once while translationZ animates over 100 ms, and both start
        // together.
        animatorSet.play(ObjectAnimator.ofFloat(this.view, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
        return animatorSet;
    }

    public final boolean shouldShowCompatShadow() {
        return ((FloatingActionButton.ShadowDelegateImpl) this.shadowViewDelegate).this$0.compatPadding || (this.ensureMinTouchTargetSize && this.view.getSizeDimension() < 0);
    }

    public LollipopFloatingActionButtonImpl(FloatingActionButton floatingActionButton, FloatingActionButton.ShadowDelegateImpl shadowDelegateImpl) {
        super(floatingActionButton, shadowDelegateImpl);
    }
}
