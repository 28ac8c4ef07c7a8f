/*
 * Binds view_login, keeping the LinearLayout root and one TextView. bind requires three children:
 * a ThirdPartyLoginView, the TextView title_text_10 that becomes titleText, and a TextView
 * title_text that is only checked. A missing one raises a NullPointerException naming its id.
 * getTvLoginWithOtherMethods returns the same titleText field.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.mvvm.view.login.ThirdPartyLoginView;
import org.garratra.midalia.R;

public final class ViewLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with id title_text_10, not title_text.
   */
  @NonNull
  public final TextView titleText;

  public ViewLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The ThirdPartyLoginView must exist but is not stored, so callers cannot reach it through
      // this binding.
      id = R.id.third_party_login_view;
      ThirdPartyLoginView vThirdPartyLogin = (ThirdPartyLoginView) ViewBindings.findChildViewById(rootView, id);
      if (vThirdPartyLogin == null) {
        break missingId;
      }

      id = R.id.title_text_10;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // title_text is looked up into headerText and then dropped; only its presence matters.
      id = R.id.title_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast after all three checks, so a missing child is reported before a wrong
      // root class.
      return new ViewLoginBinding((LinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The name the login view uses for its "other ways to sign in" text.
  public TextView getTvLoginWithOtherMethods() { return titleText; }
}
