/*
 * Inflates or binds the dialog_login layout, which has a LinearLayout root, and keeps typed
 * references to its button, second image and container. bind requires five children: the button,
 * second_image, container, question_text and title_text. It stops with a NullPointerException
 * naming the first one missing. Only the first three are stored, under field names that differ
 * from their layout ids.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Arguments arrive as button, image, container and go to btnPositive, ivImg and container. This
   * order differs from the field declarations, and bind passes them in this order.
   */
  public DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull ImageView image, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btnPositive = button;
    this.ivImg = image;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; addView below attaches it, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Both text views are checked, so a layout without them fails here, but neither is kept.
      id = R.id.question_text;
      TextView textSocial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSocial == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textSocial1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSocial1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogLoginBinding((LinearLayout) rootView, button, image, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
