/*
 * Wraps the welcome layout, whose root is a FrameLayout. bind requires three descendants to exist,
 * a ConstraintLayout, an ImageView and a TextView, but keeps none of them. The binding stores only
 * the root, once as rootView and again as frameLayout.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView; bind sets it from the cast root, not from a child lookup.
   */
  public final FrameLayout frameLayout;

  public ActivityWelcomeBinding(FrameLayout rootView,
      FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does that only when asked, and needs a
    // non-null parent to do it.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWelcomeBinding bind(View rootView) {
    // Checks each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Checked first, so a layout that lacks both the container and the logo reports
      // welcomeContainer.
      id = R.id.welcomeContainer;
      ConstraintLayout bigContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigContainer == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // Both constructor arguments are the same root view; the three children found above are
      // dropped after their null checks.
      return new ActivityWelcomeBinding((FrameLayout) rootView, frameLayout);
    }
    // id holds the lookup that broke out, so the message names the first absent view in the order
    // container, logo, welcome text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
