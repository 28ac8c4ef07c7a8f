/*
 * Binds the activity_about_me layout, whose root LinearLayout must hold a FrameLayout with ID
 * list_container. bind wraps both, and inflate builds the tree and then binds it.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.garratra.midalia.R;

public final class ActivityAboutMeBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final LinearLayout rootView;

    public ActivityAboutMeBinding(LinearLayout linearLayout, FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.frameLayout = frameLayout;
    }

    public static ActivityAboutMeBinding bind(View view) {
        // This is the only required child. If it is absent, bind throws NullPointerException
        // naming list_container; a root that is not a LinearLayout throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.list_container);
        if (frameLayout != null) {
            return new ActivityAboutMeBinding((LinearLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_container)));
    }

    public static ActivityAboutMeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityAboutMeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false. The view joins viewGroup only when z is true, which
        // then needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_about_me, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
