/*
 * Wraps the fragment_tab_home layout in a typed holder. inflate builds the view tree and hands its
 * root to bind, which looks up the information dialog, content frame and user info bar beneath
 * that root and stores them, with the root, in final fields. A caller either uses one of the two
 * inflate overloads or calls bind on a root it already has. The object is never changed after
 * construction, and getRoot returns the ConstraintLayout root for the host to install.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.mvvm.view.hero.course.InformationDialogView;
import org.garratra.mvvm.view.hero.course.UserInfoBarView;
import org.garratra.midalia.R;

public final class FragmentTabHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InformationDialogView informationDialog;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final UserInfoBarView userInfoBar;

  public FragmentTabHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull InformationDialogView informationDialog, @NonNull FrameLayout contentFrame,
      @NonNull UserInfoBarView userInfoBar) {
    this.rootView = rootView;
    this.informationDialog = informationDialog;
    this.contentFrame = contentFrame;
    this.userInfoBar = userInfoBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false makes
    // inflate return the layout's own root rather than parent, which bind's cast relies on;
    // attaching, if asked for, is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first one missing ends in the exception below.
    int id;
    // id always holds the last ID tried, so a break leaves it on the view that was not found; a
    // missing userInfoBar, for example, gives a message ending in id/userInfoBar.
    missingId: {
      id = R.id.informationDialog;
      InformationDialogView informationDialog =
          (InformationDialogView) ViewBindings.findChildViewById(rootView, id);
      if (informationDialog == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.userInfoBar;
      UserInfoBarView userInfoBar = (UserInfoBarView) ViewBindings.findChildViewById(rootView, id);
      if (userInfoBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentTabHomeBinding((ConstraintLayout) rootView, informationDialog,
          contentFrame, userInfoBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
