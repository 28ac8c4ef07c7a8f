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

/**
 * Only the root is stored. The six lookups in bind just check that those views exist.
 */
public final class DialogSimpleTextBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   public DialogSimpleTextBinding(@NonNull LinearLayout root) {
      this.root = root;
   }

   public static DialogSimpleTextBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558619, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogSimpleTextBinding bind(@NonNull View rootView) {
      // Each check sets id first, so the exception names the first lookup that came back null.
      // Reordering the checks changes which id is reported when several are missing.
      int id = 2131363319;
      if ((CheckBox)ViewBindings.findChildViewById(rootView, 2131363319) != null) {
         id = 2131363358;
         if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363358) != null) {
            id = 2131364854;
            if ((TextView)ViewBindings.findChildViewById(rootView, 2131364854) != null) {
               id = 2131364855;
               if ((TextView)ViewBindings.findChildViewById(rootView, 2131364855) != null) {
                  id = 2131364929;
                  if ((TextView)ViewBindings.findChildViewById(rootView, 2131364929) != null) {
                     id = 2131365471;
                     if ((TextView)ViewBindings.findChildViewById(rootView, 2131365471) != null) {
                        // This cast runs only after all six children were found. A root of another
                        // type then throws ClassCastException.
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
