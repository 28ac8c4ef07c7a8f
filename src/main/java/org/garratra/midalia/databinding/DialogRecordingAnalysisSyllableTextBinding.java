/*
 * Binds the dialog_recording_analysis_syllable_text layout. bind resolves seven required
 * descendants and keeps six of them, including a TextPlayer, in fields whose names differ from
 * their resource ids. The inflate overloads always route through bind, so a binding exists only
 * when every required view was found.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.hero.text.TextPlayer;

public final class DialogRecordingAnalysisSyllableTextBinding implements ViewBinding {
   public final LinearLayout rootView;

   /**
    * Holds the view with id first_layout_8; secondLayout holds second_layout_4.
    */
   public final LinearLayout llCorrectPronunciation;

   public final LinearLayout secondLayout;

   /**
    * Holds the view with id third_layout_6.
    */
   public final LinearLayout llYourPronunciation;

   public final TextPlayer player;

   /**
    * phonetic holds first_text_4 and word holds word_label.
    */
   public final TextView phonetic;

   public final TextView word;

   /**
    * The seven lookups run in a fixed order, each guarded by the previous null check. Whenever a
    * view is absent, control skips to the throw with id still set to that view's id. For example,
    * a layout without text_player fails naming text_player, even though scroll_view was found.
    */
   public static DialogRecordingAnalysisSyllableTextBinding bind(View rootView) {
      int id;
      id = R.id.first_layout_8;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout != null) {
         id = R.id.second_layout_4;
         LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (secondLayout != null) {
            id = R.id.third_layout_6;
            LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout != null) {
               // scroll_view must exist for bind to succeed, but it is not passed to the
               // constructor and no field keeps it.
               id = R.id.scroll_view;
               ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
               if (scroll != null) {
                  // The cast requires the view under text_player to be a TextPlayer; any other
                  // class throws ClassCastException here.
                  id = R.id.text_player;
                  TextPlayer player = (TextPlayer) ViewBindings.findChildViewById(rootView, id);
                  if (player != null) {
                     id = R.id.first_text_4;
                     TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (firstText != null) {
                        id = R.id.word_label;
                        TextView secondType = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondType != null) {
                           return new DialogRecordingAnalysisSyllableTextBinding((LinearLayout) rootView, firstLayout, secondLayout, thirdLayout, player, firstText, secondType);
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static DialogRecordingAnalysisSyllableTextBinding inflate(LayoutInflater parent) {
      return inflate(parent, null, false);
   }

   /**
    * Inflates without attaching and attaches afterwards only when parent2 is true, so the returned
    * binding's root is always the layout root.
    */
   public static DialogRecordingAnalysisSyllableTextBinding inflate(LayoutInflater parent,
           ViewGroup viewGroup, boolean parent2) {
      View root = parent.inflate(R.layout.dialog_recording_analysis_syllable_text, viewGroup, false);
      if (parent2) {
         viewGroup.addView(root);
      }

      return bind(root);
   }

   /**
    * Parameters map in order: firstLayout to llCorrectPronunciation, thirdLayout to
    * llYourPronunciation, firstText to phonetic and secondText to word.
    */
   public DialogRecordingAnalysisSyllableTextBinding(LinearLayout rootView,
           LinearLayout firstLayout, LinearLayout secondLayout,
           LinearLayout thirdLayout, TextPlayer player,
           TextView firstText, TextView secondText) {
      this.rootView = rootView;
      this.llCorrectPronunciation = firstLayout;
      this.secondLayout = secondLayout;
      this.llYourPronunciation = thirdLayout;
      this.player = player;
      this.phonetic = firstText;
      this.word = secondText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
