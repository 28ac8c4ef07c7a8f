/*
 * Binds the teacher message row of the inquiry dialogue. inflate builds
 * R.layout.view_item_inquiry_dialogue_teacher and passes its root to bind. bind needs the name and
 * message text views and throws with the resource name of whichever it cannot find first. The root
 * must be a LinearLayout, which getRoot returns directly.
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

public final class ViewItemInquiryDialogueTeacherBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  public ViewItemInquiryDialogueTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInquiryDialogueTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInquiryDialogueTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because the root is added here with
    // addView.
    View root = inflater.inflate(R.layout.view_item_inquiry_dialogue_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInquiryDialogueTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // nameText is looked up before messageText. If both are missing, the error names nameText.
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

      // Reached only when both text views exist. The LinearLayout cast fails for any other root
      // type.
      return new ViewItemInquiryDialogueTeacherBinding((LinearLayout) rootView, nameText,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
