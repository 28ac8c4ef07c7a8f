/*
 * Binds the dialog_video_pro_learning_reminder layout. bind checks nine child IDs in order, keeps
 * five of them along with the root, and throws naming the first ID it cannot find. inflate creates
 * the tree and passes its root to bind. getBtnPositive adds a lookup from the root on each call
 * that bind does not check.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogVideoProLearningReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * contentLayout holds the view found under R.id.button, which bind casts to LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CheckBox reminderCheckBox;

  /**
   * ivBackground is filled from the constructor's reminderImage parameter, which is the view under
   * image_view.
   */
  @NonNull
  public final ImageView ivBackground;

  /**
   * animationView comes from progress_bar and must be a LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * tvBack is filled from the closeIcon parameter, which is the view under rounded_close_icon.
   */
  @NonNull
  public final CoreIconTextView tvBack;

  /**
   * Two parameter names differ from the fields they fill: reminderImage goes to ivBackground and
   * closeIcon goes to tvBack. Arguments match by position, and the rest keep their names.
   */
  public DialogVideoProLearningReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CheckBox reminderCheckBox,
      @NonNull ImageView reminderImage, @NonNull LottieAnimationView animationView,
      @NonNull CoreIconTextView closeIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.reminderCheckBox = reminderCheckBox;
    this.ivBackground = reminderImage;
    this.animationView = animationView;
    this.tvBack = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoProLearningReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoProLearningReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params because false is passed, and attaching happens
    // below so that bind gets the layout root. attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.dialog_video_pro_learning_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoProLearningReminderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button;
      // Because the ID button is cast to LinearLayout here, the layout must place a LinearLayout
      // or a subclass of it under that ID.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox reminderCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (reminderCheckBox == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView reminderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderImage == null) {
        break missingId;
      }

      // layout, linearLayout, rounded_check and message_text are presence checks only. Each is
      // still cast, so rounded_check must also be a LottieAnimationView, for example.
      id = R.id.layout;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.rounded_close_icon;
      CoreIconTextView closeIcon = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rounded_check;
      if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.message_text;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
      return new DialogVideoProLearningReminderBinding((LinearLayout) rootView, contentLayout,
          reminderCheckBox, reminderImage, animationView, closeIcon);
    }
    // id holds the ID that failed, and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Searches from the root each time it is called. bind does not check btnPositive, so the result
   * is null when no view has that ID.
   */
  public android.widget.Button getBtnPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.btnPositive); }
}
