/*
 * Binds the quiz-source item layout, a ConstraintLayout root holding an icon, a subtitle and a
 * title. The inflate overloads create the view tree and pass its root to bind. bind looks up the
 * three children in order and throws with the first missing id; getRoot returns the root.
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

import org.garratra.midalia.R;

public final class HolderItemQuizSourceBinding implements ViewBinding {
   public final ImageView iconImage;
   public final ConstraintLayout rootLayout;
   public final TextView subtitleText;
   public final TextView titleText;

   public HolderItemQuizSourceBinding(ConstraintLayout rootLayout, ImageView iconImage, TextView subtitleText, TextView titleText) {
      this.iconImage = iconImage;
      this.rootLayout = rootLayout;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
   }

   public static HolderItemQuizSourceBinding bind(View view) {
      // id tracks the lookup in progress, so the final throw names the first id that was not
      // found.
      int id = R.id.icon_image_2;
      ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, R.id.icon_image_2);
      if (iconImage != null) {
         id = R.id.subtitle_text_2;
         TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, R.id.subtitle_text_2);
         if (subtitleText != null) {
            id = R.id.title_text_2;
            TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.title_text_2);
            if (titleText != null) {
               // The root is cast rather than looked up, so a root of another type throws
               // ClassCastException only after all three children were found.
               return new HolderItemQuizSourceBinding((ConstraintLayout)view, iconImage, subtitleText, titleText);
            }
         }
      }

      // Reached when any lookup returns null, with id still holding the id that failed.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static HolderItemQuizSourceBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static HolderItemQuizSourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the item's own root comes back. A null parent with
      // attachToParent set to true throws on addView.
      View view = inflater.inflate(R.layout.holder_item_quiz_source, parent, false);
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
