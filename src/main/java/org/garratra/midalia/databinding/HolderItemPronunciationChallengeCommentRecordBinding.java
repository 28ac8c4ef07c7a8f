/*
 * Binds the recording row of the pronunciation challenge comment list. bind runs seven id lookups
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. When all
 * seven are present, it keeps the LinearLayout root, the button, two icon views and one TextView
 * in final fields. getTvIconAction is the exception: it searches the tree on each call instead of
 * being filled by bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemPronunciationChallengeCommentRecordBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Filled from R.id.network_content; recordTextView comes from R.id.record_text_view.
   */
  public final AppCompatButton recordButton;

  public final CoreIconTextView firstIconTextView;

  public final CoreIconTextView secondIconTextView;

  public final TextView recordTextView;

  public HolderItemPronunciationChallengeCommentRecordBinding(LinearLayout rootView,
      AppCompatButton recordButton, CoreIconTextView firstIconTextView,
      CoreIconTextView secondIconTextView, TextView recordTextView) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.firstIconTextView = firstIconTextView;
    this.secondIconTextView = secondIconTextView;
    this.recordTextView = recordTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  // The buttons under the names the comment adapter uses.
  public CoreIconTextView getBtnBuyPro() { return secondIconTextView; }
  /**
   * Returns the view bind finds at R.id.first_icon_text_view_child1; getBtnBuyPro returns the
   * second icon view.
   */
  public CoreIconTextView getTvIconAnalysisGuide() { return firstIconTextView; }

  public static HolderItemPronunciationChallengeCommentRecordBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemPronunciationChallengeCommentRecordBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_item_pronunciation_challenge_comment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemPronunciationChallengeCommentRecordBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.network_content;
      AppCompatButton recordButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // This ConstraintLayout, like the TextViews at R.id.first_text_view_child1 and
      // R.id.text_view19, must exist for bind to succeed but is stored in no field.
      id = R.id.rating_bar;
      ConstraintLayout progressBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.first_text_view_child1;
      TextView firstTextViewChild1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextViewChild1 == null) {
        break missingId;
      }

      // The icon views at R.id.first_icon_text_view_child1 and R.id.second_icon_text_view_child1 become firstIconTextView and
      // secondIconTextView.
      id = R.id.first_icon_text_view_child1;
      CoreIconTextView firstIconTextViewChild1 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstIconTextViewChild1 == null) {
        break missingId;
      }

      id = R.id.second_icon_text_view_child1;
      CoreIconTextView secondIconTextViewChild1 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondIconTextViewChild1 == null) {
        break missingId;
      }

      id = R.id.record_text_view;
      TextView recordTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordTextView == null) {
        break missingId;
      }

      id = R.id.text_view19;
      TextView secondTextViewChild1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextViewChild1 == null) {
        break missingId;
      }

      // Only after all seven lookups pass is the root cast; a top view that is not a LinearLayout
      // throws ClassCastException here.
      return new HolderItemPronunciationChallengeCommentRecordBinding((LinearLayout) rootView,
          recordButton, firstIconTextViewChild1, secondIconTextViewChild1, recordTextView);
    }
    // Example: if only R.id.text_view19 is missing, the six earlier lookups pass and that last id
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Searched through findViewById on every call rather than during bind, so bind does not require
   * R.id.tvIconAction, and the call returns null when no view with that id is in the tree.
   */
  public android.widget.TextView getTvIconAction() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconAction); }
}
