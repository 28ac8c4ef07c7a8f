/*
 * Binds view_caption_recording: bind requires fifteen children of the LinearLayout root by ID, in
 * a fixed order, and throws a NullPointerException naming the first one absent. Ten of them are
 * kept in fields, several under names that differ from their IDs, and the getters at the end
 * return those fields under the names the recording view uses. The label_layout container has no
 * field and is found again on each call to its getter.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.midalia.core.view.textview.CoreIconTextView;
import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView;
import org.garratra.midalia.R;

public final class ViewCaptionRecordingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton actionButton;

  public final ConstraintLayout detailsLayout;

  public final CoreIconTextView firstIconText;

  public final TextView footerText;

  public final ImageView imageView;

  public final TextView labelText;

  public final CaptionRecordingControllerView recordingController;

  public final CoreIconTextView secondIconText;

  public final CoreTextSearchTextView searchText;

  public final FlexboxLayout tagsLayout;

  /**
   * Arguments are matched by position: bind passes search_layout as detailsLayout, score_text as
   * firstIconText and search_score_text as secondIconText, so these field names do not match their
   * IDs.
   */
  public ViewCaptionRecordingBinding(LinearLayout rootView,
      AppCompatButton actionButton,
      CaptionRecordingControllerView recordingController,
      FlexboxLayout tagsLayout, ImageView imageView,
      ConstraintLayout detailsLayout, CoreIconTextView firstIconText,
      CoreIconTextView secondIconText, TextView labelText,
      CoreTextSearchTextView searchText, TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recordingController = recordingController;
    this.tagsLayout = tagsLayout;
    this.imageView = imageView;
    this.detailsLayout = detailsLayout;
    this.firstIconText = firstIconText;
    this.secondIconText = secondIconText;
    this.labelText = labelText;
    this.searchText = searchText;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCaptionRecordingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCaptionRecordingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent adds the root afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_caption_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCaptionRecordingBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.recording_controller;
      CaptionRecordingControllerView recordingController = ViewBindings.findChildViewById(rootView, id);
      if (recordingController == null) {
        break missingId;
      }

      // caption_layout is required but not stored; like label_layout, hint_text, search_title_text
      // and suggestion_text below, it only has to exist for bind to succeed.
      id = R.id.caption_layout;
      ConstraintLayout captionLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionLayout == null) {
        break missingId;
      }

      id = R.id.chips_layout;
      FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Required here, and later fetched again by getLlRecordingTooLongReminding because no field
      // keeps it.
      id = R.id.label_layout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      // Stored as detailsLayout, the ConstraintLayout passed in sixth position.
      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // score_text becomes firstIconText and search_score_text becomes secondIconText, so swapping
      // these two locals in the constructor call would swap the guide icons the getters return.
      id = R.id.score_text;
      CoreIconTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.search_score_text;
      CoreIconTextView searchScoreText = ViewBindings.findChildViewById(rootView, id);
      if (searchScoreText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.search_text;
      CoreTextSearchTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_title_text;
      TextView searchTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleText == null) {
        break missingId;
      }

      id = R.id.suggestion_text;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all fifteen lookups pass.
      return new ViewCaptionRecordingBinding((LinearLayout) rootView, actionButton,
          recordingController, tagsLayout, imageView, searchLayout, scoreText, searchScoreText,
          labelText, searchText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The views under the names the recording view uses (its ids in name order: the buy button, the
  // controller, the analysed words, the too-long reminder, the two guide icons, the Pro icon, the
  // original and the translated caption).
  public AppCompatButton getBtnBuyPro() { return actionButton; }
  public CaptionRecordingControllerView getCaptionRecordingController() { return recordingController; }
  public FlexboxLayout getFblCaptionRecordingAnalysisResult() { return tagsLayout; }
  /**
   * Searches from the root on every call; View.findViewById also matches the root itself and
   * returns null if no view with label_layout is in the tree at that moment, for instance if it
   * was removed after bind.
   */
  public LinearLayout getLlRecordingTooLongReminding() { return rootView.findViewById(R.id.label_layout); }
  /**
   * Traced back, firstIconText came from score_text, so the analysis guide icon is that view.
   */
  public CoreIconTextView getTvIconAnalysisGuide() { return firstIconText; }
  /**
   * secondIconText came from search_score_text.
   */
  public CoreIconTextView getTvIconGuide() { return secondIconText; }
  /**
   * labelText came from label_text and is typed only as TextView.
   */
  public TextView getTvIconPro() { return labelText; }
  /**
   * searchText came from search_text and keeps its CoreTextSearchTextView type.
   */
  public CoreTextSearchTextView getTvOriginalCaption() { return searchText; }
  public TextView getTvTranslatedCaption() { return footerText; }
}
