/*
 * Binds fragment_history_tab, a FrameLayout root. bind requires eight IDs but keeps only four of
 * them as fields beside the root: the frames under frame_one and frame_container, an image, and a
 * LinearLayout. The other IDs are checked for presence only, so removing any of them from the
 * layout makes bind throw. inflate inflates the layout detached and delegates to bind.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.garratra.mvvm.view.login.LoginView;
import org.garratra.midalia.R;

public final class FragmentHistoryTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flActionBarAboutMe;

  @NonNull
  public final ImageView ivNoLoginBackground;

  @NonNull
  public final LinearLayout llAreaLogin;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * firstFrame becomes flActionBarAboutMe and secondFrame becomes contentFrame. bind passes the
   * frame_one view and the frame_container view in that order.
   */
  public FragmentHistoryTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull ImageView imageView,
      @NonNull LinearLayout linearContainer) {
    this.rootView = rootView;
    this.flActionBarAboutMe = firstFrame;
    this.ivNoLoginBackground = imageView;
    this.llAreaLogin = linearContainer;
    this.contentFrame = secondFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // app_bar is checked but not kept.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The view under frame_two is read as a ConstraintLayout and only checked for presence.
      id = R.id.frame_two;
      ConstraintLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // login_view and text_empty must both exist, but neither is stored.
      id = R.id.login_view;
      LoginView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // The frame_one view becomes flActionBarAboutMe, frame_container becomes contentFrame,
      // image_view becomes ivNoLoginBackground and linear_container becomes llAreaLogin.
      return new FragmentHistoryTabBinding((FrameLayout) rootView, frameOne, frameContainer,
          imageView, linearContainer);
    }
    // id holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
