/*
 * Checks that an inflated view_pro_recorder_button layout contains its record button, time text
 * and icon, then wraps only the LinearLayout root. inflate creates the view from the layout and
 * delegates to bind. bind walks the three ids in order and either returns the binding or throws a
 * NullPointerException naming the first absent id. Callers that need the children must find them
 * from getRoot() themselves.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewProRecorderButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewProRecorderButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProRecorderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProRecorderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pro_recorder_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProRecorderButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The record_button view is looked up among the root's descendants. A root whose own id is
      // record_button does not satisfy this check.
      id = R.id.record_button;
      LinearLayout recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // The variable name differs from the id it checks. A missing view is reported under the id
      // time_text.
      id = R.id.time_text;
      TextView recordButtonText = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonText == null) {
        break missingId;
      }

      id = R.id.record_button_icon;
      CoreIconTextView recordButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonIcon == null) {
        break missingId;
      }

      // None of the three found views is stored. They serve only as presence checks before the
      // root is cast to LinearLayout.
      return new ViewProRecorderButtonBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
