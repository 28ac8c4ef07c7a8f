/*
 * Holds typed references to the views of the activity_course_outline layout. Either inflate
 * overload inflates the layout detached, adds it to a parent if asked, and hands the root to bind.
 * bind finds each required view in a fixed order and stops at the first one that is missing.
 * Nothing changes after the constructor sets the final fields, and tvCourseContent and
 * secondTextView name one view, so a change made through either name shows in both.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.midalia.core.view.textview.CoreIconTextView;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

/** Binding of activity_course_outline: the course outline screen. */
public final class ActivityCourseOutlineBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CoreIconTextView tvBack;

  @NonNull
  public final ImageView ivGodRequest;

  @NonNull
  public final NetworkContentView networkContentView;

  @NonNull
  public final ConstraintLayout clHeaderImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View vMask;

  @NonNull
  public final TextView firstTextView;

  /**
   * Found under R.id.second_text_view, the one lookup whose result fills two fields.
   */
  @NonNull
  public final TextView secondTextView;

  /** The course description, under the name the layout listener reads (the same view as secondTextView). */
  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final CoreIconTextView tvCloseOrOpen;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final LinearLayout llLearningMode;

  @NonNull
  public final TextView firstFrame;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final ConstraintLayout clSectionFullVideo;

  @NonNull
  public final CoreIconTextView tvIconLockFullVideo;

  @NonNull
  public final View vBarFinishedFullVideo;

  @NonNull
  public final FrameLayout flPlayFullVideo;

  @NonNull
  public final ConstraintLayout clPlayFullVideo;

  @NonNull
  public final ConstraintLayout clStartAi;

  @NonNull
  public final AppCompatButton btnBottom;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null; the parameter order must match the argument list in bind, and since many parameters
   * share a type, a swapped pair would still compile.
   */
  private ActivityCourseOutlineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull CoreIconTextView tvBack, @NonNull ImageView ivGodRequest, @NonNull NetworkContentView networkContentView, @NonNull ConstraintLayout clHeaderImage, @NonNull ImageView ivImage, @NonNull View vMask, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull CoreIconTextView tvCloseOrOpen, @NonNull ConstraintLayout secondLayout, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView, @NonNull TextView sixthTextView, @NonNull LinearLayout llLearningMode, @NonNull TextView firstFrame, @NonNull Spinner spinner, @NonNull LinearLayout firstLinearLayout, @NonNull ConstraintLayout clSectionFullVideo, @NonNull CoreIconTextView tvIconLockFullVideo, @NonNull View vBarFinishedFullVideo, @NonNull FrameLayout flPlayFullVideo, @NonNull ConstraintLayout clPlayFullVideo, @NonNull ConstraintLayout clStartAi, @NonNull AppCompatButton btnBottom) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvBack = tvBack;
    this.ivGodRequest = ivGodRequest;
    this.networkContentView = networkContentView;
    this.clHeaderImage = clHeaderImage;
    this.ivImage = ivImage;
    this.vMask = vMask;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    // There is no parameter or lookup of its own behind this field, so removing or renaming
    // second_text_view in the layout also breaks tvCourseContent.
    this.tvCourseContent = secondTextView;
    this.tvCloseOrOpen = tvCloseOrOpen;
    this.secondLayout = secondLayout;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.sixthTextView = sixthTextView;
    this.llLearningMode = llLearningMode;
    this.firstFrame = firstFrame;
    this.spinner = spinner;
    this.firstLinearLayout = firstLinearLayout;
    this.clSectionFullVideo = clSectionFullVideo;
    this.tvIconLockFullVideo = tvIconLockFullVideo;
    this.vBarFinishedFullVideo = vBarFinishedFullVideo;
    this.flPlayFullVideo = flPlayFullVideo;
    this.clPlayFullVideo = clPlayFullVideo;
    this.clStartAi = clStartAi;
    this.btnBottom = btnBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind was given, already typed as the LinearLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ActivityCourseOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflate has no parent to build the root's LayoutParams from, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; the root is added by hand below when asked.
    View root = inflater.inflate(R.layout.activity_course_outline, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseOutlineBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips every later
    // lookup; the return inside is reached only when all 25 views are found.
    missingId: {
      id = R.id.cl_root;
      // findChildViewById is generic, so its result is cast to the variable's type on assignment;
      // a view of another class under this ID throws ClassCastException instead of reaching the
      // null check.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }
      id = R.id.tv_back;
      CoreIconTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }
      id = R.id.iv_god_request;
      ImageView ivGodRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivGodRequest == null) {
        break missingId;
      }
      id = R.id.network_content_view;
      NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }
      id = R.id.cl_header_image;
      ConstraintLayout clHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderImage == null) {
        break missingId;
      }
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }
      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }
      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }
      id = R.id.tv_close_or_open;
      CoreIconTextView tvCloseOrOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseOrOpen == null) {
        break missingId;
      }
      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }
      id = R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }
      id = R.id.fourth_text_view;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }
      id = R.id.sixth_text_view;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }
      id = R.id.ll_learning_mode;
      LinearLayout llLearningMode = ViewBindings.findChildViewById(rootView, id);
      if (llLearningMode == null) {
        break missingId;
      }
      id = R.id.first_frame;
      TextView firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }
      id = R.id.first_linear_layout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }
      id = R.id.cl_section_full_video;
      ConstraintLayout clSectionFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (clSectionFullVideo == null) {
        break missingId;
      }
      id = R.id.tv_icon_lock_full_video;
      CoreIconTextView tvIconLockFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvIconLockFullVideo == null) {
        break missingId;
      }
      id = R.id.v_bar_finished_full_video;
      View vBarFinishedFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (vBarFinishedFullVideo == null) {
        break missingId;
      }
      id = R.id.fl_play_full_video;
      FrameLayout flPlayFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (flPlayFullVideo == null) {
        break missingId;
      }
      id = R.id.cl_play_full_video;
      ConstraintLayout clPlayFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (clPlayFullVideo == null) {
        break missingId;
      }
      id = R.id.cl_start_ai;
      ConstraintLayout clStartAi = ViewBindings.findChildViewById(rootView, id);
      if (clStartAi == null) {
        break missingId;
      }
      id = R.id.btn_bottom;
      AppCompatButton btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }
      // The root is cast, not looked up, so the view passed to bind must itself be a LinearLayout
      // or this throws ClassCastException.
      return new ActivityCourseOutlineBinding((LinearLayout) rootView, clRoot, tvBack, ivGodRequest, networkContentView, clHeaderImage, ivImage, vMask, firstTextView, secondTextView, tvCloseOrOpen, secondLayout, thirdTextView, fourthTextView, sixthTextView, llLearningMode, firstFrame, spinner, firstLinearLayout, clSectionFullVideo, tvIconLockFullVideo, vBarFinishedFullVideo, flPlayFullVideo, clPlayFullVideo, clStartAi, btnBottom);
    }
    // Reached only through a break, with id still holding the failed ID; for example, if every
    // view before the spinner was found, id equals R.id.spinner, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a caller never gets a
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
