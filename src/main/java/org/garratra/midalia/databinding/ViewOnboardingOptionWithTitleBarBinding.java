/*
 * Wraps an inflated view_onboarding_option_with_title_bar layout so callers get its
 * ConstraintLayout root, the title TextView and the title bar View as typed fields instead of
 * repeated id lookups. Both inflate overloads end in bind, which finds each child by id and then
 * builds the binding. If a child is missing, bind throws a NullPointerException naming that id.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewOnboardingOptionWithTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleBar;

  public ViewOnboardingOptionWithTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull View titleBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingOptionWithTitleBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingOptionWithTitleBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the inflater build layout params from
    // it, while the returned view stays the layout's own root. Attaching happens separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_onboarding_option_with_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingOptionWithTitleBarBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child. For example,
    // a layout lacking title_bar is reported as title_bar, not title_text.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a missing child is reported before a
      // root of the wrong type could throw ClassCastException.
      return new ViewOnboardingOptionWithTitleBarBinding((ConstraintLayout) rootView, titleText,
          titleBar);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
