/*
 * Binds view_caption_recording_controller: bind requires twenty-two children of the LinearLayout
 * root by ID and stops with a NullPointerException naming the first one missing, so a returned
 * binding has every field non-null. Twenty-one of those views are stored, several under field
 * names unrelated to their IDs, while vibrate_icon is only checked for presence. The getters at
 * the end do not use the fields: each walks the tree with findViewById on every call, for IDs bind
 * never checks, so they can return null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.record.ProRecordingPlayer;
import org.garratra.mvvm.view.record.RecordingArcProgressView;
import org.garratra.midalia.R;

public final class ViewCaptionRecordingControllerBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Bound from lottie_animation_view.
   */
  public final LottieAnimationView animationView;

  /**
   * Bound from record_button.
   */
  public final AppCompatButton firstButton;

  /**
   * Bound from vibrate_icon_text, not from vibrate_icon.
   */
  public final CoreIconTextView iconText;

  /**
   * Bound from controller_image_view.
   */
  public final ImageView imageView;

  /**
   * item1 to item9 come from item_layout_1 to item_layout_9 in matching order.
   */
  public final LinearLayout item1;

  public final LinearLayout item2;

  public final LinearLayout item3;

  public final LinearLayout item4;

  public final LinearLayout item5;

  public final LinearLayout item6;

  public final LinearLayout item7;

  public final LinearLayout item8;

  public final LinearLayout item9;

  /**
   * Bound from recording_progress.
   */
  public final RecordingArcProgressView recordingArcProgress;

  public final ProRecordingPlayer recordingPlayer;

  /**
   * Bound from cover_background_button.
   */
  public final AppCompatButton secondButton;

  /**
   * Bound from controller_layout.
   */
  public final LinearLayout secondLayout;

  /**
   * Bound from vibrate_status_text.
   */
  public final TextView statusText;

  public final TextView timeText;

  /**
   * Bound from recording_title_text.
   */
  public final TextView titleText;

  /**
   * Bound from guideline_layout.
   */
  public final LinearLayout verticalLayout;

  /**
   * Twenty-two parameters are matched by position only; with nine item layouts and several buttons
   * and texts of the same type, a call in the wrong order still compiles but binds the wrong
   * views.
   */
  public ViewCaptionRecordingControllerBinding(LinearLayout rootView,
      AppCompatButton firstButton, LinearLayout secondLayout,
      AppCompatButton secondButton, LinearLayout verticalLayout,
      ImageView imageView, LinearLayout item1, LinearLayout item2,
      LinearLayout item3, LinearLayout item4, LinearLayout item5,
      LinearLayout item6, LinearLayout item7, LinearLayout item8,
      LinearLayout item9, LottieAnimationView animationView,
      ProRecordingPlayer recordingPlayer,
      RecordingArcProgressView recordingArcProgress, TextView titleText,
      TextView timeText, CoreIconTextView iconText,
      TextView statusText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondLayout = secondLayout;
    this.secondButton = secondButton;
    this.verticalLayout = verticalLayout;
    this.imageView = imageView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.animationView = animationView;
    this.recordingPlayer = recordingPlayer;
    this.recordingArcProgress = recordingArcProgress;
    this.titleText = titleText;
    this.timeText = timeText;
    this.iconText = iconText;
    this.statusText = statusText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCaptionRecordingControllerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCaptionRecordingControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent adds the root afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_caption_recording_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCaptionRecordingControllerBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Kept in the local actionButton and passed as firstButton; local names in bind differ from
      // the field names.
      id = R.id.record_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.controller_layout;
      LinearLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayout == null) {
        break missingId;
      }

      id = R.id.cover_background_button;
      AppCompatButton coverBackgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (coverBackgroundButton == null) {
        break missingId;
      }

      id = R.id.guideline_layout;
      LinearLayout guidelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLayout == null) {
        break missingId;
      }

      id = R.id.controller_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Cast after the first five lookups, so any of those that is missing is reported before a
      // wrong root type would be.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // The nine item layouts are checked one by one; with item_layout_4 absent, items five to
      // nine are never looked up and the message names item_layout_4.
      id = R.id.item_layout_1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_layout_2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_layout_3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_layout_4;
      LinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_layout_5;
      LinearLayout item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item_layout_6;
      LinearLayout item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item_layout_7;
      LinearLayout item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item_layout_8;
      LinearLayout item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item_layout_9;
      LinearLayout item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.recording_player;
      ProRecordingPlayer recordingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (recordingPlayer == null) {
        break missingId;
      }

      id = R.id.recording_progress;
      RecordingArcProgressView recordingProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordingProgress == null) {
        break missingId;
      }

      id = R.id.recording_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // vibrate_icon must exist, but only vibrate_icon_text is kept, as iconText.
      id = R.id.vibrate_icon;
      CoreIconTextView vibrateIcon = ViewBindings.findChildViewById(rootView, id);
      if (vibrateIcon == null) {
        break missingId;
      }

      id = R.id.vibrate_icon_text;
      CoreIconTextView vibrateIconText = ViewBindings.findChildViewById(rootView, id);
      if (vibrateIconText == null) {
        break missingId;
      }

      id = R.id.vibrate_status_text;
      TextView vibrateStatusText = ViewBindings.findChildViewById(rootView, id);
      if (vibrateStatusText == null) {
        break missingId;
      }

      // Position order maps locals to fields: actionButton to firstButton, controllerLayout to
      // secondLayout, coverBackgroundButton to secondButton, guidelineLayout to verticalLayout,
      // lottieAnimationView to animationView, recordingProgress to recordingArcProgress,
      // vibrateIconText to iconText and vibrateStatusText to statusText.
      return new ViewCaptionRecordingControllerBinding(rootView1, actionButton,
          controllerLayout, coverBackgroundButton, guidelineLayout, imageView, item1, item2, item3,
          item4, item5, item6, item7, item8, item9, lottieAnimationView, recordingPlayer,
          recordingProgress, titleText, timeText, vibrateIconText, vibrateStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the fields, these getters search the live tree from the root on each call with
   * View.findViewById, which returns the first match among the root and its descendants, or null
   * when no view carries the ID; bind checks none of these IDs, so callers must handle null.
   */
  public android.view.View getRecordingProgressView() { return getRoot().findViewById(org.garratra.midalia.R.id.recordingProgressView); }
  /**
   * findViewById is generic, so the declared return type is an unchecked cast: a view of another
   * type under clRecordAgain throws ClassCastException where the caller uses the result.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getClRecordAgain() { return getRoot().findViewById(org.garratra.midalia.R.id.clRecordAgain); }
  public android.widget.ImageView getIvNoScore() { return getRoot().findViewById(org.garratra.midalia.R.id.ivNoScore); }
  public android.widget.TextView getTvIconRecorder() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconRecorder); }
  public android.widget.TextView getTvRecorderHint() { return getRoot().findViewById(org.garratra.midalia.R.id.tvRecorderHint); }
  public android.widget.LinearLayout getLlRecordingAnalysis() { return getRoot().findViewById(org.garratra.midalia.R.id.llRecordingAnalysis); }
  /**
   * The Button getters return android.widget.Button, while bind's buttons are AppCompatButton;
   * AppCompatButton extends Button, so either kind fits these return types.
   */
  public android.widget.Button getBtnAnalysisDetails() { return getRoot().findViewById(org.garratra.midalia.R.id.btnAnalysisDetails); }
  public android.widget.Button getBtnUnlockRecordingAnalysis() { return getRoot().findViewById(org.garratra.midalia.R.id.btnUnlockRecordingAnalysis); }
  public android.widget.Button getBtnTryAgain() { return getRoot().findViewById(org.garratra.midalia.R.id.btnTryAgain); }
  public android.widget.TextView getTvBottomMessage() { return getRoot().findViewById(org.garratra.midalia.R.id.tvBottomMessage); }
  public android.widget.Button getAnalysisButton() { return getRoot().findViewById(org.garratra.midalia.R.id.analysisButton); }
  public android.widget.LinearLayout getLlUnlockRecordingAnalysis() { return getRoot().findViewById(org.garratra.midalia.R.id.llUnlockRecordingAnalysis); }
  public android.widget.LinearLayout getLlProRecord() { return getRoot().findViewById(org.garratra.midalia.R.id.llProRecord); }
  public android.widget.LinearLayout getLlRecordingAnalysisFailed() { return getRoot().findViewById(org.garratra.midalia.R.id.llRecordingAnalysisFailed); }
  public android.widget.LinearLayout getLlRecordingAnalysisLoading() { return getRoot().findViewById(org.garratra.midalia.R.id.llRecordingAnalysisLoading); }
  public android.widget.LinearLayout getLlRecordingAnalysisResult() { return getRoot().findViewById(org.garratra.midalia.R.id.llRecordingAnalysisResult); }
  public android.widget.LinearLayout getLlProRecordingPlayer() { return getRoot().findViewById(org.garratra.midalia.R.id.llProRecordingPlayer); }
  /**
   * arcProgressView is a different ID from recording_progress, so this getter and the
   * recordingArcProgress field may refer to different views.
   */
  public org.garratra.mvvm.view.record.RecordingArcProgressView getArcProgressView() { return getRoot().findViewById(org.garratra.midalia.R.id.arcProgressView); }
  /**
   * Nothing is cached, so repeated calls repeat the search and see views added or removed since
   * bind.
   */
  public android.widget.LinearLayout getLlRecordDuration() { return getRoot().findViewById(org.garratra.midalia.R.id.llRecordDuration); }
}
