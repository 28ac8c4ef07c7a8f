/*
 * Binds the view_review_progress_bar layout. inflate builds the tree, and bind requires a
 * progress_bar child under a LinearLayout root before it returns the binding. The many get methods
 * keep no state. Each calls findViewById on the root on every call, so it sees the tree as it is
 * at that moment and returns null where no view carries the id.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.garratra.midalia.R;

public final class ViewReviewProgressBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  public ViewReviewProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the returned view for bind. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_review_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // progress_bar is the one required child. Its id is stored before the lookup, so a failed
    // lookup names it in the exception.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after the child check, so a missing progress_bar is reported before a wrong
      // root type could raise ClassCastException.
      return new ViewReviewProgressBarBinding((LinearLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each getter casts the found view to its declared return type, so a view of another class under
   * the same id throws ClassCastException when the getter is called.
   */
  public android.widget.TextView getTvIconVideo() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconVideo); }
  public android.widget.TextView getTvIconSave() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconSave); }
  public androidx.constraintlayout.widget.ConstraintLayout getClMore() { return getRoot().findViewById(org.garratra.midalia.R.id.clMore); }
  public androidx.constraintlayout.widget.ConstraintLayout getClAreaUs() { return getRoot().findViewById(org.garratra.midalia.R.id.clAreaUs); }
  public org.garratra.mvvm.view.hero.text.TextPlayer getPlayerPronounceUs() { return getRoot().findViewById(org.garratra.midalia.R.id.playerPronounceUs); }
  public androidx.constraintlayout.widget.ConstraintLayout getClAreaUk() { return getRoot().findViewById(org.garratra.midalia.R.id.clAreaUk); }
  public org.garratra.mvvm.view.hero.text.TextPlayer getPlayerPronounceUk() { return getRoot().findViewById(org.garratra.midalia.R.id.playerPronounceUk); }
  public android.widget.TextView getTvCEFRLevel() { return getRoot().findViewById(org.garratra.midalia.R.id.tvCEFRLevel); }
  public android.widget.TextView getLabelText() { return getRoot().findViewById(org.garratra.midalia.R.id.labelText); }
  public android.widget.LinearLayout getFlexContainer() { return getRoot().findViewById(org.garratra.midalia.R.id.flexContainer); }
  public android.widget.TextView getCaptionText() { return getRoot().findViewById(org.garratra.midalia.R.id.captionText); }
  public android.widget.TextView getTvTranslatedCaption() { return getRoot().findViewById(org.garratra.midalia.R.id.tvTranslatedCaption); }
}
