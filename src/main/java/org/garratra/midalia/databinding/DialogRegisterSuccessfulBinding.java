/*
 * Binds the dialog_register_successful layout under a ConstraintLayout root. Only two views are
 * exposed: a cancel text and a positive action icon text. bind still requires three more
 * descendants to be present and does not keep them. Both inflate overloads end in bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogRegisterSuccessfulBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final TextView tvCancel;

   public final CoreIconTextView tvActionPositive;

   /**
    * Five views are looked up in order: image_2, text, score_option0, body_text and title_text.
    * Each must be found before the next lookup runs, and a missing one produces an exception
    * naming its id. Only text and score_option0 reach the constructor.
    */
   public static DialogRegisterSuccessfulBinding bind(View rootView) {
      int id;
      id = R.id.image_2;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
         id = R.id.text;
         TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (text != null) {
            // The view under score_option0 becomes tvActionPositive and must be a
            // CoreIconTextView, or the cast throws ClassCastException.
            id = R.id.score_option0;
            CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (iconText != null) {
               id = R.id.body_text;
               TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (textView != null) {
                  id = R.id.title_text;
                  TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (title != null) {
                     return new DialogRegisterSuccessfulBinding((ConstraintLayout) rootView, text, iconText);
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static DialogRegisterSuccessfulBinding inflate(LayoutInflater parent) {
      return inflate(parent, null, false);
   }

   /**
    * Inflates unattached so that bind receives the layout root, then attaches it to viewGroup only
    * when parent2 is true.
    */
   public static DialogRegisterSuccessfulBinding inflate(LayoutInflater parent,
           ViewGroup viewGroup, boolean parent2) {
      View root = parent.inflate(R.layout.dialog_register_successful, viewGroup, false);
      if (parent2) {
         viewGroup.addView(root);
      }

      return bind(root);
   }

   public DialogRegisterSuccessfulBinding(ConstraintLayout rootView,
           TextView text, CoreIconTextView iconText) {
      this.rootView = rootView;
      this.tvCancel = text;
      this.tvActionPositive = iconText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

}
