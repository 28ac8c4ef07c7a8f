/*
 * Binds the course outline list item. inflate builds R.layout.view_item_course_outline, and bind
 * looks up fourteen child views in a fixed order, from the content layout through four separators.
 * The binding is built only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first id that is absent. The root must be a FrameLayout. Unlike
 * the calendar bindings, every view that bind looks up is stored in a field, including the four
 * separators.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewItemCourseOutlineBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CoreIconTextView iconText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  /**
   * The constructor stores the given references without checking them. bind is the path that
   * guarantees each one was found in the layout.
   */
  public ViewItemCourseOutlineBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView thumbnail,
      @NonNull ImageView badgeImage, @NonNull LinearLayout infoLayout,
      @NonNull RatingBar ratingBar, @NonNull TextView titleText, @NonNull CoreIconTextView iconText,
      @NonNull TextView durationText, @NonNull TextView teacherText, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull View separator4) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.iconText = iconText;
    this.durationText = durationText;
    this.teacherText = teacherText;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCourseOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the item root rather than the parent.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_course_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCourseOutlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // Labelled block: each missing view breaks out with id naming it, so later lookups are skipped
    // once one fails.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The RatingBar target type makes a mismatched view under this id throw ClassCastException
      // here.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconText;
      // The view under this id must be a CoreIconTextView, or the inferred cast fails.
      CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.teacherText;
      TextView teacherText = ViewBindings.findChildViewById(rootView, id);
      if (teacherText == null) {
        break missingId;
      }

      // The separators are typed as plain View, so any view class with these ids passes the
      // lookup. Only their presence is required.
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      // Fourteen arguments in constructor order. Swapping two of the same type, such as two
      // separators or two TextViews, still compiles but binds the wrong views.
      return new ViewItemCourseOutlineBinding((FrameLayout) rootView, contentLayout, thumbnail,
          badgeImage, infoLayout, ratingBar, titleText, iconText, durationText, teacherText,
          separator1, separator2, separator3, separator4);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
