/*
 * Wraps R.layout.fm, whose root is itself a TextView, so the binding holds one view under two
 * names.
 */
package org.garratra.midalia.databinding;

import org.garratra.midalia.R;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of R.layout.fm: a word of a dictation line shown as it is. */
public final class ItemTextNormalBinding implements ViewBinding {
  @NonNull private final TextView rootView;
  @NonNull public final TextView tvText;

  private ItemTextNormalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    // tvText and rootView are the same object, so a change made through one is seen through the
    // other.
    this.tvText = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemTextNormalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  @NonNull
  public static ItemTextNormalBinding bind(@NonNull View rootView) {
    // No lookup is needed; the cast throws ClassCastException if the root is not a TextView.
    return new ItemTextNormalBinding((TextView) rootView);
  }
}
