/*
 * Binds the smart note button layout, a ConstraintLayout root with an indicator view, a recording
 * animation and a label. bind requires all three children and throws with the resource name of the
 * first one missing. It keeps the indicator and the label; the animation is checked for presence
 * only.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.midalia.R;

public final class ViewSmartNoteButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any type with this id is accepted.
   */
  public final View indicatorView;

  public final TextView labelText;

  /**
   * The root comes last in this constructor, so callers building the binding directly must pass
   * the indicator, then the label, then the root.
   */
  public ViewSmartNoteButtonBinding(View indicatorView, TextView labelText,
      ConstraintLayout rootView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.labelText = labelText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewSmartNoteButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSmartNoteButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_smart_note_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSmartNoteButtonBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indicatorView;
      // No cast is needed here because the field is a plain View.
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.recordingAnimation;
      LottieAnimationView recordingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (recordingAnimation == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the root cast to ConstraintLayout last.
      return new ViewSmartNoteButtonBinding(indicatorView, labelText, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
