/*
 * Binds the view_review_learning_progress layout, whose only tracked view is its LinearLayout
 * root. inflate creates the tree, and bind wraps the root without looking up any children.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.garratra.midalia.R;

public final class ViewReviewLearningProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewReviewLearningProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewLearningProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewLearningProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_review_learning_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewLearningProgressBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null root throws with the message rootView, and a root
    // that is not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewReviewLearningProgressBinding((LinearLayout) rootView);
  }
}
