/*
 * Binds view_video_pro_recording_analysis_caption_text, whose root is a LinearLayout, and exposes
 * only that root. bind still requires the textSearchTextView child, so a tree without it fails
 * when bound rather than later.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.midalia.R;

public final class ViewVideoProRecordingAnalysisCaptionTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ViewVideoProRecordingAnalysisCaptionTextBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewVideoProRecordingAnalysisCaptionTextBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVideoProRecordingAnalysisCaptionTextBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root rather than parent reaches bind; a true flag
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_video_pro_recording_analysis_caption_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVideoProRecordingAnalysisCaptionTextBinding bind(View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.textSearchTextView;
      // The found view serves only as a presence check; the binding keeps no reference to it.
      CoreTextSearchTextView textSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (textSearchTextView == null) {
        break missingId;
      }

      // The cast runs only after the check passes, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ViewVideoProRecordingAnalysisCaptionTextBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
