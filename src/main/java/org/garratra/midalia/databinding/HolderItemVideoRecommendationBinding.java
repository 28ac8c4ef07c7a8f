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

/**
 * Binds a recommendation row. Five views are kept, but bind also requires two more to exist.
 */
public final class HolderItemVideoRecommendationBinding implements ViewBinding {
   public final CoreIconTextView iconText;
   public final ConstraintLayout rootLayout;
   public final TextView subtitleText;
   public final ImageView thumbnailImage;
   public final TextView titleText;

   /**
    * Argument order differs from field order. subtitleText and titleText are both TextView, so
    * swapping them compiles unnoticed.
    */
   public HolderItemVideoRecommendationBinding(ConstraintLayout rootLayout, ImageView thumbnailImage, TextView subtitleText, CoreIconTextView iconText, TextView titleText) {
      this.iconText = iconText;
      this.rootLayout = rootLayout;
      this.subtitleText = subtitleText;
      this.thumbnailImage = thumbnailImage;
      this.titleText = titleText;
   }

   /**
    * Six children are looked up in order. The first missing one stops the lookup and is named in
    * the NullPointerException.
    */
   public static HolderItemVideoRecommendationBinding bind(View view) {
      int id = 2131362132;
      // Checked for presence only. The layout must contain this ConstraintLayout and the next
      // ImageView even though neither is stored.
      if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131362132) != null) {
         id = 2131362717;
         if ((ImageView)ViewBindings.findChildViewById(view, 2131362717) != null) {
            id = 2131362720;
            ImageView thumbnailImage = (ImageView)ViewBindings.findChildViewById(view, 2131362720);
            if (thumbnailImage != null) {
               id = 2131363800;
               TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, 2131363800);
               if (subtitleText != null) {
                  id = 2131363975;
                  CoreIconTextView iconText = (CoreIconTextView)ViewBindings.findChildViewById(view, 2131363975);
                  if (iconText != null) {
                     id = 2131364352;
                     TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131364352);
                     if (titleText != null) {
                        // The root cast runs last, so a root that is not a ConstraintLayout throws
                        // ClassCastException only after every child is found.
                        return new HolderItemVideoRecommendationBinding(
                           (ConstraintLayout)view, thumbnailImage, subtitleText, iconText, titleText
                        );
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static HolderItemVideoRecommendationBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    */
   public static HolderItemVideoRecommendationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131558776, parent, false);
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
