/*
 * Inflates or binds the dialog_missing_youtube_player layout, which has a LinearLayout root, and
 * holds its button, check box, image and body text view. bind looks them up in that order and
 * stops with a NullPointerException naming the first absent id. All four views found are kept, as
 * btnPositive, checkBox, ivDefault and textView.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

public final class DialogMissingYoutubePlayerBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * bind passes the views in the order button, checkBox, image, textView. image is stored as
   * ivDefault and button as btnPositive.
   */
  public DialogMissingYoutubePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull CheckBox checkBox, @NonNull ImageView image,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnPositive = button;
    this.checkBox = checkBox;
    this.ivDefault = image;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissingYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissingYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout parameters; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_missing_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissingYoutubePlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // check_box_2 is cast to CheckBox, so a view of another type under that id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.check_box_2;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This id value is also used for textPotential in DialogLevelUpBinding and for
      // textDescription in DialogNetElvaToBinding.
      id = R.id.body_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogMissingYoutubePlayerBinding((LinearLayout) rootView, button, checkBox,
          image, textView);
    }
    // Reached only by a break, with id left at the lookup that failed. For a layout with no check
    // box, the message names check_box_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
