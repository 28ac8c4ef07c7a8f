/*
 * Holds typed references to the views of the fragment_about_me layout, so callers use fields
 * instead of repeated ID lookups. A caller gets an instance from inflate, which inflates the
 * layout and hands the root to bind, or calls bind directly on a root that is already inflated.
 * bind checks each required ID under the root in a fixed order and throws, naming the first one it
 * cannot find. Only after every check passes does it build the immutable binding, whose getRoot
 * returns the root for the caller to display. Several views are required by bind but not kept as
 * fields.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.login.LoginView;
import org.garratra.midalia.R;

public final class FragmentAboutMeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAreaLogin;

  @NonNull
  public final LinearLayout llVtLearningCurve;

  @NonNull
  public final LinearLayout llVtPronunciationChallenge;

  @NonNull
  public final LinearLayout llVtReviewList;

  @NonNull
  public final LinearLayout llVtSavedVideo;

  @NonNull
  public final LinearLayout llVtWatchedVideo;

  @NonNull
  public final LinearLayout llHeroCalendar;

  @NonNull
  public final LinearLayout llHeroLearningHistory;

  @NonNull
  public final LinearLayout llHeroSaveWord;

  @NonNull
  public final LinearLayout llHeroSavedCaptionList;

  @NonNull
  public final LinearLayout llHeroSection;

  @NonNull
  public final LinearLayout llUserInfoHasLogin;

  @NonNull
  public final LinearLayout llUserInfoHasNotLogin;

  @NonNull
  public final LinearLayout llVtCourseInfo;

  @NonNull
  public final CoreIconTextView tvIconEditProfile;

  @NonNull
  public final AppCompatButton btnUserRole;

  @NonNull
  public final CoreIconTextView tvIconBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are filled from parameters by position, not by name. row1 becomes llAreaLogin, rows 2
   * to 8 fill the Hero and UserInfo rows, row9 becomes llVtCourseInfo and rows 10 to 14 fill the
   * other Vt rows. firstIconText becomes tvIconBack and secondIconText becomes tvIconEditProfile.
   * Any change to this parameter order must be matched in the call at the end of bind.
   */
  public FragmentAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull LinearLayout row3, @NonNull LinearLayout row4, @NonNull LinearLayout row5,
      @NonNull LinearLayout row6, @NonNull LinearLayout row7, @NonNull LinearLayout row8,
      @NonNull LinearLayout row9, @NonNull LinearLayout row10, @NonNull LinearLayout row11,
      @NonNull LinearLayout row12, @NonNull LinearLayout row13, @NonNull LinearLayout row14,
      @NonNull CoreIconTextView firstIconText, @NonNull CoreIconTextView secondIconText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnUpgrade = firstButton;
    this.contentLayout = contentLayout;
    this.ivAvatar = firstImage;
    this.llAreaLogin = row1;
    this.llVtLearningCurve = row10;
    this.llVtPronunciationChallenge = row11;
    this.llVtReviewList = row12;
    this.llVtSavedVideo = row13;
    this.llVtWatchedVideo = row14;
    this.llHeroCalendar = row2;
    this.llHeroLearningHistory = row3;
    this.llHeroSaveWord = row4;
    this.llHeroSavedCaptionList = row5;
    this.llHeroSection = row6;
    this.llUserInfoHasLogin = row7;
    this.llUserInfoHasNotLogin = row8;
    this.llVtCourseInfo = row9;
    this.tvIconEditProfile = secondIconText;
    this.btnUserRole = secondButton;
    this.tvIconBack = firstIconText;
    this.ivMore = secondImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and attached by hand afterwards. This keeps
    // root as the layout's own top view, which is what bind casts, rather than the parent. Passing
    // parent still lets LayoutInflater generate layout params for that parent.
    View root = inflater.inflate(R.layout.fragment_about_me, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID that was
    // just tried. The return at the end of the block is the only way to skip the throw below.
    missingId: {
      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // inner_layout is required but never stored; the lookup only makes bind fail when the view
      // is absent.
      id = R.id.inner_layout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The view under linear_container becomes row1 and therefore llAreaLogin.
      id = R.id.linear_container;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row_3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row_4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.row_5;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.row_6;
      LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      // extra_row_1, and likewise extra_row_2 and extra_row_3 further down, are checked for
      // presence only and then dropped.
      id = R.id.extra_row_1;
      LinearLayout extraRow1 = ViewBindings.findChildViewById(rootView, id);
      if (extraRow1 == null) {
        break missingId;
      }

      id = R.id.row_7;
      LinearLayout row7 = ViewBindings.findChildViewById(rootView, id);
      if (row7 == null) {
        break missingId;
      }

      id = R.id.row_8;
      LinearLayout row8 = ViewBindings.findChildViewById(rootView, id);
      if (row8 == null) {
        break missingId;
      }

      id = R.id.extra_row_2;
      LinearLayout extraRow2 = ViewBindings.findChildViewById(rootView, id);
      if (extraRow2 == null) {
        break missingId;
      }

      id = R.id.row_9;
      LinearLayout row9 = ViewBindings.findChildViewById(rootView, id);
      if (row9 == null) {
        break missingId;
      }

      id = R.id.row_10;
      LinearLayout row10 = ViewBindings.findChildViewById(rootView, id);
      if (row10 == null) {
        break missingId;
      }

      id = R.id.row_11;
      LinearLayout row11 = ViewBindings.findChildViewById(rootView, id);
      if (row11 == null) {
        break missingId;
      }

      id = R.id.extra_row_3;
      LinearLayout extraRow3 = ViewBindings.findChildViewById(rootView, id);
      if (extraRow3 == null) {
        break missingId;
      }

      id = R.id.row_12;
      LinearLayout row12 = ViewBindings.findChildViewById(rootView, id);
      if (row12 == null) {
        break missingId;
      }

      id = R.id.row_13;
      LinearLayout row13 = ViewBindings.findChildViewById(rootView, id);
      if (row13 == null) {
        break missingId;
      }

      id = R.id.row_14;
      LinearLayout row14 = ViewBindings.findChildViewById(rootView, id);
      if (row14 == null) {
        break missingId;
      }

      // login_view must exist for bind to succeed, yet the binding keeps no reference to it.
      id = R.id.login_view;
      LoginView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.first_icon_text;
      CoreIconTextView firstIconText = ViewBindings.findChildViewById(rootView, id);
      if (firstIconText == null) {
        break missingId;
      }

      id = R.id.second_icon_text;
      CoreIconTextView secondIconText = ViewBindings.findChildViewById(rootView, id);
      if (secondIconText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error.
      return new FragmentAboutMeBinding((ConstraintLayout) rootView, firstButton, secondButton,
          contentLayout, firstImage, secondImage, row1, row2, row3, row4, row5, row6, row7, row8,
          row9, row10, row11, row12, row13, row14, firstIconText, secondIconText, titleText);
    }
    // Reached only through a break. If first_button is found but second_button is not, the lookups
    // stop there and the message names second_button; no later IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
