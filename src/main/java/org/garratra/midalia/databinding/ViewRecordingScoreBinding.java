/*
 * Binds the view_recording_score layout with only its LinearLayout root exposed. bind still
 * requires an image and two text views under fixed ids, throwing NullPointerException with the
 * first missing id, but it discards those references, so callers must look them up themselves.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ViewRecordingScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds only the root; the children checked in bind are not stored.
   */
  public ViewRecordingScoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordingScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordingScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_recording_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordingScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each of the three lookups acts purely as a presence check; a layout missing
      // text_recording_dolphin_desc, for instance, fails here though nothing reads it.
      id = R.id.img_recording_score_dolphin;
      ImageView imgRecordingScoreDolphin = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordingScoreDolphin == null) {
        break missingId;
      }

      id = R.id.text_recording_dolphin;
      TextView textRecordingDolphin = ViewBindings.findChildViewById(rootView, id);
      if (textRecordingDolphin == null) {
        break missingId;
      }

      id = R.id.text_recording_dolphin_desc;
      TextView textRecordingDolphinDesc = ViewBindings.findChildViewById(rootView, id);
      if (textRecordingDolphinDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ViewRecordingScoreBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
