/*
 * Holds direct references to the views of the course card layout, so a list row can set them
 * without looking them up again. A caller gets an instance from inflate, which builds the layout
 * detached and passes its root to bind, or calls bind directly on a root it already has. bind
 * looks up sixteen required children in a fixed order. It throws an exception naming the first one
 * that is absent, and builds the binding only when all sixteen are found. The getters after the
 * constructor expose some fields under other names, so those views can be reached two ways.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class HolderItemCourseCardCourseBinding implements ViewBinding {
  /**
   * The card that bind received; getRoot returns this same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView releaseDateText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timesText;

  @NonNull
  public final TextView tryLevelText;

  @NonNull
  public final TextView tryPriceText;

  @NonNull
  public final TextView tvVoiceCount;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWpTase;

  @NonNull
  public final ImageView videoCoverImage;

  @NonNull
  public final View view;

  /**
   * Parameters follow the order bind passes them, with videoCoverImage fourth, which differs from
   * the field order, so any other caller must follow the parameter list rather than the fields.
   */
  public HolderItemCourseCardCourseBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView videoCoverImage, @NonNull LinearLayout countLayout,
      @NonNull LinearLayout extraInfoLayout, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull TextView releaseDateText,
      @NonNull TextView subtitleText, @NonNull TextView timesText, @NonNull TextView tryLevelText,
      @NonNull TextView tryPriceText, @NonNull TextView tvVoiceCount,
      @NonNull TextView tvWordCount, @NonNull TextView tvWpTase, @NonNull View view) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.countLayout = countLayout;
    this.extraInfoLayout = extraInfoLayout;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.releaseDateText = releaseDateText;
    this.subtitleText = subtitleText;
    this.timesText = timesText;
    this.tryLevelText = tryLevelText;
    this.tryPriceText = tryPriceText;
    this.tvVoiceCount = tvVoiceCount;
    this.tvWordCount = tvWordCount;
    this.tvWpTase = tvWpTase;
    this.videoCoverImage = videoCoverImage;
    this.view = view;
  }

  /** The views under the names the course list uses. */
  public TextView getCountText() { return tvVoiceCount; }
  public TextView getStatusText() { return releaseDateText; }
  public TextView getTvCourseSimpleMode() { return tvWpTase; }
  public TextView getLevelText() { return tryLevelText; }
  public TextView getDurationText() { return timesText; }
  public TextView getTvSummary() { return tvWordCount; }
  public TextView getTvAction() { return tryPriceText; }
  public ImageView getIvPic() { return videoCoverImage; }
  public LinearLayout getLlReviewScore() { return extraInfoLayout; }
  public LinearLayout getLlContent() { return countLayout; }
  public ConstraintLayout getTopLayout() { return contentLayout; }
  /**
   * view is the child whose id is view; the lock card binding exposes its own child with that id
   * under the same getter name.
   */
  public View getVSelected() { return view; }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemCourseCardCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemCourseCardCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When a parent is given, the root still receives layout
    // params generated by that parent, and the add, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.holder_item_course_card_course, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemCourseCardCourseBinding bind(@NonNull View rootView) {
    // When a required child is missing, id still holds its resource id.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first absent child.
    // If both bottomLayout and view are absent, only bottomLayout is reported.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches rootView's descendants, so rootView itself never matches.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.videoCoverImage;
      ImageView videoCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverImage == null) {
        break missingId;
      }

      id = R.id.countLayout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.extraInfoLayout;
      LinearLayout extraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.releaseDateText;
      TextView releaseDateText = ViewBindings.findChildViewById(rootView, id);
      if (releaseDateText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.timesText;
      TextView timesText = ViewBindings.findChildViewById(rootView, id);
      if (timesText == null) {
        break missingId;
      }

      id = R.id.tryLevelText;
      TextView tryLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tryLevelText == null) {
        break missingId;
      }

      id = R.id.tryPriceText;
      TextView tryPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tryPriceText == null) {
        break missingId;
      }

      id = R.id.tvVoiceCount;
      TextView tvVoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCount == null) {
        break missingId;
      }

      id = R.id.tvWordCount;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The field tvWpTase is filled from the child whose id is titleText; no child with an id
      // named after the field is looked up.
      id = R.id.titleText;
      TextView tvWpTase = ViewBindings.findChildViewById(rootView, id);
      if (tvWpTase == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a CardView.
      return new HolderItemCourseCardCourseBinding((CardView) rootView, bottomLayout, contentLayout,
          videoCoverImage, countLayout, extraInfoLayout, progressBar, ratingBar, releaseDateText,
          subtitleText, timesText, tryLevelText, tryPriceText, tvVoiceCount, tvWordCount, tvWpTase,
          view);
    }
    // getResourceName returns the package:type/entry form, so an absent contentLayout gives a
    // message ending in id/contentLayout, preceded by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
