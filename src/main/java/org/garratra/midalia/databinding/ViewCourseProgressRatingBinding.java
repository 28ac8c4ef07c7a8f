/*
 * Holds direct references to the five row containers and five label text views of the course
 * progress rating layout, so callers don't have to look them up again. A binding comes either from
 * one of the two inflate overloads, which both end in bind, or from calling bind on a view that
 * was already inflated. bind finds all ten child views in a fixed order and builds the binding
 * only when every one is present. Otherwise it throws, naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

/**
 * Instances never change: every field is final and is set once by the constructor, which bind
 * calls only after all lookups have succeeded.
 */
public final class ViewCourseProgressRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ratingRow1;

  @NonNull
  public final LinearLayout ratingRow2;

  @NonNull
  public final LinearLayout ratingRow3;

  @NonNull
  public final LinearLayout ratingRow4;

  @NonNull
  public final LinearLayout ratingRow5;

  @NonNull
  public final TextView ratingLabel1;

  @NonNull
  public final TextView ratingLabel2;

  @NonNull
  public final TextView ratingLabel3;

  @NonNull
  public final TextView ratingLabel4;

  @NonNull
  public final TextView ratingLabel5;

  /**
   * Stores the given views as they are, with no lookup or check, so the non-null promise of the
   * fields rests on the caller; bind passes views only after each lookup has returned non-null.
   */
  public ViewCourseProgressRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ratingRow1, @NonNull LinearLayout ratingRow2,
      @NonNull LinearLayout ratingRow3, @NonNull LinearLayout ratingRow4,
      @NonNull LinearLayout ratingRow5, @NonNull TextView ratingLabel1,
      @NonNull TextView ratingLabel2, @NonNull TextView ratingLabel3,
      @NonNull TextView ratingLabel4, @NonNull TextView ratingLabel5) {
    this.rootView = rootView;
    this.ratingRow1 = ratingRow1;
    this.ratingRow2 = ratingRow2;
    this.ratingRow3 = ratingRow3;
    this.ratingRow4 = ratingRow4;
    this.ratingRow5 = ratingRow5;
    this.ratingLabel1 = ratingLabel1;
    this.ratingLabel2 = ratingLabel2;
    this.ratingLabel3 = ratingLabel3;
    this.ratingLabel4 = ratingLabel4;
    this.ratingLabel5 = ratingLabel5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseProgressRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseProgressRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // the parent's type, while attaching is left to the explicit addView below; with attach true
    // the inflater would return the parent instead of the layout's own root, and bind needs that
    // own root.
    View root = inflater.inflate(R.layout.view_course_progress_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseProgressRatingBinding bind(@NonNull View rootView) {
    // The root itself is the ConstraintLayout kept as rootView; a root of any other type makes
    // this cast throw ClassCastException before any child lookup runs.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // Each step stores its ID in id before searching, and break missingId leaves the block at the
    // first null, which skips the return; id then still holds the ID that failed, and the code
    // after the block reports it.
    missingId: {
      // Lookups run in field order, rows 1 to 5 then labels 1 to 5; for example, if rating_row_3
      // and rating_label_2 are both absent, the exception names rating_row_3 because that search
      // comes first.
      id = R.id.rating_row_1;
      LinearLayout ratingRow1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingRow1 == null) {
        break missingId;
      }

      id = R.id.rating_row_2;
      LinearLayout ratingRow2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingRow2 == null) {
        break missingId;
      }

      id = R.id.rating_row_3;
      LinearLayout ratingRow3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingRow3 == null) {
        break missingId;
      }

      id = R.id.rating_row_4;
      LinearLayout ratingRow4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingRow4 == null) {
        break missingId;
      }

      id = R.id.rating_row_5;
      LinearLayout ratingRow5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingRow5 == null) {
        break missingId;
      }

      id = R.id.rating_label_1;
      TextView ratingLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel1 == null) {
        break missingId;
      }

      id = R.id.rating_label_2;
      TextView ratingLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel2 == null) {
        break missingId;
      }

      id = R.id.rating_label_3;
      TextView ratingLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel3 == null) {
        break missingId;
      }

      id = R.id.rating_label_4;
      TextView ratingLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel4 == null) {
        break missingId;
      }

      id = R.id.rating_label_5;
      TextView ratingLabel5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel5 == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null.
      return new ViewCourseProgressRatingBinding(rootLayout, ratingRow1,
          ratingRow2, ratingRow3, ratingRow4, ratingRow5, ratingLabel1, ratingLabel2, ratingLabel3,
          ratingLabel4, ratingLabel5);
    }
    // Turns the numeric ID into its full resource name, in the form package:type/name, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
