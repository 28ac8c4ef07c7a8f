/*
 * Binds view_button_go_learning: bind requires three children by ID but keeps only the text_layout
 * view, exposed as buttonView, beside the FrameLayout root.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.midalia.R;

public final class ViewButtonGoLearningBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final View buttonView;

  /**
   * Unlike the other bindings, the child view comes before the root in this parameter list.
   */
  public ViewButtonGoLearningBinding(View buttonView, FrameLayout rootView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewButtonGoLearningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewButtonGoLearningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent adds the root afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_button_go_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewButtonGoLearningBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // gift_image and title_text are looked up only to require that they exist; neither is
      // stored, so code that needs them has to find them again from the root.
      id = R.id.gift_image;
      LottieAnimationView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.text_layout;
      View textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ViewButtonGoLearningBinding(textLayout, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
