/*
 * Binds the dialog_video_first_completed_share layout. bind requires six child IDs, keeps four of
 * them together with the root, and throws naming the first one that is absent. inflate builds the
 * tree and passes its root to bind. Four extra getters look up further IDs from getRoot each time
 * they are called, outside bind's checks.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogVideoFirstCompletedShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * shareImage is the view found under imageView3.
   */
  @NonNull
  public final ImageView shareImage;

  /**
   * optionLayout1 and optionLayout2 are the views found under content_layout and content_layout_2.
   */
  @NonNull
  public final LinearLayout optionLayout1;

  @NonNull
  public final LinearLayout optionLayout2;

  /**
   * Assigns the references as given, with no checks; bind is the caller that finds each one first.
   */
  public DialogVideoFirstCompletedShareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull ImageView shareImage,
      @NonNull LinearLayout optionLayout1, @NonNull LinearLayout optionLayout2) {
    this.rootView = rootView;
    this.button = button;
    this.shareImage = shareImage;
    this.optionLayout1 = optionLayout1;
    this.optionLayout2 = optionLayout2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFirstCompletedShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFirstCompletedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies only its layout params, and the attach is done by hand
    // afterwards, which keeps bind's argument the layout root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_first_completed_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFirstCompletedShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout optionLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout1 == null) {
        break missingId;
      }

      id = R.id.content_layout_2;
      LinearLayout optionLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout2 == null) {
        break missingId;
      }

      // share_title and share_to_fb_icon are only presence checks: neither ends up in a field, but
      // if either is absent bind still throws.
      id = R.id.share_title;
      TextView shareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_to_fb_icon;
      if ((CoreIconTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogVideoFirstCompletedShareBinding((LinearLayout) rootView, button, shareImage,
          optionLayout1, optionLayout2);
    }
    // id is left at the ID that failed, and getResourceName turns it into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These getters search from the root at call time, and bind never checks btnPositive,
   * llNegative, llNeutral or ivImg. findViewById returns null when no view carries the ID. The
   * return type comes from findViewById's generic signature, so a view of another type under the
   * ID raises ClassCastException where the result is used.
   */
  public android.widget.Button getBtnPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.btnPositive); }
  public android.widget.LinearLayout getLlNegative() { return getRoot().findViewById(org.garratra.midalia.R.id.llNegative); }
  public android.widget.LinearLayout getLlNeutral() { return getRoot().findViewById(org.garratra.midalia.R.id.llNeutral); }
  public android.widget.ImageView getIvImg() { return getRoot().findViewById(org.garratra.midalia.R.id.ivImg); }
}
