/*
 * Binds the dialog_simple_text layout but exposes only its LinearLayout root. bind still looks up
 * six ids in order and fails on the first absent one, so it acts as a check that the layout has
 * the expected shape before getRoot is used.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class DialogSimpleTextBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   /**
    * Only the root is kept, so callers that need a child view must find it from getRoot().
    */
   public DialogSimpleTextBinding(@NonNull LinearLayout root) {
      this.root = root;
   }

   public static DialogSimpleTextBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated against parent but attached only through the explicit addView below.
      View root = inflater.inflate(R.layout.dialog_simple_text, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogSimpleTextBinding bind(@NonNull View rootView) {
      // Lookups proceed check_box_3, constraint_layout_15, label_male, text, body_text,
      // title_text. For instance, if only the ConstraintLayout is missing, the exception names
      // constraint_layout_15.
      int id = R.id.check_box_3;
      if ((CheckBox)ViewBindings.findChildViewById(rootView, R.id.check_box_3) != null) {
         id = R.id.constraint_layout_15;
         if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.constraint_layout_15) != null) {
            id = R.id.label_male;
            if ((TextView)ViewBindings.findChildViewById(rootView, R.id.label_male) != null) {
               id = R.id.text;
               if ((TextView)ViewBindings.findChildViewById(rootView, R.id.text) != null) {
                  id = R.id.body_text;
                  if ((TextView)ViewBindings.findChildViewById(rootView, R.id.body_text) != null) {
                     id = R.id.title_text;
                     if ((TextView)ViewBindings.findChildViewById(rootView, R.id.title_text) != null) {
                        // The root cast requires a LinearLayout and is reached only after all six
                        // checks pass.
                        return new DialogSimpleTextBinding((LinearLayout)rootView);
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
