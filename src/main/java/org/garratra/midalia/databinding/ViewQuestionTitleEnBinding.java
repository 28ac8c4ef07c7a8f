package org.garratra.midalia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

/** Binding for a title row of the video quiz (layout jg). */
public final class ViewQuestionTitleEnBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView tvExplainContent;

  private ViewQuestionTitleEnBinding(@NonNull View rootView, @NonNull TextView tvExplainContent) {
    this.rootView = rootView;
    this.tvExplainContent = tvExplainContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionTitleEnBinding bind(@NonNull View rootView) {
    return new ViewQuestionTitleEnBinding(rootView, rootView.findViewById(R.id.tvExplainContent));
  }
}
