/*
 * Binds the dialog_simple_style layout, a LinearLayout holding four text views exposed as tvTitle,
 * textView3 and two action fields. inflate builds the tree and calls bind, which requires all four
 * ids in turn and keeps every one it finds.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class DialogSimpleStyleBinding implements ViewBinding {
   @NonNull
   public final TextView tvActionPositive;
   @NonNull
   public final TextView tvActionNegative;
   @NonNull
   public final TextView textView3;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final LinearLayout root;

   /**
    * Arguments arrive in bind's lookup order: label_male's view becomes tvActionPositive, text
    * becomes tvActionNegative, body_text becomes textView3 and title_text becomes tvTitle.
    */
   public DialogSimpleStyleBinding(@NonNull LinearLayout root, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
      this.root = root;
      this.tvActionPositive = textView1;
      this.tvActionNegative = textView2;
      this.textView3 = textView3;
      this.tvTitle = textView4;
   }

   public static DialogSimpleStyleBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogSimpleStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach set to false lets the root's layout params be resolved. When
      // attachToParent is true, the addView call needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_simple_style, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogSimpleStyleBinding bind(@NonNull View rootView) {
      // id starts at the first lookup and is reset before each later one. When a view is missing,
      // the thrown message carries the resource name of that id and no later id is searched.
      int id = R.id.label_male;
      TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.label_male);
      if (textView1 != null) {
         id = R.id.text;
         TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text);
         if (textView2 != null) {
            id = R.id.body_text;
            TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, R.id.body_text);
            if (textView3 != null) {
               id = R.id.title_text;
               TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, R.id.title_text);
               if (textView4 != null) {
                  return new DialogSimpleStyleBinding((LinearLayout)rootView, textView1, textView2, textView3, textView4);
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
