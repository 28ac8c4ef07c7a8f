/*
 * Binds the view_test_ai_tutor_web_view_bottom_not_pro layout, a LinearLayout root with a button,
 * an icon and a title. bind checks all three children in order but keeps only the button, exposed
 * as btnSubscribe. A missing child ends bind with a NullPointerException that names its id.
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

import org.garratra.midalia.R;

public final class ViewTestAiTutorWebViewBottomNotProBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Holds the AppCompatButton found under R.id.action_button_3, passed to the constructor as
   * actionButton.
   */
  public final AppCompatButton btnSubscribe;

  public ViewTestAiTutorWebViewBottomNotProBinding(LinearLayout rootView,
      AppCompatButton actionButton) {
    this.rootView = rootView;
    this.btnSubscribe = actionButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewTestAiTutorWebViewBottomNotProBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTestAiTutorWebViewBottomNotProBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; the root is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_test_ai_tutor_web_view_bottom_not_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTestAiTutorWebViewBottomNotProBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_button_3;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The icon and the title text must both be present for bind to return, though neither is
      // stored.
      id = R.id.icon_image_4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text_5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after the three lookups, so a wrong root type raises
      // ClassCastException, not the missing-view error.
      return new ViewTestAiTutorWebViewBottomNotProBinding((LinearLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
