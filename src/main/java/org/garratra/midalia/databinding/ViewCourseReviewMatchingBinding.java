/*
 * Binds the course review matching layout, whose ConstraintLayout root holds an action button, two
 * frame containers, a title, a content container with a RecyclerView, a text player and a text
 * view. inflate builds the hierarchy and hands its root to bind. bind checks every required view
 * in a fixed order, including an icon view that is checked but not kept, and stops at the first
 * one it cannot find, throwing with that view's resource name. The root is stored twice, as
 * rootView and as contentLayout. One further accessor looks up an extra view by ID each time it is
 * called, outside the checks bind makes.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.R;

/**
 * rootView and contentLayout are always the same object, because bind passes the cast root for
 * both.
 */
public final class ViewCourseReviewMatchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextPlayer textPlayer;

  @NonNull
  public final TextView textView;

  /**
   * Keeps the references exactly as passed, doing no lookups of its own.
   */
  public ViewCourseReviewMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull TextView titleView,
      @NonNull LinearLayout contentContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextPlayer textPlayer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.titleView = titleView;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.textPlayer = textPlayer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseReviewMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseReviewMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching by addView keeps the root passed to bind as
    // the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.view_course_review_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseReviewMatchingBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, the code after the block reports the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup; because the cast comes after the
      // action_button lookup, a root that is not a ConstraintLayout throws ClassCastException only
      // once action_button has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.frame_layout_1;
      FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frame_layout_2;
      FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // Required in the layout, but not kept as a field.
      id = R.id.icon_image;
      // The cast checks only the type: a view found under icon_image that is not a
      // CoreIconTextView throws ClassCastException, and on success the result is thrown away.
      if ((CoreIconTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_player;
      TextPlayer textPlayer = (TextPlayer) ViewBindings.findChildViewById(rootView, id);
      if (textPlayer == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new ViewCourseReviewMatchingBinding(contentLayout, actionButton,
          contentLayout, frameLayout1, frameLayout2, titleView, contentContainer,
          recyclerView, textPlayer, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the fields, this searches the root's hierarchy again on every call and is never checked
   * by bind, so it returns null when the layout has no llAnswerStateCorrect view.
   */
  public android.widget.LinearLayout getLlAnswerStateCorrect() { return getRoot().findViewById(org.garratra.midalia.R.id.llAnswerStateCorrect); }
}
