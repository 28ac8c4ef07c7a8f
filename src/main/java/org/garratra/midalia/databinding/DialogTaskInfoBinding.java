/*
 * Binds dialog_task_info with a FrameLayout root, keeping a button, a header image and two text
 * views. bind checks six ids in order. constraint_layout_19 and title_text must exist but are not
 * stored, and any absent id stops the chain with a NullPointerException naming it. inflate only
 * builds the tree and defers to bind.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class DialogTaskInfoBinding implements ViewBinding {
   @NonNull
   public final AppCompatButton btnPositive;
   @NonNull
   public final ImageView ivHeaderImg;
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final TextView textView1;
   @NonNull
   public final TextView tvSkip;

   /**
    * textView2 is stored as tvSkip; bind fills it from text_title.
    */
   public DialogTaskInfoBinding(@NonNull FrameLayout root, @NonNull AppCompatButton button, @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView2) {
      this.root = root;
      this.btnPositive = button;
      this.ivHeaderImg = imageView;
      this.textView1 = textView1;
      this.tvSkip = textView2;
   }

   public static DialogTaskInfoBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used for layout params only. Attachment happens through the explicit addView
      // below, which needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_task_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogTaskInfoBinding bind(@NonNull View rootView) {
      // Checks run in this order: button, constraint_layout_19, image_view_16, body_text,
      // text_title, title_text. If image_view_16 is the first missing one, id equals
      // R.id.image_view_16 when the message is built.
      int id = R.id.button;
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.button);
      if (button != null) {
         id = R.id.constraint_layout_19;
         // Presence check only; the ConstraintLayout is not passed on.
         if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.constraint_layout_19) != null) {
            id = R.id.image_view_16;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image_view_16);
            if (imageView != null) {
               id = R.id.body_text;
               TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.body_text);
               if (textView1 != null) {
                  id = R.id.text_title;
                  TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_title);
                  if (textView2 != null) {
                     id = R.id.title_text;
                     if ((TextView)ViewBindings.findChildViewById(rootView, R.id.title_text) != null) {
                        // Requires a FrameLayout root and is reached only when all six lookups
                        // returned views.
                        return new DialogTaskInfoBinding((FrameLayout)rootView, button, imageView, textView1, textView2);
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
