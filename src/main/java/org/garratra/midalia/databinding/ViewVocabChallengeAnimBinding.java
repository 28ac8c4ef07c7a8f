/*
 * Binds a layout, named only by a numeric resource ID in inflate, to its ConstraintLayout root,
 * which is the only field kept. bind requires one child, a VocabChallengeButton looked up by a
 * numeric ID, and checks it only for presence.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import org.garratra.mvvm.view.vocab.challenge.VocabChallengeButton;

public final class ViewVocabChallengeAnimBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public ViewVocabChallengeAnimBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ViewVocabChallengeAnimBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The root cast above runs first, so a root of another type throws ClassCastException
        // before this lookup. The same numeric ID is passed to getResourceName when the child is
        // absent.
        if (((VocabChallengeButton) ViewBindings.findChildViewById(view, 2131364450)) != null) {
            return new ViewVocabChallengeAnimBinding(constraintLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364450)));
    }

    public static ViewVocabChallengeAnimBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewVocabChallengeAnimBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false and attaching is done manually when z is true, before bind, so
        // a null viewGroup with z true throws at addView.
        View inflate = layoutInflater.inflate(2131559060, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
