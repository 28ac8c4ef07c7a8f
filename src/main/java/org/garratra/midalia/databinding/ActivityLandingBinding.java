/*
 * Binds the activity_landing layout, whose root is a FrameLayout, to its logo and background
 * images. inflate creates the tree and calls bind. bind requires logo_image and background_image
 * under the root and throws a NullPointerException naming the first one missing.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the root FrameLayout itself, so contentLayout and rootView refer to the same object.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView backgroundImage;

  public ActivityLandingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull ImageView logoImage, @NonNull ImageView backgroundImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A parent, if given, only supplies layout parameters, and
    // attaching is left to addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // contentLayout needs no lookup because it is the root cast to FrameLayout, so this step can
      // never take the break.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // Casts the same root a second time. Both casts throw ClassCastException if the layout root
      // is not a FrameLayout.
      return new ActivityLandingBinding((FrameLayout) rootView, contentLayout, logoImage,
          backgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
