/*
 * Binds a layout whose root is itself the only bound view, an AppCompatButton. No child lookups
 * happen: bind wraps the root after a null check, and getRoot returns the same button.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

public final class ItemOpinionOptionBinding implements ViewBinding {
   public final AppCompatButton optionButton;

   public ItemOpinionOptionBinding(AppCompatButton optionButton) {
      this.optionButton = optionButton;
   }

   public static ItemOpinionOptionBinding bind(View view) {
      // A null root throws NullPointerException with the message rootView. A root that is not an
      // AppCompatButton throws ClassCastException from the cast.
      if (view != null) {
         return new ItemOpinionOptionBinding((AppCompatButton)view);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   public static ItemOpinionOptionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemOpinionOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the button itself, not parent, reaches bind.
      View view = inflater.inflate(R.layout.item_opinion_option, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public final View getRoot() {
      return this.optionButton;
   }
}
