/*
 * Binds the view_recorder layout, a FrameLayout root holding a recorder LinearLayout, a Lottie
 * animation view and an icon text view. inflate builds the hierarchy and hands it to bind, which
 * requires all three children and fails with the first missing id. Three further getters look up
 * other ids from the root on every call.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewRecorderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CoreIconTextView iconText;

  @NonNull
  public final LinearLayout recorderLayout;

  /**
   * Parameter order differs from field order: root, recorderLayout, animationView, iconText,
   * matching the lookups in bind.
   */
  public ViewRecorderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout recorderLayout, @NonNull LottieAnimationView animationView,
      @NonNull CoreIconTextView iconText) {
    this.rootView = rootView;
    this.recorderLayout = recorderLayout;
    this.animationView = animationView;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached in the next step when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecorderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recorderLayout;
      LinearLayout recorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (recorderLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iconText;
      CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      return new ViewRecorderBinding((FrameLayout) rootView, recorderLayout, animationView,
          iconText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These getters are not checked by bind: each runs findViewById on the root at call time,
   * returns null when the id is absent, and fails with ClassCastException at the caller if the
   * found view has another type.
   */
  public android.widget.TextView getTvIconAction() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconAction); }
  public android.view.View getViewBackground() { return getRoot().findViewById(org.garratra.midalia.R.id.viewBackground); }
  public com.airbnb.lottie.LottieAnimationView getLvRecordingWave() { return getRoot().findViewById(org.garratra.midalia.R.id.lvRecordingWave); }
}
