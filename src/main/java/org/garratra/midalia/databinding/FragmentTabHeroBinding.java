/*
 * Wraps the fragment_tab_hero layout, keeping only its ConstraintLayout root as a field. bind
 * still requires three custom child views to exist, in a fixed order, and throws, naming the first
 * absent id, otherwise. Callers that need those children must find them from getRoot themselves.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.mvvm.view.hero.course.InformationDialogView;
import org.garratra.mvvm.view.hero.course.MyCourseCardView;
import org.garratra.mvvm.view.hero.course.UserInfoBarView;
import org.garratra.midalia.R;

public final class FragmentTabHeroBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public FragmentTabHeroBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentTabHeroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTabHeroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a parent only gives layout params. Attachment via addView follows when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTabHeroBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Each failed check breaks here with id naming the missing child, which the code after the
    // block reports.
    missingId: {
      id = R.id.informationDialogView;
      InformationDialogView informationDialogView = ViewBindings.findChildViewById(rootView, id);
      if (informationDialogView == null) {
        break missingId;
      }

      id = R.id.myCourseCardView;
      MyCourseCardView myCourseCardView = ViewBindings.findChildViewById(rootView, id);
      if (myCourseCardView == null) {
        break missingId;
      }

      id = R.id.userInfoBarView;
      UserInfoBarView userInfoBarView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBarView == null) {
        break missingId;
      }

      // The three views found above act only as presence checks and are not passed on. A root that
      // is not a ConstraintLayout fails this cast.
      return new FragmentTabHeroBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
