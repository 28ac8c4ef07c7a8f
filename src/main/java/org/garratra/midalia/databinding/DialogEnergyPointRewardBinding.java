/*
 * Binds the dialog_energy_point_reward layout, a LinearLayout root holding a Lottie animation view
 * and three text views. inflate creates the layout and passes its root to bind. bind requires each
 * child by id in order and throws with the resource name of the first absent id; otherwise it
 * constructs the binding with all four.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.midalia.R;

public final class DialogEnergyPointRewardBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout rootView;

  /**
   * bind takes this from the view with id R.id.flex_container_no_margin, so that view must be a
   * TextView or the cast throws ClassCastException.
   */
  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView textView;

  /**
   * Filled from the constructor's textView2 parameter, which bind takes from the view with id
   * R.id.label.
   */
  @NonNull
  public final TextView firstTextView;

  public DialogEnergyPointRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView secondTextView,
      @NonNull TextView textView, @NonNull TextView textView2) {
    // The last two parameters are both TextView, so swapping them in a call still compiles but
    // fills textView and firstTextView from each other's views.
    this.rootView = rootView;
    this.animationView = animationView;
    this.secondTextView = secondTextView;
    this.textView = textView;
    this.firstTextView = textView2;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnergyPointRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnergyPointRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_energy_point_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnergyPointRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.flex_container_no_margin;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogEnergyPointRewardBinding((LinearLayout) rootView, animationView,
          secondTextView, textView, textView2);
    }
    // For example, if the animation view is found but R.id.flex_container_no_margin is not, id
    // still holds that constant and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
