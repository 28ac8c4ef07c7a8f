/*
 * Binds the smart note panel layout but exposes only its ConstraintLayout root. bind still
 * requires four children: a footer layout, an info button, a learning progress bar and a text
 * view. It throws with the resource name of the first one missing, so a binding is only ever built
 * for trees that contain all four.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import org.garratra.mvvm.view.videopro.SmartNoteProgressBar;
import org.garratra.midalia.R;

public final class ViewSmartNotePanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Takes only the root; no child view is stored.
   */
  public ViewSmartNotePanelBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewSmartNotePanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSmartNotePanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_smart_note_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSmartNotePanelBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup below only confirms that the view exists, and its reference is dropped once
      // the check passes.
      id = R.id.footerLayout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.learningProgressBar;
      SmartNoteProgressBar learningProgressBar = (SmartNoteProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (learningProgressBar == null) {
        break missingId;
      }

      id = R.id.proOnlyText;
      TextView proOnlyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proOnlyText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ViewSmartNotePanelBinding((ConstraintLayout) rootView);
    }
    // For example, if footerLayout and infoButton are present but learningProgressBar is absent,
    // id holds learningProgressBar's value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
