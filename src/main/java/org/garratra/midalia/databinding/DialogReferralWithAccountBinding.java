/*
 * Binds the dialog_referral_with_account layout: two buttons, a check box, two texts and a close
 * icon text inside a FrameLayout root. bind requires seven descendants, keeps six, and stores the
 * root twice, as rootView and as flRoot. Both inflate overloads end in bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogReferralWithAccountBinding implements ViewBinding {
   public final FrameLayout rootView;

   public final AppCompatButton btnPositive;

   public final AppCompatButton btnNegative;

   public final CheckBox checkBox;

   public final FrameLayout flRoot;

   public final TextView tvContent;

   public final TextView tvAgreement;

   public final CoreIconTextView tvIconClose;

   /**
    * The chain checks first_button, button, check_box, first_text, body_text, icon_text and
    * title_text in that order. The exception names the first missing id; for example, a layout
    * lacking check_box fails there without looking further.
    */
   public static DialogReferralWithAccountBinding bind(View rootView) {
      int id;
      id = R.id.first_button;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton != null) {
         id = R.id.button;
         AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
         if (secondButton != null) {
            id = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
               // container is the root view itself, so flRoot and rootView refer to the same
               // object.
               FrameLayout container = (FrameLayout) rootView;
               id = R.id.first_text;
               TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (firstText != null) {
                  id = R.id.body_text;
                  TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (secondText != null) {
                     id = R.id.icon_text;
                     CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                     if (iconText != null) {
                        // title_text must exist for bind to succeed, but the view is not passed on
                        // and no field holds it.
                        id = R.id.title_text;
                        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (text != null) {
                           return new DialogReferralWithAccountBinding((FrameLayout) rootView, firstButton, secondButton, checkBox, container, firstText, secondText, iconText);
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static DialogReferralWithAccountBinding inflate(LayoutInflater parent) {
      return inflate(parent, null, false);
   }

   /**
    * viewGroup must be non-null when parent2 is true, because the root is then added to it with
    * addView.
    */
   public static DialogReferralWithAccountBinding inflate(LayoutInflater parent,
           ViewGroup viewGroup, boolean parent2) {
      View root = parent.inflate(R.layout.dialog_referral_with_account, viewGroup, false);
      if (parent2) {
         viewGroup.addView(root);
      }

      return bind(root);
   }

   /**
    * Parameters map in order: first_button to btnPositive, button to btnNegative, first_text to
    * tvContent, body_text to tvAgreement and icon_text to tvIconClose.
    */
   public DialogReferralWithAccountBinding(FrameLayout rootView,
           AppCompatButton firstButton, AppCompatButton secondButton,
           CheckBox checkBox, FrameLayout container,
           TextView firstText, TextView secondText,
           CoreIconTextView iconText) {
      this.rootView = rootView;
      this.btnPositive = firstButton;
      this.btnNegative = secondButton;
      this.checkBox = checkBox;
      this.flRoot = container;
      this.tvContent = firstText;
      this.tvAgreement = secondText;
      this.tvIconClose = iconText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

}
