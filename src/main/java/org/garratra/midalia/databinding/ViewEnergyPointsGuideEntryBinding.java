/*
 * Binds the energy points guide entry layout, whose root is itself the entry container, so bind
 * looks up no children and only checks and casts the root.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

public final class ViewEnergyPointsGuideEntryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout entryContainer;

  public ViewEnergyPointsGuideEntryBinding(LinearLayout rootView,
      LinearLayout entryContainer) {
    this.rootView = rootView;
    this.entryContainer = entryContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewEnergyPointsGuideEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEnergyPointsGuideEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; addView then
    // attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_energy_points_guide_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewEnergyPointsGuideEntryBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // entryContainer and rootView are the same object, and a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout entryContainer = (LinearLayout) rootView;

    return new ViewEnergyPointsGuideEntryBinding((LinearLayout) rootView, entryContainer);
  }
}
