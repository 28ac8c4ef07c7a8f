/*
 * Binds the dialog_back_to__last_playback layout, a LinearLayout root with a button and a text
 * view exposed as fields. inflate creates the layout and passes its root to bind. bind requires
 * three children by id, fails on the first one that is absent, and stores all but the last.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

public final class DialogBackToLastPlaybackBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public DialogBackToLastPlaybackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull TextView textView) {
    // Stores references only; bind checks that each one is non-null before calling this.
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackToLastPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackToLastPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_back_to__last_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackToLastPlaybackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids come from R.id constants here, so renaming one in the layout resources requires
      // matching the name in this method.
      id = R.id.app_compat_button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text_view_7;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Required view that is not kept as a field
      id = R.id.subtitle_text_2;
      // Removing subtitle_text_2 from the layout would make every bind call throw, even though the
      // binding never exposes it.
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogBackToLastPlaybackBinding((LinearLayout) rootView, button, textView);
    }
    // If app_compat_button is found but text_view_7 is not, id still equals R.id.text_view_7, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
