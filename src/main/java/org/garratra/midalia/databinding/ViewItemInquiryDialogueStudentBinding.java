/*
 * Binds the student message row of the inquiry dialogue. inflate builds
 * R.layout.view_item_inquiry_dialogue_student and passes its root to bind. bind requires the name,
 * message and time text views in that order and throws with the resource name of the first one
 * that is absent. The root must be a LinearLayout, and getRoot returns that narrower type.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class ViewItemInquiryDialogueStudentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  public ViewItemInquiryDialogueStudentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView messageText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInquiryDialogueStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInquiryDialogueStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to parent only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_item_inquiry_dialogue_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInquiryDialogueStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // The block exits at the first missing view, leaving its id in id for the message below.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ViewItemInquiryDialogueStudentBinding((LinearLayout) rootView, nameText,
          messageText, timeText);
    }
    // getResourceName gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
