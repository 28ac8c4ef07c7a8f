/*
 * Binds dialog_speaking_score_highlight_info, whose FrameLayout root holds one button and five
 * text views, all of them stored. inflate creates the tree and calls bind. bind looks up six ids
 * in a fixed order and constructs the binding only after all are found; otherwise it throws on the
 * first missing one.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

public final class DialogSpeakingScoreHighlightInfoBinding implements ViewBinding {
   @NonNull
   public final AppCompatButton button;
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final TextView textView1;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final TextView textView3;
   @NonNull
   public final TextView textView4;
   @NonNull
   public final TextView textView5;

   public DialogSpeakingScoreHighlightInfoBinding(@NonNull FrameLayout root, @NonNull AppCompatButton button, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
      this.root = root;
      this.button = button;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
   }

   /**
    * No parent is given, so the root is neither attached nor given layout params resolved from a
    * parent.
    */
   public static DialogSpeakingScoreHighlightInfoBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogSpeakingScoreHighlightInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with the parent and attach set to false, then adding by hand, ends with the root
      // attached as on attaching during inflation. A null parent with attachToParent true fails at
      // addView.
      View root = inflater.inflate(R.layout.dialog_speaking_score_highlight_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogSpeakingScoreHighlightInfoBinding bind(@NonNull View rootView) {
      // Each id assignment comes before its lookup, so the message at the end names the failing
      // id. With button absent, no other lookup runs.
      int id = R.id.button;
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.button);
      if (button != null) {
         id = R.id.body_text;
         // Field numbering does not follow the ids: body_text fills textView1, text_view2 to
         // text_view4 fill textView2 to textView4, and title_text fills textView5.
         TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.body_text);
         if (textView1 != null) {
            id = R.id.text_view2;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view2);
            if (textView2 != null) {
               id = R.id.text_view3;
               TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view3);
               if (textView3 != null) {
                  id = R.id.text_view4;
                  TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view4);
                  if (textView4 != null) {
                     id = R.id.title_text;
                     TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, R.id.title_text);
                     if (textView5 != null) {
                        // The root must be a FrameLayout for this cast to succeed.
                        return new DialogSpeakingScoreHighlightInfoBinding((FrameLayout)rootView, button, textView1, textView2, textView3, textView4, textView5);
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
