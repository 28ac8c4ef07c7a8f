/*
 * Binds the activity_learning_statistics layout: images, three ProgressWheel views, and title,
 * value, label and separator views under a LinearLayout root. bind checks seventeen IDs in order
 * and passes fifteen of the views, plus the root, to the constructor. The constructor also finds
 * divider1 and divider2 with plain findViewById. The four getters at the end look up further IDs
 * on each call instead of reading fields. Only views that bind checks are sure to exist once
 * binding succeeds.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.hero.ProgressWheel;
import org.garratra.midalia.R;

public final class ActivityLearningStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final ProgressWheel progressWheel1;

  @NonNull
  public final ProgressWheel progressWheel2;

  @NonNull
  public final ProgressWheel progressWheel3;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the CoreIconTextView with ID toolbar.
   */
  @NonNull
  public final CoreIconTextView iconText;

  /**
   * Filled from value_text. valueText2 and valueText3 come from value_text2 and value_text3.
   */
  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  /**
   * labelText1 and labelText2 come from the IDs view and view2.
   */
  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  /**
   * Filled from the ID view3, looked up as a plain View with no cast. separatorView likewise comes
   * from view4.
   */
  @NonNull
  public final View progressWheel1Separator;

  @NonNull
  public final View separatorView;

  /** The learned-share bar: divider1 is its full track, divider2 the filled part laid over it. */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  public ActivityLearningStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull LinearLayout statsLayout, @NonNull ProgressWheel progressWheel1,
      @NonNull ProgressWheel progressWheel2, @NonNull ProgressWheel progressWheel3,
      @NonNull TextView titleText, @NonNull CoreIconTextView iconText,
      @NonNull TextView valueText1, @NonNull TextView valueText2, @NonNull TextView valueText3,
      @NonNull TextView labelText1, @NonNull TextView labelText2,
      @NonNull View progressWheel1Separator, @NonNull View separatorView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.statsLayout = statsLayout;
    this.progressWheel1 = progressWheel1;
    this.progressWheel2 = progressWheel2;
    this.progressWheel3 = progressWheel3;
    this.titleText = titleText;
    this.iconText = iconText;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.progressWheel1Separator = progressWheel1Separator;
    this.separatorView = separatorView;
    // Unlike the other fields, these two are searched from rootView inside the constructor and are
    // not checked by bind. findViewById yields null for either one when that ID is absent. The
    // search also runs when the constructor is called directly.
    this.divider1 = rootView.findViewById(R.id.divider1);
    this.divider2 = rootView.findViewById(R.id.divider2);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. A true attachToParent requires a non-null parent,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_learning_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningStatisticsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.stats_layout;
      LinearLayout statsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.progressWheel1;
      ProgressWheel progressWheel1 = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progressWheel1 == null) {
        break missingId;
      }

      id = R.id.progressWheel2;
      ProgressWheel progressWheel2 = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progressWheel2 == null) {
        break missingId;
      }

      id = R.id.progressWheel3;
      ProgressWheel progressWheel3 = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progressWheel3 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // title_text2 and title_text3 must be present for bind to succeed, though no field holds
      // them.
      id = R.id.title_text2;
      TextView titleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.title_text3;
      TextView titleText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoreIconTextView toolbar = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.value_text2;
      TextView valueText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.value_text3;
      TextView valueText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      // The view and view2 IDs are cast to TextView. A view with one of these IDs that is not a
      // TextView throws ClassCastException rather than the missing-view NullPointerException.
      id = R.id.view;
      TextView view = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Arguments are positional: toolbar fills iconText, view and view2 fill labelText1 and
      // labelText2, view3 fills progressWheel1Separator, and view4 fills separatorView.
      return new ActivityLearningStatisticsBinding((LinearLayout) rootView, avatarImage, badgeImage,
          statsLayout, progressWheel1, progressWheel2, progressWheel3, titleText, toolbar, valueText,
          valueText2, valueText3, view, view2, view3, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Searched with findViewById on each call, not cached. bind does not check
   * ivLearningStatisticsProUser, so the result is null when the layout lacks it.
   */
  public android.widget.ImageView getIvLearningStatisticsProUser() { return getRoot().findViewById(org.garratra.midalia.R.id.ivLearningStatisticsProUser); }
  /**
   * This getter and the two below search by their own IDs, which differ from progressWheel1 to
   * progressWheel3. Each returns null when its ID is absent from the tree.
   */
  public org.garratra.views.hero.ProgressWheel getPwCourseAmount() { return getRoot().findViewById(org.garratra.midalia.R.id.pwCourseAmount); }
  public org.garratra.views.hero.ProgressWheel getPwAverageAccuracy() { return getRoot().findViewById(org.garratra.midalia.R.id.pwAverageAccuracy); }
  public org.garratra.views.hero.ProgressWheel getPwReviewStarAmount() { return getRoot().findViewById(org.garratra.midalia.R.id.pwReviewStarAmount); }
}
