/*
 * Binds the daily challenge dialog item: a FrameLayout root with four text views kept as fields.
 * bind checks five children in order, starting with imgClose, which it does not store, and throws
 * an exception naming the first absent one. The three getters at the end look views up by id on
 * each call instead of holding them. They can therefore return null, while the fields cannot.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class HolderItemDailyChallengeDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPeriod;

  /**
   * bind fills this field from the child whose id is titleText.
   */
  @NonNull
  public final TextView tvReward;

  public HolderItemDailyChallengeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvPeriod,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvPeriod = tvPeriod;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemDailyChallengeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemDailyChallengeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent layout params still apply. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.holder_item_daily_challenge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemDailyChallengeDialogBinding bind(@NonNull View rootView) {
    // When a required child is missing, id still holds its resource id.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent child. An absent
    // imgClose is reported before any text view is checked.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new HolderItemDailyChallengeDialogBinding((FrameLayout) rootView, tvContent, tvDesc,
          tvPeriod, tvReward);
    }
    // For example, an absent tvPeriod produces a message ending in id/tvPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * findViewById searches from the root, including the root itself, on every call and returns null
   * when no view has that id. bind never required tvPositive, tvTitle or tvRemindingSeconds, so
   * callers must handle null.
   */
  public android.widget.TextView getTvPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.tvPositive); }
  public android.widget.TextView getTvTitle() { return getRoot().findViewById(org.garratra.midalia.R.id.tvTitle); }
  public android.widget.TextView getTvRemindingSeconds() { return getRoot().findViewById(org.garratra.midalia.R.id.tvRemindingSeconds); }
}
