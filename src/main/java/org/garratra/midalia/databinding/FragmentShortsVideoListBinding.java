/*
 * Wraps the view tree of the fragment_shorts_video_list layout and exposes two frame areas, the
 * empty-state layout, a Lottie animation view and the list as final fields. The inflate overloads
 * create the tree and delegate to bind. bind requires seven children, checked in a fixed order,
 * and throws at the first one that is absent. The root must be a FrameLayout for the cast in bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import org.garratra.midalia.R;

public final class FragmentShortsVideoListBinding implements ViewBinding {
  public final FrameLayout flAreaList;

  public final FrameLayout flShortInstruction;

  public final LinearLayout llAreaEmpty;

  public final LottieAnimationView lottieView;

  public final RecyclerView recyclerView;

  /**
   * The root view passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  public final FrameLayout rootView;

  public FragmentShortsVideoListBinding(FrameLayout rootView, FrameLayout flAreaList,
      FrameLayout flShortInstruction, LinearLayout llAreaEmpty, LottieAnimationView lottieView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flAreaList = flAreaList;
    this.flShortInstruction = flShortInstruction;
    this.llAreaEmpty = llAreaEmpty;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentShortsVideoListBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentShortsVideoListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent, if any, to layout params only. addView performs the
    // attachment when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shorts_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShortsVideoListBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Every failed check breaks out of this block with id naming the view not found, and the throw
    // after the block uses it.
    missingId: {
      id = R.id.appBarLayout;
      // Required like the coordinator checked next, yet neither found view is kept in a field.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.flAreaList;
      FrameLayout flAreaList = ViewBindings.findChildViewById(rootView, id);
      if (flAreaList == null) {
        break missingId;
      }

      id = R.id.flShortInstruction;
      FrameLayout flShortInstruction = ViewBindings.findChildViewById(rootView, id);
      if (flShortInstruction == null) {
        break missingId;
      }

      id = R.id.llAreaEmpty;
      LinearLayout llAreaEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llAreaEmpty == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of a returned binding is
      // non-null.
      return new FragmentShortsVideoListBinding((FrameLayout) rootView, flAreaList, flShortInstruction,
          llAreaEmpty, lottieView, recyclerView);
    }
    // Converts the id left by the failing check into a resource name. If lottieView were missing,
    // the message would end in :id/lottieView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
