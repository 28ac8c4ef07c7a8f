package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Exposes the button and image view. Two text views must also exist but are not kept.
 */
public final class DialogDalsarexGuideBinding implements ViewBinding {
   @NonNull
   public final AppCompatButton btnPositive;
   @NonNull
   public final ImageView ivIcon;
   @NonNull
   public final LinearLayout root;

   public DialogDalsarexGuideBinding(@NonNull LinearLayout root, @NonNull AppCompatButton button, @NonNull ImageView imageView) {
      this.root = root;
      this.btnPositive = button;
      this.ivIcon = imageView;
   }

   public static DialogDalsarexGuideBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogDalsarexGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558623, parent, false);
      // With a null parent, a true attachToParent makes addView throw NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogDalsarexGuideBinding bind(@NonNull View rootView) {
      // id is reassigned just before each lookup, so a failure reports the first id that returned
      // null. The order of the checks decides which one that is.
      int id = 2131363246;
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131363246);
      if (button != null) {
         id = 2131363897;
         ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131363897);
         if (imageView != null) {
            id = 2131365458;
            // These are existence checks only; both text views are discarded.
            if ((TextView)ViewBindings.findChildViewById(rootView, 2131365458) != null) {
               id = 2131365471;
               if ((TextView)ViewBindings.findChildViewById(rootView, 2131365471) != null) {
                  return new DialogDalsarexGuideBinding((LinearLayout)rootView, button, imageView);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }

}
