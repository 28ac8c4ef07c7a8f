/*
 * Wraps the root ConstraintLayout of layout_hero_guide and no child views. bind does no lookups,
 * only a cast, so it cannot fail for a missing child. getRoot and clHeroGuide give the same view.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Holds the views of the layout_hero_guide layout: the main screen's guide to the course tab. */
public final class LayoutHeroGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clHeroGuide;

  private LayoutHeroGuideBinding(@NonNull ConstraintLayout clHeroGuide) {
    this.clHeroGuide = clHeroGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return clHeroGuide;
  }

  @NonNull
  public static LayoutHeroGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // R is named in full here because this file does not import it.
    View root = inflater.inflate(org.garratra.midalia.R.layout.layout_hero_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeroGuideBinding bind(@NonNull View rootView) {
    return new LayoutHeroGuideBinding((ConstraintLayout) rootView);
  }
}
