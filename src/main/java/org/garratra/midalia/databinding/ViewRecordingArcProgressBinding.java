/*
 * Binds the view_recording_arc_progress layout, a LinearLayout root with an ArcProgress, two image
 * views and two text views. bind looks up six children in order and throws on the first missing
 * one, but keeps only five: the labelRowView container must exist yet gets no field. Several
 * fields are bound to ids whose names differ from the field names, so a layout edit must keep
 * those ids. Five extra getters query further ids from the root on each call.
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

import com.github.lzyzsd.circleprogress.ArcProgress;

import org.garratra.midalia.R;

public final class ViewRecordingArcProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ArcProgress progressArc;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters arrive as root, arc, end icon, start icon, unit text, value text, the order in
   * which bind finds them.
   */
  public ViewRecordingArcProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ArcProgress progressArc, @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
      @NonNull TextView unitText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.progressArc = progressArc;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordingArcProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordingArcProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_recording_arc_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordingArcProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.progressArc;
      ArcProgress progressArc = ViewBindings.findChildViewById(rootView, id);
      if (progressArc == null) {
        break missingId;
      }

      id = R.id.iconEnd;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      // iconStart is filled from the img_recording_score_dolphin id; renaming that id in the
      // layout breaks this lookup.
      id = R.id.img_recording_score_dolphin;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      // Required for bind to succeed even though the binding stores no reference to it.
      id = R.id.labelRowView;
      LinearLayout labelRowView = ViewBindings.findChildViewById(rootView, id);
      if (labelRowView == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // valueText comes from the text_recording_dolphin id, the last lookup before construction.
      id = R.id.text_recording_dolphin;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewRecordingArcProgressBinding((LinearLayout) rootView, progressArc, iconEnd,
          iconStart, unitText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Not validated by bind; each returns findViewById on the root at call time, so it may be null.
   * getArcProgress expects a RecordingArcProgress under arcProgress, a different type and id from
   * the progressArc field.
   */
  public android.widget.TextView getTvBestScore() { return getRoot().findViewById(org.garratra.midalia.R.id.tvBestScore); }
  public android.widget.ImageView getIvBackground() { return getRoot().findViewById(org.garratra.midalia.R.id.ivBackground); }
  public android.widget.ImageView getIvUnder60() { return getRoot().findViewById(org.garratra.midalia.R.id.ivUnder60); }
  public android.widget.TextView getTvScore() { return getRoot().findViewById(org.garratra.midalia.R.id.tvScore); }
  public org.garratra.mvvm.view.record.RecordingArcProgress getArcProgress() { return getRoot().findViewById(org.garratra.midalia.R.id.arcProgress); }
}
