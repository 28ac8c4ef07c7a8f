/*
 * Inflates or binds the dialog_more_option layout, which has a LinearLayout root, and holds a
 * constraint container, three text views and a divider. bind requires six children in order:
 * container_2, image_icon, first_text_2, second_text_3, third_text_3 and divider_3. It throws a
 * NullPointerException for the first absent one, and image_icon is checked but not kept. The
 * constructor maps its positional views onto fields with different names.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class DialogMoreOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clCaptionTextFilter;

  /**
   * Set from divider_3, which bind takes as a plain View, so any view type is accepted there.
   */
  @NonNull
  public final View vSaveTextHint;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvErrorReport;

  @NonNull
  public final TextView tvLearningGuide;

  @NonNull
  public final LinearLayout rootView;

  /**
   * container goes to clCaptionTextFilter, firstText to tvShare, secondText to tvErrorReport,
   * thirdText to tvLearningGuide and divider to vSaveTextHint. Swapping two TextView arguments
   * compiles but exposes the wrong view.
   */
  public DialogMoreOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull View divider) {
    this.rootView = rootView;
    this.clCaptionTextFilter = container;
    this.tvShare = firstText;
    this.tvErrorReport = secondText;
    this.tvLearningGuide = thirdText;
    this.vSaveTextHint = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.dialog_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.container_2;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // image_icon is cast to TextView and must be present for bind to succeed.
      id = R.id.image_icon;
      TextView imageIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.first_text_2;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_3;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_3;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.divider_3;
      // No cast here, unlike the other lookups, so only a missing view, never a type mismatch,
      // stops bind at this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogMoreOptionBinding((LinearLayout) rootView, container, firstText, secondText,
          thirdText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
