/*
 * Wraps the inflated dialog_dalsarex_connect layout so callers get its button, icon and a layout
 * as typed fields instead of looking them up. inflate creates the view tree and hands it to bind.
 * bind checks six ids in a fixed order, keeps three of them and throws as soon as one is absent.
 * getRoot returns the LinearLayout at the top.
 */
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

import org.garratra.midalia.R;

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

   /**
    * Convenience form with no parent, so the root is not attached and has no parent to resolve its
    * layout parameters against.
    */
   public static DialogDalsarexConnectBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogDalsarexConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the root's layout attributes are resolved against it.
      // Attaching happens in the next step, which needs a non-null parent when attachToParent is
      // true.
      View root = inflater.inflate(R.layout.dialog_dalsarex_connect, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogDalsarexConnectBinding bind(@NonNull View rootView) {
      // id always holds the id currently being looked up, so on failure it names the first missing
      // view. For example, with button present and image_view absent, the message ends in the
      // resource name of image_view.
      int id = R.id.button;
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.button);
      if (button != null) {
         id = R.id.image_view;
         ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image_view);
         if (imageView != null) {
            id = R.id.layout;
            LinearLayout layout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout);
            if (layout != null) {
               id = R.id.text_title;
               // text_title, question_text and title_text are only checked for presence and are
               // not kept, yet a layout lacking any of them still fails.
               if ((TextView)ViewBindings.findChildViewById(rootView, R.id.text_title) != null) {
                  id = R.id.question_text;
                  if ((TextView)ViewBindings.findChildViewById(rootView, R.id.question_text) != null) {
                     id = R.id.title_text;
                     if ((TextView)ViewBindings.findChildViewById(rootView, R.id.title_text) != null) {
                        return new DialogDalsarexConnectBinding((LinearLayout)rootView, button, imageView, layout);
                     }
                  }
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
