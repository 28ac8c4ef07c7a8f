/*
 * Binds the view_sentence_with_title_bar layout, whose root is a ConstraintLayout. bind checks six
 * children in order and ends at the first absent id. Only the player, one title text view and the
 * divider view are kept; the two button containers and the second title view must exist but are
 * dropped after the check.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.hero.text.TextPlayer;

public final class ViewSentenceWithTitleBarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.text_player.
   */
  public final TextPlayer player;

  /**
   * Comes from R.id.text_view_title; the view at R.id.text_view_title_bar is checked but not kept.
   */
  public final TextView titleText;

  /**
   * Holds the view at R.id.view_split_line_title, typed only as View.
   */
  public final View viewStroke;

  public ViewSentenceWithTitleBarBinding(ConstraintLayout rootView,
      TextPlayer player, TextView titleText, View viewStroke) {
    this.rootView = rootView;
    this.player = player;
    this.titleText = titleText;
    this.viewStroke = viewStroke;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewSentenceWithTitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSentenceWithTitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to addView below; bind needs the
    // layout root either way.
    View root = inflater.inflate(R.layout.view_sentence_with_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSentenceWithTitleBarBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Both button containers are only tested for presence; a missing one ends bind with its id
      // before the player is looked up.
      id = R.id.button_go_record;
      LinearLayout button_goRecord = ViewBindings.findChildViewById(rootView, id);
      if (button_goRecord == null) {
        break missingId;
      }

      id = R.id.button_go_review_activity;
      RelativeLayout button_goReviewActivity = ViewBindings.findChildViewById(rootView, id);
      if (button_goReviewActivity == null) {
        break missingId;
      }

      id = R.id.text_player;
      TextPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_view_title_bar;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.view_split_line_title;
      View view_stroke = ViewBindings.findChildViewById(rootView, id);
      if (view_stroke == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so it fails with ClassCastException only after every
      // id has been found.
      return new ViewSentenceWithTitleBarBinding((ConstraintLayout) rootView, player, titleText,
          view_stroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
