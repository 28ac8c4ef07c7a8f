/*
 * Inflates or binds the dialog_login_guide layout, whose root is a ConstraintLayout, and holds its
 * next button, image and linear container. bind looks up next_btn, image_4 and vg_thumb in turn
 * and throws a NullPointerException with the resource name of the first one absent. Otherwise it
 * passes all three, with the cast root, to the constructor.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class DialogLoginGuideBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton btnIKnow;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView ivMidaLiaFeatures;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The container parameter, found under vg_thumb, is stored as buttonLayout. button becomes
   * btnIKnow and image becomes ivMidaLiaFeatures.
   */
  public DialogLoginGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ImageView image,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btnIKnow = button;
    this.ivMidaLiaFeatures = image;
    this.buttonLayout = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only sets layout parameters; adding to parent below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.next_btn;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.vg_thumb;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLoginGuideBinding((ConstraintLayout) rootView, button, image, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
