/*
 * Holds typed references to the views of dialog_dalsarex_post: a FrameLayout root containing a
 * button, a text input, two linear layouts, a NetworkContentView and a time label. inflate creates
 * the tree and always delegates to bind. bind walks nine ids in a fixed order and succeeds only
 * when every one is present; otherwise it throws, naming the first missing id. Callers then read
 * the public fields or getRoot.
 */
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

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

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
    * Parameter names differ from field names: layout1 becomes llContent, layout2 becomes
    * llNegative, and textView1 becomes timeText.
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
      // Inflating against the parent without attaching keeps the root's layout parameters. The
      // explicit addView below attaches only on request and needs a non-null parent in that case.
      View root = inflater.inflate(R.layout.dialog_dalsarex_post, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogDalsarexPostBinding bind(@NonNull View rootView) {
      // The tracked id follows each lookup. If edit_text is missing, for example, id is
      // R.id.edit_text and the message is the prefix plus its full resource name, in the
      // package:id/edit_text form that getResourceName returns.
      int id = R.id.button;
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.button);
      if (button != null) {
         id = R.id.edit_text;
         EditText editText = (EditText)ViewBindings.findChildViewById(rootView, R.id.edit_text);
         if (editText != null) {
            id = R.id.container;
            LinearLayout layout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.container);
            if (layout1 != null) {
               id = R.id.layout;
               LinearLayout layout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout);
               if (layout2 != null) {
                  id = R.id.content_view;
                  NetworkContentView networkContentView = (NetworkContentView)ViewBindings.findChildViewById(rootView, R.id.content_view);
                  if (networkContentView != null) {
                     id = R.id.text_view_new_word;
                     // text_view_new_word is required but its view is dropped; only text_view1_3
                     // is kept, as timeText.
                     if ((TextView)ViewBindings.findChildViewById(rootView, R.id.text_view_new_word) != null) {
                        id = R.id.text_view1_3;
                        TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view1_3);
                        if (textView1 != null) {
                           id = R.id.text_title;
                           // The last two title ids are presence checks only: they stop
                           // construction if absent, even though no field holds them.
                           if ((TextView)ViewBindings.findChildViewById(rootView, R.id.text_title) != null) {
                              id = R.id.title_text;
                              if ((TextView)ViewBindings.findChildViewById(rootView, R.id.title_text) != null) {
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
