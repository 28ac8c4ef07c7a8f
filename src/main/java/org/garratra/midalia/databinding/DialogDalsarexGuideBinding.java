/*
 * Binds the dialog_dalsarex_guide layout. inflate builds the view tree and passes it to bind,
 * which looks up four ids in order and keeps the button and image as fields next to the
 * LinearLayout root. Any absent id stops the lookup and raises a NullPointerException naming that
 * id.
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
      View root = inflater.inflate(R.layout.dialog_dalsarex_guide, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogDalsarexGuideBinding bind(@NonNull View rootView) {
      // Each step sets id before searching, so the exception names exactly the id that was not
      // found, and later ids are never looked up.
      int id = R.id.button;
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.button);
      if (button != null) {
         id = R.id.image_view;
         ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image_view);
         if (imageView != null) {
            id = R.id.question_text;
            // question_text and title_text are required but not stored, so no field exposes them.
            if ((TextView)ViewBindings.findChildViewById(rootView, R.id.question_text) != null) {
               id = R.id.title_text;
               if ((TextView)ViewBindings.findChildViewById(rootView, R.id.title_text) != null) {
                  // The cast needs the root view to be a LinearLayout; any other root type throws
                  // ClassCastException here, after all lookups have succeeded.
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
