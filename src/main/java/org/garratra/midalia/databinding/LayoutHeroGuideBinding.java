package org.garratra.midalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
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
  public static LayoutHeroGuideBinding bind(@NonNull View rootView) {
    return new LayoutHeroGuideBinding((ConstraintLayout) rootView);
  }
}
