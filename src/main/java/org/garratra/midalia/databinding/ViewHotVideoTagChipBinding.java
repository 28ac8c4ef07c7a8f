/*
 * Binds the hot-video tag chip layout: inflate builds R.layout.view_hot_video_tag_chip, and bind
 * requires one Chip with id chip_label under a LinearLayout root. If the chip is missing, bind
 * throws a NullPointerException naming chip_label.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import org.garratra.midalia.R;

public final class ViewHotVideoTagChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Chip chipLabel;

  public ViewHotVideoTagChipBinding(@NonNull LinearLayout rootView, @NonNull Chip chipLabel) {
    this.rootView = rootView;
    this.chipLabel = chipLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotVideoTagChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotVideoTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hot_video_tag_chip, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotVideoTagChipBinding bind(@NonNull View rootView) {
    // On failure, id names the view that was missing.
    int id;
    missingId: {
      // This is the single required child, so any missing-view failure from this binding names
      // chip_label.
      id = R.id.chip_label;
      Chip chipLabel = ViewBindings.findChildViewById(rootView, id);
      if (chipLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after chip_label
      // was found.
      return new ViewHotVideoTagChipBinding((LinearLayout) rootView, chipLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
