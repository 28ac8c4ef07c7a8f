/*
 * Binds the speaking-dialogue layout to typed view fields. The one-argument inflate delegates to
 * the three-argument inflate. That inflates the layout unattached, adds it to the parent if asked,
 * and passes the root to bind. bind looks up each required child in order, stopping at the first
 * missing ID with a NullPointerException naming it. Three LinearLayout IDs are checked for
 * presence but not stored. The trailing getters search the root again on every call instead of
 * holding references.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.mvvm.view.hero.record.RecorderButton;
import org.garratra.mvvm.view.hero.speaking.DialoguePlayerView;
import org.garratra.midalia.R;

public final class ViewCourseSpeakingDialogueBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to FrameLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * firstButton, secondButton and thirdButton come from IDs button, button2 and button3.
   */
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Filled from ID frameLayout2.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * linearLayout, linearLayout2 and linearLayout3 come from IDs linearLayout1, linearLayout17 and
   * linearLayout3.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecorderButton recorderButton;

  /**
   * scrollView and scrollView2 come from IDs scrollView3 and scrollView4.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * dialoguePlayerView and dialoguePlayerView2 come from IDs secondTextView and secondTextView2,
   * which must hold DialoguePlayerView instances.
   */
  @NonNull
  public final DialoguePlayerView dialoguePlayerView;

  @NonNull
  public final DialoguePlayerView dialoguePlayerView2;

  /**
   * textView to textView4 come from IDs textView3, textView12, textView16 and textView17, so field
   * and ID numbers differ.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Stores the views without lookups; only bind confirms that each argument was found under the
   * root.
   */
  public ViewCourseSpeakingDialogueBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull RecorderButton recorderButton, @NonNull ScrollView scrollView,
      @NonNull ScrollView scrollView2, @NonNull DialoguePlayerView dialoguePlayerView,
      @NonNull DialoguePlayerView dialoguePlayerView2, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.recorderButton = recorderButton;
    this.scrollView = scrollView;
    this.scrollView2 = scrollView2;
    this.dialoguePlayerView = dialoguePlayerView;
    this.dialoguePlayerView2 = dialoguePlayerView2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSpeakingDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSpeakingDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated layout rather than the parent; a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_course_speaking_dialogue, parent, false);
    // A true flag requires a non-null parent, because attaching goes through parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSpeakingDialogueBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks to the exception with id naming the missing view, and
    // only a pass with no failed lookup reaches the return.
    missingId: {
      id = R.id.button;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.button3;
      AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // IDs linearLayout10, linearLayout13 and linearLayout8 must be present for bind to succeed,
      // but their views are not kept.
      id = R.id.linearLayout10;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.recorderButton;
      RecorderButton recorderButton = (RecorderButton) ViewBindings.findChildViewById(rootView, id);
      if (recorderButton == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // A view under secondTextView that is not a DialoguePlayerView throws ClassCastException
      // here, not the missing-view exception.
      id = R.id.secondTextView;
      DialoguePlayerView dialoguePlayerView = (DialoguePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (dialoguePlayerView == null) {
        break missingId;
      }

      id = R.id.secondTextView2;
      DialoguePlayerView dialoguePlayerView2 = (DialoguePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (dialoguePlayerView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs only after every child lookup has succeeded.
      return new ViewCourseSpeakingDialogueBinding((FrameLayout) rootView, firstButton, secondButton,
          thirdButton, constraintLayout, frameLayout, linearLayout, linearLayout2, linearLayout3,
          recorderButton, scrollView, scrollView2, dialoguePlayerView, dialoguePlayerView2,
          textView, textView2, textView3, textView4);
    }
    // getResourceName turns the recorded integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These getters are unchecked: findViewById returns null if the root holds no view with the ID.
   * A view of another type throws ClassCastException when the getter returns it. getSvOptions
   * expects a NestedScrollView, a type separate from the ScrollView fields above.
   */
  public androidx.core.widget.NestedScrollView getSvOptions() { return getRoot().findViewById(org.garratra.midalia.R.id.svOptions); }
  public android.widget.TextView getTvHintRecordAgain() { return getRoot().findViewById(org.garratra.midalia.R.id.tvHintRecordAgain); }
  public android.widget.LinearLayout getLlControlBar() { return getRoot().findViewById(org.garratra.midalia.R.id.llControlBar); }
  public org.garratra.mvvm.view.hero.speaking.DialoguePlayerView getTeacherQuestionDialoguePlayerView() { return getRoot().findViewById(org.garratra.midalia.R.id.teacherQuestionDialoguePlayerView); }
  public android.widget.TextView getTvOption2() { return getRoot().findViewById(org.garratra.midalia.R.id.tvOption2); }
  public android.widget.TextView getTvOption1() { return getRoot().findViewById(org.garratra.midalia.R.id.tvOption1); }
  public android.widget.LinearLayout getDialogueContainer() { return getRoot().findViewById(org.garratra.midalia.R.id.dialogueContainer); }
}
