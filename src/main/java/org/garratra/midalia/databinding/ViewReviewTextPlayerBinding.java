/*
 * Binds the view_review_text_player layout. inflate builds the tree, and bind checks six children
 * under a ConstraintLayout root and keeps five of them. The root is stored as both rootView and
 * contentLayout because bind casts the same view for each. The four trailing getters keep nothing:
 * they search the tree on every call and return null where no view has the id.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewReviewTextPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoreIconTextView iconTextOne;

  @NonNull
  public final CoreIconTextView iconTextTwo;

  @NonNull
  public final CoreIconTextView iconTextThree;

  public ViewReviewTextPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout overlayLayout,
      @NonNull ProgressBar progressBar, @NonNull CoreIconTextView iconTextOne,
      @NonNull CoreIconTextView iconTextTwo, @NonNull CoreIconTextView iconTextThree) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.overlayLayout = overlayLayout;
    this.progressBar = progressBar;
    this.iconTextOne = iconTextOne;
    this.iconTextTwo = iconTextTwo;
    this.iconTextThree = iconTextThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewTextPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewTextPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than the parent, which bind needs. A
    // given parent still provides layout params.
    View root = inflater.inflate(R.layout.view_review_text_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewTextPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as contentLayout. This cast runs before any lookup, so a root of another
      // type throws ClassCastException before any missing child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.overlay_layout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // text must exist but is not stored, so callers reach it through getRoot().
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.icon_text_one;
      CoreIconTextView iconTextOne = ViewBindings.findChildViewById(rootView, id);
      if (iconTextOne == null) {
        break missingId;
      }

      id = R.id.icon_text_two;
      CoreIconTextView iconTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTextTwo == null) {
        break missingId;
      }

      id = R.id.icon_text_three;
      CoreIconTextView iconTextThree = ViewBindings.findChildViewById(rootView, id);
      if (iconTextThree == null) {
        break missingId;
      }

      return new ViewReviewTextPlayerBinding((ConstraintLayout) rootView, contentLayout,
          overlayLayout, progressBar, iconTextOne, iconTextTwo, iconTextThree);
    }
    // id is the last value set before the break, so the message names the first missing child in
    // lookup order. For example, a tree lacking both text and icon_text_two reports text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each call runs findViewById afresh, so the search cost repeats on every call and the result
   * can be null.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getClBtnAction() { return getRoot().findViewById(org.garratra.midalia.R.id.clBtnAction); }
  public android.widget.TextView getTvIconPlay() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPlay); }
  public android.widget.TextView getTvIconPause() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPause); }
  public android.widget.TextView getTvIconRetry() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconRetry); }
}
