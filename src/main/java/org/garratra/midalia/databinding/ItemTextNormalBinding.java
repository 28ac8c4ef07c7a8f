package org.garratra.midalia.databinding;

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
    this.tvText = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextNormalBinding bind(@NonNull View rootView) {
    return new ItemTextNormalBinding((TextView) rootView);
  }
}
