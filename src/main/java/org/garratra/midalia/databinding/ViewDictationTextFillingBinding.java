/*
 * Wraps R.layout.k9: a FrameLayout root and one TextView read by the id aaz. bind casts the root
 * and looks up the text view without a presence check.
 */
package org.garratra.midalia.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.garratra.midalia.R;

/** Binding of R.layout.k9: a word to pick for a blank of the filling test. */
public final class ViewDictationTextFillingBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final TextView tvFillingAnswer;

  private ViewDictationTextFillingBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFillingAnswer) {
    this.rootView = rootView;
    this.tvFillingAnswer = tvFillingAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ViewDictationTextFillingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.k9, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  @NonNull
  public static ViewDictationTextFillingBinding bind(@NonNull View rootView) {
    // The root cast throws ClassCastException if k9's root is not a FrameLayout; an absent aaz
    // leaves tvFillingAnswer null rather than throwing.
    return new ViewDictationTextFillingBinding((FrameLayout) rootView, rootView.findViewById(R.id.aaz));
  }
}
