/*
 * Binds the view_course_usage_in_practice_answer layout, whose root must be a FrameLayout, to a
 * content frame, three answer text views and two plain views. inflate creates the tree and passes
 * it to bind, which checks seven IDs in a fixed order and constructs the binding only once all are
 * found, or throws naming the first missing one. Field names differ from the IDs: frameContainer
 * comes from frame_content, textLabel1 to textLabel3 from answer_text1 to answer_text3, view1 from
 * bottom_divider and view2 from view3.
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

import org.garratra.midalia.R;

public final class ViewCourseUsageInPracticeAnswerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final View view1;

  /**
   * Filled from the ID view3, while view1 comes from bottom_divider.
   */
  @NonNull
  public final View view2;

  /**
   * Assigns each argument to its same-named field; the TextView and View parameters share types,
   * so the order used in bind must match this one.
   */
  public ViewCourseUsageInPracticeAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull TextView textLabel1,
      @NonNull TextView textLabel2, @NonNull TextView textLabel3, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseUsageInPracticeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseUsageInPracticeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it; attaching happens next only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_course_usage_in_practice_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseUsageInPracticeAnswerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // answer_section must be present in the layout, though the constructor takes no argument for
      // it; if it is missing, bind stops at this first check.
      id = R.id.answer_section;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.answer_text1;
      TextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = R.id.answer_text2;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.answer_text3;
      TextView textLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel3 == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all seven lookups have succeeded.
      return new ViewCourseUsageInPracticeAnswerBinding((FrameLayout) rootView, frameContainer,
          textLabel1, textLabel2, textLabel3, view1, view2);
    }
    // The message names the first ID that failed; for example, with answer_text2 absent but
    // answer_section, frame_content and answer_text1 present, it names answer_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
