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
 * Keeps the button, image view and one layout. Three text views are required by bind but not
 * stored.
 */
public final class DialogDalsarexConnectBinding implements ViewBinding {
   @NonNull
   public final AppCompatButton btnPositive;
   @NonNull
   public final ImageView ivIcon;
   @NonNull
   public final LinearLayout llNegative;
   @NonNull
   public final LinearLayout root;

   public DialogDalsarexConnectBinding(@NonNull LinearLayout root, @NonNull AppCompatButton button, @NonNull ImageView imageView, @NonNull LinearLayout layout) {
      this.root = root;
      this.btnPositive = button;
      this.ivIcon = imageView;
      this.llNegative = layout;
   }

   public static DialogDalsarexConnectBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogDalsarexConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558622, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogDalsarexConnectBinding bind(@NonNull View rootView) {
      int id = 2131363246;
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131363246);
      if (button != null) {
         id = 2131363897;
         ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131363897);
         if (imageView != null) {
            id = 2131364156;
            LinearLayout layout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364156);
            if (layout != null) {
               id = 2131365412;
               // These three text views are looked up only to prove they exist. Removing one from
               // the layout still makes bind throw.
               if ((TextView)ViewBindings.findChildViewById(rootView, 2131365412) != null) {
                  id = 2131365458;
                  if ((TextView)ViewBindings.findChildViewById(rootView, 2131365458) != null) {
                     id = 2131365471;
                     if ((TextView)ViewBindings.findChildViewById(rootView, 2131365471) != null) {
                        // The root is cast to LinearLayout only once every child was found.
                        return new DialogDalsarexConnectBinding((LinearLayout)rootView, button, imageView, layout);
                     }
                  }
               }
            }
         }
      }

      // Reports the id of the first missing view. id is updated before each lookup, so it never
      // names a view that was found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }

}
