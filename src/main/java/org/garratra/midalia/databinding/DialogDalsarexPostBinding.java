package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import org.garratra.views.NetworkContentView;

/**
 * Exposes seven views under a FrameLayout root. bind also demands three more text views that are
 * not stored.
 */
public final class DialogDalsarexPostBinding implements ViewBinding {
   @NonNull
   public final AppCompatButton btnPositive;
   @NonNull
   public final EditText editText;
   @NonNull
   public final LinearLayout llContent;
   @NonNull
   public final LinearLayout llNegative;
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final NetworkContentView postView;
   @NonNull
   public final TextView timeText;

   /**
    * The stored textView1 comes from the second of four text-view lookups in bind, not the first.
    */
   public DialogDalsarexPostBinding(@NonNull FrameLayout root, @NonNull AppCompatButton button, @NonNull EditText editText, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull NetworkContentView networkContentView, @NonNull TextView textView1) {
      this.root = root;
      this.btnPositive = button;
      this.editText = editText;
      this.llContent = layout1;
      this.llNegative = layout2;
      this.postView = networkContentView;
      this.timeText = textView1;
   }

   public static DialogDalsarexPostBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogDalsarexPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558624, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogDalsarexPostBinding bind(@NonNull View rootView) {
      // Nine lookups run in a fixed order with id set before each, so the message names the first
      // missing view. A view removed later in the chain is reported only once all earlier ones
      // exist.
      int id = 2131363246;
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131363246);
      if (button != null) {
         id = 2131363621;
         EditText editText = (EditText)ViewBindings.findChildViewById(rootView, 2131363621);
         if (editText != null) {
            id = 2131364048;
            LinearLayout layout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364048);
            if (layout1 != null) {
               id = 2131364156;
               LinearLayout layout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364156);
               if (layout2 != null) {
                  id = 2131364402;
                  NetworkContentView networkContentView = (NetworkContentView)ViewBindings.findChildViewById(rootView, 2131364402);
                  if (networkContentView != null) {
                     id = 2131365068;
                     // This is a presence check only; the view is not kept.
                     if ((TextView)ViewBindings.findChildViewById(rootView, 2131365068) != null) {
                        id = 2131365214;
                        TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131365214);
                        if (textView1 != null) {
                           id = 2131365412;
                           // This is also only a presence check, as is the next lookup; both
                           // results are thrown away.
                           if ((TextView)ViewBindings.findChildViewById(rootView, 2131365412) != null) {
                              id = 2131365471;
                              if ((TextView)ViewBindings.findChildViewById(rootView, 2131365471) != null) {
                                 // Casting the root to FrameLayout happens last. A different root
                                 // type fails here with ClassCastException rather than the
                                 // missing-view message.
                                 return new DialogDalsarexPostBinding((FrameLayout)rootView, button, editText, layout1, layout2, networkContentView, textView1);
                              }
                           }
                        }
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
