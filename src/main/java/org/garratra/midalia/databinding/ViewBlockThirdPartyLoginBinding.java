/*
 * Binds view_block_third_party_login, a LinearLayout root with four ImageView children identified
 * by ordinal IDs. bind requires all four, checked first to fourth, and throws a
 * NullPointerException naming the first missing one, yet the holder keeps only the first three.
 * The getters at the end return those three stored views under sign-in button names.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.garratra.midalia.R;

public final class ViewBlockThirdPartyLoginBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  /**
   * Takes three image views; the fourth one that bind finds is not passed in.
   */
  public ViewBlockThirdPartyLoginBinding(LinearLayout rootView,
      ImageView firstImageView, ImageView secondImageView,
      ImageView thirdImageView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBlockThirdPartyLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. The addView call does, so parent must be non-null
   * when attachToParent is true.
   */
  public static ViewBlockThirdPartyLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_block_third_party_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go first, second, third, fourth. If both the second and the fourth are absent, id is
   * R.id.secondImageView when the block exits, and only that name appears in the message.
   */
  public static ViewBlockThirdPartyLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      // fourthImageView must be present for bind to succeed even though it is dropped afterwards,
      // so removing it from the layout makes every bind throw.
      id = R.id.fourthImageView;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      // The root cast runs only after all four image views are found.
      return new ViewBlockThirdPartyLoginBinding((LinearLayout) rootView, firstImageView,
          secondImageView, thirdImageView);
    }
    // id names the image view lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The names the third-party sign-in block uses for its Facebook, Google and LINE buttons.
  public ImageView getBtnLoginWithFB() { return firstImageView; }
  /**
   * Like the getter above, this returns a field set once in the constructor, so repeated calls
   * give the same view without a new lookup.
   */
  public ImageView getBtnLoginWithGoogle() { return secondImageView; }
  public ImageView getBtnLoginWithLine() { return thirdImageView; }
}
