/*
 * Binds the dialog_referral_without_account layout, exposing two buttons and a body text under a
 * FrameLayout root. bind requires four descendants but keeps only three of them. Every inflate
 * path ends in bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

public final class DialogReferralWithoutAccountBinding implements ViewBinding {
   public final FrameLayout rootView;

   public final AppCompatButton btnPositive;

   public final AppCompatButton btnNegative;

   /**
    * Holds the view with id body_text.
    */
   public final TextView text;

   /**
    * Lookups run in the order first_button, button, body_text and title_text. The first null stops
    * the chain, and the exception names that id.
    */
   public static DialogReferralWithoutAccountBinding bind(View rootView) {
      int id;
      id = R.id.first_button;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton != null) {
         id = R.id.button;
         AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
         if (secondButton != null) {
            id = R.id.body_text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
               // title_text is required for bind to succeed, but it is not passed to the
               // constructor.
               id = R.id.title_text;
               TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (title != null) {
                  return new DialogReferralWithoutAccountBinding((FrameLayout) rootView, firstButton, secondButton, text);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static DialogReferralWithoutAccountBinding inflate(LayoutInflater parent) {
      return inflate(parent, null, false);
   }

   /**
    * The root is added to viewGroup only when parent2 is true, so a null viewGroup is allowed only
    * with parent2 false.
    */
   public static DialogReferralWithoutAccountBinding inflate(LayoutInflater parent,
           ViewGroup viewGroup, boolean parent2) {
      View root = parent.inflate(R.layout.dialog_referral_without_account, viewGroup, false);
      if (parent2) {
         viewGroup.addView(root);
      }

      return bind(root);
   }

   public DialogReferralWithoutAccountBinding(FrameLayout rootView,
           AppCompatButton firstButton, AppCompatButton secondButton,
           TextView text) {
      this.rootView = rootView;
      this.btnPositive = firstButton;
      this.btnNegative = secondButton;
      this.text = text;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

}
