/*
 * Binds the articulation-practice layout to typed view fields. The one-argument inflate delegates
 * to the three-argument inflate. That inflates the layout without attaching it, adds it to the
 * parent if asked, and passes the root to bind. bind looks up each required child by ID in a fixed
 * order and builds the binding only if every lookup finds a view. The first ID with no view ends
 * the lookups with a NullPointerException that names the ID. Some IDs are only checked for
 * presence and are not stored, and the trailing getters search the root again on every call
 * instead of holding views.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.hero.course.question.speaking.ArticulationPracticeUserResponseView;
import org.garratra.mvvm.view.hero.record.RecorderButton;
import org.garratra.mvvm.view.hero.record.RecordingDialoguePlayer;
import org.garratra.mvvm.view.hero.record.RecordingSpeakingPlayer;
import org.garratra.midalia.R;

public final class ViewCourseSpeakingArticulationPracticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to FrameLayout, so a layout whose root is
   * another view type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from ID first_button, while secondButton below comes from ID button2.
   */
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  /**
   * Filled from ID constraintLayout2, not from an ID matching the field name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled from ID linearLayout11; from here on the LinearLayout field numbers follow the order of
   * stored lookups in bind, not the numbers in the IDs (linearLayout4 comes from linearLayout2,
   * linearLayout9 from linearLayout6, linearLayout11 from linearLayout9).
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Filled from ID linearLayout52, which bind casts to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final RecorderButton recorderButton;

  @NonNull
  public final RecordingDialoguePlayer dialoguePlayer;

  @NonNull
  public final RecordingDialoguePlayer dialoguePlayer2;

  @NonNull
  public final RecordingSpeakingPlayer speakingPlayer;

  /**
   * Filled from ID scrollView3.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Filled from ID textView5, which must be a CoreIconTextView; the TextView field named textView5
   * comes from ID textView99 instead.
   */
  @NonNull
  public final CoreIconTextView iconTextView;

  @NonNull
  public final TextView textView5;

  /**
   * responseView and responseView2 come from IDs userResponseView1 and userResponseView2.
   */
  @NonNull
  public final ArticulationPracticeUserResponseView responseView;

  @NonNull
  public final ArticulationPracticeUserResponseView responseView2;

  /**
   * Stores the arguments without lookups or checks; only bind confirms that each one was found
   * under the same root before calling this.
   */
  public ViewCourseSpeakingArticulationPracticeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull RecorderButton recorderButton,
      @NonNull RecordingDialoguePlayer dialoguePlayer,
      @NonNull RecordingDialoguePlayer dialoguePlayer2,
      @NonNull RecordingSpeakingPlayer speakingPlayer, @NonNull ScrollView scrollView,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull CoreIconTextView iconTextView,
      @NonNull TextView textView5, @NonNull ArticulationPracticeUserResponseView responseView,
      @NonNull ArticulationPracticeUserResponseView responseView2) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.recorderButton = recorderButton;
    this.dialoguePlayer = dialoguePlayer;
    this.dialoguePlayer2 = dialoguePlayer2;
    this.speakingPlayer = speakingPlayer;
    this.scrollView = scrollView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.iconTextView = iconTextView;
    this.textView5 = textView5;
    this.responseView = responseView;
    this.responseView2 = responseView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSpeakingArticulationPracticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSpeakingArticulationPracticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated layout itself rather than
    // the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_course_speaking_articulation_practice, parent, false);
    // Passing true requires a non-null parent, because the view is attached through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSpeakingArticulationPracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out to the exception below, with id still set to
    // the ID that found nothing, and only a pass with no failed lookup reaches the return inside.
    missingId: {
      id = R.id.first_button;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // IDs linearLayout10 and linearLayout13 must exist for bind to succeed, but their views are
      // not kept in the binding.
      id = R.id.linearLayout10;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // A view under ID linearLayout52 that is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view exception.
      id = R.id.linearLayout52;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout53;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.recorderButton;
      RecorderButton recorderButton = (RecorderButton) ViewBindings.findChildViewById(rootView, id);
      if (recorderButton == null) {
        break missingId;
      }

      id = R.id.dialoguePlayer;
      RecordingDialoguePlayer dialoguePlayer = (RecordingDialoguePlayer) ViewBindings.findChildViewById(rootView, id);
      if (dialoguePlayer == null) {
        break missingId;
      }

      id = R.id.dialoguePlayer2;
      RecordingDialoguePlayer dialoguePlayer2 = (RecordingDialoguePlayer) ViewBindings.findChildViewById(rootView, id);
      if (dialoguePlayer2 == null) {
        break missingId;
      }

      id = R.id.speakingPlayer;
      RecordingSpeakingPlayer speakingPlayer = (RecordingSpeakingPlayer) ViewBindings.findChildViewById(rootView, id);
      if (speakingPlayer == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      CoreIconTextView iconTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      // textView7, textView8 and textView9 are presence checks only; a missing one still aborts
      // bind with its name.
      id = R.id.textView7;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textView8;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textView9;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.userResponseView1;
      ArticulationPracticeUserResponseView responseView = (ArticulationPracticeUserResponseView) ViewBindings.findChildViewById(rootView, id);
      if (responseView == null) {
        break missingId;
      }

      id = R.id.userResponseView2;
      ArticulationPracticeUserResponseView responseView2 = (ArticulationPracticeUserResponseView) ViewBindings.findChildViewById(rootView, id);
      if (responseView2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child lookup has succeeded, so a missing
      // child is reported before a wrong root type.
      return new ViewCourseSpeakingArticulationPracticeBinding((FrameLayout) rootView, firstButton,
          secondButton, constraintLayout, frameLayout, imageView, linearLayout, linearLayout2,
          linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, constraintLayout2,
          linearLayout8, linearLayout9, linearLayout10, linearLayout11, recorderButton, dialoguePlayer,
          dialoguePlayer2, speakingPlayer, scrollView, textView, textView2, textView3, textView4,
          iconTextView, textView5, responseView, responseView2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing recorderButton is reported by its resource name, not
    // by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These getters are not checked like the fields: findViewById returns null when the root holds
   * no view with the ID. A view of another type under that ID throws ClassCastException when the
   * getter returns it.
   */
  public android.widget.LinearLayout getTeacherContainer() { return getRoot().findViewById(org.garratra.midalia.R.id.teacherContainer); }
  public android.widget.TextView getRecordingHint() { return getRoot().findViewById(org.garratra.midalia.R.id.recordingHint); }
  public android.widget.TextView getMyRecordingLabel() { return getRoot().findViewById(org.garratra.midalia.R.id.myRecordingLabel); }
  public android.widget.TextView getRecordHintLabel() { return getRoot().findViewById(org.garratra.midalia.R.id.recordHintLabel); }
  public android.widget.LinearLayout getCorrectVoicePanel() { return getRoot().findViewById(org.garratra.midalia.R.id.correctVoicePanel); }
  public android.widget.LinearLayout getFluencyVoicePanel() { return getRoot().findViewById(org.garratra.midalia.R.id.fluencyVoicePanel); }
  public android.widget.TextView getQuestionTitle() { return getRoot().findViewById(org.garratra.midalia.R.id.questionTitle); }
}
