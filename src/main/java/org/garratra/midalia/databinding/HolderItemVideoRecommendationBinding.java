/*
 * Binds the video recommendation item layout to four child fields plus its ConstraintLayout root.
 * bind checks six ids in order. Two are only checked for presence, and the other four become
 * thumbnailImage, subtitleText, iconText and titleText. The first missing id ends the chain and is
 * named in the thrown exception. Both inflate overloads create the view tree and always finish
 * through bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemVideoRecommendationBinding implements ViewBinding {
   public final CoreIconTextView iconText;
   public final ConstraintLayout rootLayout;
   public final TextView subtitleText;
   public final ImageView thumbnailImage;
   public final TextView titleText;

   public HolderItemVideoRecommendationBinding(ConstraintLayout rootLayout, ImageView thumbnailImage, TextView subtitleText, CoreIconTextView iconText, TextView titleText) {
      this.iconText = iconText;
      this.rootLayout = rootLayout;
      this.subtitleText = subtitleText;
      this.thumbnailImage = thumbnailImage;
      this.titleText = titleText;
   }

   public static HolderItemVideoRecommendationBinding bind(View view) {
      int id = R.id.constraint_layout_3;
      // constraint_layout_3 and image_view_9 must exist for bind to succeed, but no field keeps
      // them.
      if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraint_layout_3) != null) {
         id = R.id.image_view_9;
         if ((ImageView)ViewBindings.findChildViewById(view, R.id.image_view_9) != null) {
            id = R.id.thumbnail_image;
            ImageView thumbnailImage = (ImageView)ViewBindings.findChildViewById(view, R.id.thumbnail_image);
            if (thumbnailImage != null) {
               id = R.id.subtitle_text;
               TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, R.id.subtitle_text);
               if (subtitleText != null) {
                  id = R.id.icon_text_2;
                  // iconText comes from icon_text_2 and must be a CoreIconTextView for the cast to
                  // succeed.
                  CoreIconTextView iconText = (CoreIconTextView)ViewBindings.findChildViewById(view, R.id.icon_text_2);
                  if (iconText != null) {
                     id = R.id.title_text_3;
                     TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.title_text_3);
                     if (titleText != null) {
                        // The constructor takes its views in a different order from the field
                        // declarations, and arguments are matched only by position. subtitleText
                        // and titleText are both TextView, so swapping them here would compile and
                        // bind each to the other's id.
                        return new HolderItemVideoRecommendationBinding(
                           (ConstraintLayout)view, thumbnailImage, subtitleText, iconText, titleText
                        );
                     }
                  }
               }
            }
         }
      }

      // id holds the lookup that returned null. For example, a layout without thumbnail_image
      // fails with that name even though the two earlier checks passed.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static HolderItemVideoRecommendationBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static HolderItemVideoRecommendationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that the item root, not parent, is returned and bound.
      // Attaching, when requested, happens before bind runs.
      View view = inflater.inflate(R.layout.holder_item_video_recommendation, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
