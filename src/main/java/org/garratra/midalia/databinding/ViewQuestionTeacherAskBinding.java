/*
 * Wraps the inflated view_question_teacher_ask layout, a LinearLayout root holding one TextView,
 * so callers reach that text view through a field instead of repeated lookups. Either inflate
 * overload ends in bind, which looks up askText and throws when it is absent.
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

import org.garratra.midalia.R;

public final class ViewQuestionTeacherAskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView askText;

  public ViewQuestionTeacherAskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askText) {
    this.rootView = rootView;
    this.askText = askText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionTeacherAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionTeacherAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.view_question_teacher_ask, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument inflate passes null only
      // together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionTeacherAskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.askText;
      TextView askText = ViewBindings.findChildViewById(rootView, id);
      if (askText == null) {
        break missingId;
      }

      return new ViewQuestionTeacherAskBinding((LinearLayout) rootView, askText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
