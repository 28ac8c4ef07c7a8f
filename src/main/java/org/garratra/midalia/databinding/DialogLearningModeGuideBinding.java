/*
 * Wraps the guide dialog layout in typed references to its root and six child views. inflate
 * builds the view tree from R.layout.dialog_learning_mode_guide and hands the root to bind. bind
 * looks up each required child in a fixed order. It either returns a filled binding or throws,
 * naming the first id it could not find. Instances come only from these factory methods, because
 * the constructor is private.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import org.garratra.midalia.R;

/** The views of dialog_learning_mode_guide.xml that its screen reads. */
public final class DialogLearningModeGuideBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ConstraintLayout container;
  public final ViewPager viewPager;
  public final TextView counterText;
  public final TextView tvPrevious;
  public final TextView tvNext;
  public final TextView tvKnowIt;

  /**
   * Private, so every instance has passed the lookups in bind; the fields are final and set once
   * here.
   */
  private DialogLearningModeGuideBinding(ConstraintLayout rootView, ConstraintLayout container, ViewPager viewPager, TextView counterText, TextView tvPrevious, TextView tvNext, TextView tvKnowIt) {
    this.rootView = rootView;
    this.container = container;
    this.viewPager = viewPager;
    this.counterText = counterText;
    this.tvPrevious = tvPrevious;
    this.tvNext = tvNext;
    this.tvKnowIt = tvKnowIt;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout params from a parent and is left
   * detached.
   */
  public static DialogLearningModeGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLearningModeGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params,
    // and attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_learning_mode_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLearningModeGuideBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block lets the code after it name
    // the missing view. For example, if viewPager is absent the block stops there and the message
    // names the resource of R.id.viewPager.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }
      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }
      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }
      id = R.id.tvKnowIt;
      TextView tvKnowIt = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowIt == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogLearningModeGuideBinding((ConstraintLayout) rootView, container, viewPager, counterText, tvPrevious, tvNext, tvKnowIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
