/*
 * Binds the fragment_plan_tab layout to its FrameLayout root and three child frames. inflate
 * creates the tree and hands the root to bind, which requires six descendants, stops at the first
 * absent one and names it in a NullPointerException, yet keeps only the three frames. One more
 * view is reached through a getter that searches on demand rather than during bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class FragmentPlanTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  public FragmentPlanTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_tab, parent, false);
    // A true attachToParent requires a non-null parent; bind then runs with the root already added
    // to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstFrame;
      FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.firstFrame);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.secondFrame;
      FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.secondFrame);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.thirdFrame;
      FrameLayout thirdFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.thirdFrame);
      if (thirdFrame == null) {
        break missingId;
      }

      // networkContent, refreshLayout and thirdText are required for bind to succeed but are not
      // stored.
      id = R.id.networkContent;
      NetworkContentView networkContent = (NetworkContentView) ViewBindings.findChildViewById(rootView, R.id.networkContent);
      if (networkContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LinearLayout refreshLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, R.id.thirdText);
      if (thirdText == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a root that is not a FrameLayout surfaces as
      // ClassCastException only when every ID was found.
      return new FragmentPlanTabBinding((FrameLayout) rootView, firstFrame, secondFrame,
          thirdFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the fields, this searches from the root on every call, and bind never checks this ID,
   * so findViewById returns null when the layout has no such view; the result is taken as a
   * FrameLayout, so a view of another class fails with ClassCastException at the call.
   */
  public android.widget.FrameLayout getFlActionBarAboutMe() { return getRoot().findViewById(org.garratra.midalia.R.id.flActionBarAboutMe); }
}
