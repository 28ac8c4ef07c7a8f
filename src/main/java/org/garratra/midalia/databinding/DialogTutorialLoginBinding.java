/*
 * Binds the dialog_tutorial_login layout but keeps only its ScrollView root. bind still requires
 * button, first_group, login_animation_view and title_text_12 in that order, throwing with the
 * first missing name. The instance offers no field for those four views, so callers reach them
 * through getRoot.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.midalia.R;

public final class DialogTutorialLoginBinding implements ViewBinding {
  public final ScrollView rootView;

  /**
   * The only state is the root, and getRoot returns exactly this reference.
   */
  public DialogTutorialLoginBinding(ScrollView rootView) {
    this.rootView = rootView;
  }

  // Root view of this binding.
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogTutorialLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTutorialLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, and a null parent with attachToParent
    // set to true throws at addView.
    View root = inflater.inflate(R.layout.dialog_tutorial_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTutorialLoginBinding bind(View rootView) {
    int id;
    // A break leaves id at the ID of the first view not found, which the exception message then
    // reports.
    missingId: {
      id = R.id.button;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.first_group;
      LinearLayout dimLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dimLayout == null) {
        break missingId;
      }

      id = R.id.login_animation_view;
      LottieAnimationView loginAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loginAnimationView == null) {
        break missingId;
      }

      id = R.id.title_text_12;
      TextView textView01 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a ScrollView.
      return new DialogTutorialLoginBinding((ScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
