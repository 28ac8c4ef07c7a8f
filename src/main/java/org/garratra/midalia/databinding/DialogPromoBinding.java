/*
 * Wraps the promo dialog layout in typed fields for its header image, message, action button and
 * close text. inflate creates the tree from R.layout.dialog_promo. bind fills the fields straight
 * from findViewById, with no presence checks.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

/** Holds the views of the dialog_promo layout. */
public final class DialogPromoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvClose;

  private DialogPromoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvMessage,
      @NonNull Button btnAction, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvMessage = tvMessage;
    this.btnAction = btnAction;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself and returns null for an id it cannot find, and
    // that value is stored as it is. Nothing here throws for a missing view, though the root cast
    // throws if the root is not a LinearLayout.
    return new DialogPromoBinding((LinearLayout) rootView, rootView.findViewById(R.id.ivHeader), rootView.findViewById(R.id.tvMessage),
        rootView.findViewById(R.id.btnAction), rootView.findViewById(R.id.tvClose));
  }
}
