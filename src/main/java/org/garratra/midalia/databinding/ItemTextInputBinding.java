/*
 * Wraps a FrameLayout from R.layout.fl holding a TextView and an EditText, read by the ids gl and
 * dq. bind takes them with findViewById and no checks. The root field is private and reachable
 * only through getRoot.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.garratra.midalia.R;

/** Binding of a dictation blank (R.layout.fl, R.layout.k_): the answer, kept hidden, and the input over it. */
public final class ItemTextInputBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final TextView tvAnswer;
  @NonNull public final EditText etInput;

  private ItemTextInputBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAnswer, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent, if not null, only supplies layout params; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fl, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ItemTextInputBinding bind(@NonNull View rootView) {
    // tvAnswer comes from R.id.gl and etInput from R.id.dq. Each result is cast to its parameter
    // type, so a view of the wrong type at either id throws ClassCastException here.
    return new ItemTextInputBinding((FrameLayout) rootView, rootView.findViewById(R.id.gl), rootView.findViewById(R.id.dq));
  }
}
