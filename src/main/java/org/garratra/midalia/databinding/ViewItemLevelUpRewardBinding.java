/*
 * Binds one reward row of the level-up screen. inflate builds R.layout.view_item_level_up_reward,
 * and bind looks up seven views in order, storing five and throwing with the name of the first one
 * missing. The constructor also fills three extra fields that point to views already held:
 * tvAcquired to titleText, ivIconConfirm to badgeImage and vDivider to divider. Either name can be
 * used, and both refer to one view object. The root must be a LinearLayout.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class ViewItemLevelUpRewardBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final View divider;

  /** The rewards dialog's names: the "acquired" mark, the confirm icon and the divider. */
  public final TextView tvAcquired;
  /**
   * Assigned from badgeImage in the constructor, so it is never a separate view.
   */
  public final ImageView ivIconConfirm;
  /**
   * Assigned from divider, the view found under separator3.
   */
  public final View vDivider;

  public ViewItemLevelUpRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeImage, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull TextView rewardText, @NonNull View divider) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.rewardText = rewardText;
    this.divider = divider;
    // These aliases point to the same objects as titleText, badgeImage and divider. Setting text
    // or visibility through either name changes the same view.
    this.tvAcquired = titleText;
    this.ivIconConfirm = badgeImage;
    this.vDivider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLevelUpRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLevelUpRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached after inflation only on request, and a null parent then makes addView
    // throw.
    View root = inflater.inflate(R.layout.view_item_level_up_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLevelUpRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    missingId: {
      // The ids differ from the field names: levelBadgeImage feeds badgeImage, and levelTitleText
      // feeds titleText.
      id = R.id.levelBadgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.levelTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // titleEnText and titleZhText must both exist, or bind fails, but neither is kept in the
      // binding.
      id = R.id.titleEnText;
      TextView titleEnText = ViewBindings.findChildViewById(rootView, id);
      if (titleEnText == null) {
        break missingId;
      }

      id = R.id.titleZhText;
      TextView titleZhText = ViewBindings.findChildViewById(rootView, id);
      if (titleZhText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // The divider field and its vDivider alias come from the view with id separator3.
      id = R.id.separator3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The constructor receives five views and derives the three alias fields from them. The root
      // must be a LinearLayout for this cast.
      return new ViewItemLevelUpRewardBinding((LinearLayout) rootView, badgeImage, titleText,
          descriptionText, rewardText, divider);
    }
    // id names the lookup that failed, and getResourceName makes that name readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
