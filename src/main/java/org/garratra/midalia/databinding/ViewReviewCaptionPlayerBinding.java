/*
 * Binds the view_review_caption_player layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and stops with the first id it
 * cannot find. The root ConstraintLayout is stored twice, as rootView and as contentLayout,
 * because bind casts the same root view for both. The four trailing getters use no stored field;
 * each searches the tree again on every call.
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

public final class ViewReviewCaptionPlayerBinding implements ViewBinding {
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

  @NonNull
  public final TextView captionText;

  public ViewReviewCaptionPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout overlayLayout,
      @NonNull ProgressBar progressBar, @NonNull CoreIconTextView iconTextOne,
      @NonNull CoreIconTextView iconTextTwo, @NonNull CoreIconTextView iconTextThree,
      @NonNull TextView captionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.overlayLayout = overlayLayout;
    this.progressBar = progressBar;
    this.iconTextOne = iconTextOne;
    this.iconTextTwo = iconTextTwo;
    this.iconTextThree = iconTextThree;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewCaptionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so its XML layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewCaptionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs, while a
    // non-null parent still supplies layout params. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_review_caption_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewCaptionPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so a break leaves id holding the first child that was
    // missing, and the code after the block reports exactly that one.
    missingId: {
      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // before any child is checked.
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

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      return new ViewReviewCaptionPlayerBinding((ConstraintLayout) rootView, contentLayout,
          overlayLayout, progressBar, iconTextOne, iconTextTwo, iconTextThree, captionText);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These getters run findViewById on every call and return null when no view in the tree has that
   * id, so callers must check the result.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getClBtnAction() { return getRoot().findViewById(org.garratra.midalia.R.id.clBtnAction); }
  public android.widget.TextView getTvIconPlay() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPlay); }
  public android.widget.TextView getTvIconPause() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPause); }
  public android.widget.TextView getTvIconRetry() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconRetry); }
}
