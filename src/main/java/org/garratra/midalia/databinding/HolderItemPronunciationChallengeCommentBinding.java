/*
 * Binds the pronunciation challenge comment row. inflate builds the layout and bind runs
 * twenty-three id lookups in a fixed order, throwing a NullPointerException that names the first
 * missing id. When all are present it builds a binding of twenty views over the ConstraintLayout
 * root. The Get accessors return some of those fields under the names the comment adapter and
 * holder use; each accessor reads a final field and never searches the tree again.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.challenge.PronunciationChallengeCommentPlayer;

/**
 * Holds twenty child views plus a ConstraintLayout root. Each field is assigned once. Several
 * field names do not match their source ids. firstTextView comes from R.id.body_text, secondTextView
 * from R.id.second_text_view_3, and thirdTextView from R.id.third_text_3.
 */
public final class HolderItemPronunciationChallengeCommentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton submitButton;

  public final PronunciationChallengeCommentPlayer commentPlayer;

  public final EditText commentEditText;

  /**
   * Filled from R.id.comment_image_view; getIvAvatar returns it.
   */
  public final ImageView commentImageView;

  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  /**
   * Filled from R.id.container; getContentContainer returns it.
   */
  public final LinearLayout thirdLinearLayout;

  public final LinearLayout fourthLinearLayout;

  public final LinearLayout fifthLinearLayout;

  /**
   * Filled from R.id.ll_comment; getLlComment returns it.
   */
  public final LinearLayout sixthLinearLayout;

  public final LinearLayout seventhLinearLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  /**
   * The three icon views come from R.id.first_icon_text_view, R.id.tv_host_progress and
   * R.id.third_icon_text_view, in that order, and none of them has an accessor.
   */
  public final CoreIconTextView firstIconTextView;

  public final CoreIconTextView secondIconTextView;

  public final CoreIconTextView thirdIconTextView;

  public final TextView thirdTextView;

  /**
   * fourthTextView, fifthTextView and sixthTextView are filled from R.id.tv_mask_text_author,
   * R.id.tv_mask_text_content and R.id.sixth_text_view_2.
   */
  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  /**
   * All parameters are positional and several share a type, so reordering two LinearLayouts or
   * TextViews still compiles but swaps which view each field holds.
   */
  public HolderItemPronunciationChallengeCommentBinding(ConstraintLayout rootView,
      AppCompatButton submitButton, PronunciationChallengeCommentPlayer commentPlayer,
      EditText commentEditText, ImageView commentImageView,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
      LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout,
      LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout,
      LinearLayout seventhLinearLayout, TextView firstTextView,
      TextView secondTextView, CoreIconTextView firstIconTextView,
      CoreIconTextView secondIconTextView, CoreIconTextView thirdIconTextView,
      TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.commentPlayer = commentPlayer;
    this.commentEditText = commentEditText;
    this.commentImageView = commentImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.sixthLinearLayout = sixthLinearLayout;
    this.seventhLinearLayout = seventhLinearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstIconTextView = firstIconTextView;
    this.secondIconTextView = secondIconTextView;
    this.thirdIconTextView = thirdIconTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  // The row's views under the names the comment adapter and its holder use.
  public PronunciationChallengeCommentPlayer getChallengeCommentPlayer() { return commentPlayer; }
  public EditText getEtContent() { return commentEditText; }
  public ImageView getIvAvatar() { return commentImageView; }
  /**
   * getLlPlayer through getLlComment return the first six LinearLayout fields in field order;
   * seventhLinearLayout, submitButton, the icon views, fifthTextView and sixthTextView are reached
   * only through their fields.
   */
  public LinearLayout getLlPlayer() { return firstLinearLayout; }
  public LinearLayout getLlEdit() { return secondLinearLayout; }
  public LinearLayout getContentContainer() { return thirdLinearLayout; }
  public LinearLayout getLlLike() { return fourthLinearLayout; }
  public LinearLayout getLlEditAction() { return fifthLinearLayout; }
  public LinearLayout getLlComment() { return sixthLinearLayout; }
  public TextView getTvDisplayName() { return firstTextView; }
  public TextView getTvContent() { return secondTextView; }
  public TextView getTvCreatedAt() { return thirdTextView; }
  /**
   * Returns fourthTextView, which bind fills from R.id.tv_mask_text_author.
   */
  public TextView getTvShare() { return fourthTextView; }

  public static HolderItemPronunciationChallengeCommentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemPronunciationChallengeCommentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_item_pronunciation_challenge_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemPronunciationChallengeCommentBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.submit_button;
      AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.comment_player;
      PronunciationChallengeCommentPlayer commentPlayer =
          (PronunciationChallengeCommentPlayer) ViewBindings.findChildViewById(rootView, id);
      if (commentPlayer == null) {
        break missingId;
      }

      // The cast sits after the first two lookups, so a non-ConstraintLayout root throws
      // ClassCastException only when submit_button and comment_player both exist; a missing one of
      // those is reported first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.comment_edit_text;
      EditText commentEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.comment_image_view;
      ImageView commentImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentImageView == null) {
        break missingId;
      }

      id = R.id.first_linear_layout;
      LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.second_linear_layout;
      LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout thirdLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.fourth_linear_layout;
      LinearLayout fourthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.fifth_linear_layout;
      LinearLayout fifthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout sixthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sixthLinearLayout == null) {
        break missingId;
      }

      id = R.id.seventh_linear_layout;
      LinearLayout seventhLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seventhLinearLayout == null) {
        break missingId;
      }

      // bind fails unless this TextView exists, though it is kept in no field;
      // R.id.second_text_view_child1 further down is handled the same way.
      id = R.id.score_option0;
      TextView firstTextViewChild1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextViewChild1 == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view_3;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view_child1;
      TextView secondTextViewChild1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextViewChild1 == null) {
        break missingId;
      }

      id = R.id.first_icon_text_view;
      CoreIconTextView firstIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstIconTextView == null) {
        break missingId;
      }

      id = R.id.tv_host_progress;
      CoreIconTextView secondIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondIconTextView == null) {
        break missingId;
      }

      id = R.id.third_icon_text_view;
      CoreIconTextView thirdIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIconTextView == null) {
        break missingId;
      }

      id = R.id.third_text_3;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_mask_text_author;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_mask_text_content;
      TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.sixth_text_view_2;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups succeed; twenty of the found views are passed,
      // and the two checked-only TextViews are dropped.
      return new HolderItemPronunciationChallengeCommentBinding(rootView_, submitButton,
          commentPlayer, commentEditText, commentImageView, firstLinearLayout, secondLinearLayout,
          thirdLinearLayout, fourthLinearLayout, fifthLinearLayout, sixthLinearLayout,
          seventhLinearLayout, firstTextView, secondTextView, firstIconTextView, secondIconTextView,
          thirdIconTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView);
    }
    // Example: with comment_player present but R.id.container absent, the lookups for
    // comment_edit_text through second_linear_layout pass, then R.id.container is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
