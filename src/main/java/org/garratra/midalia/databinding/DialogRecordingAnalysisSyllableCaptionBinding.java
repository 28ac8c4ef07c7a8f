/*
 * Binds the dialog_recording_analysis_syllable_caption layout, a RelativeLayout root holding a
 * caption text and a divider, and exposes both as fields. Both inflate overloads end in bind,
 * which requires both views to be present.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class DialogRecordingAnalysisSyllableCaptionBinding implements ViewBinding {
   public final RelativeLayout rootView;

   /**
    * Holds the view found under the id text_3.
    */
   public final TextView tvCaptionWithCorrectSyllable;

   public final View divider;

   /**
    * text_3 is checked before divider_4, and id is updated before each lookup. The thrown message
    * therefore names the first missing view; for example, it names divider_4 when only the text is
    * found.
    */
   public static DialogRecordingAnalysisSyllableCaptionBinding bind(View rootView) {
      int id;
      id = R.id.text_3;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text != null) {
         id = R.id.divider_4;
         View divider = ViewBindings.findChildViewById(rootView, id);
         if (divider != null) {
            return new DialogRecordingAnalysisSyllableCaptionBinding((RelativeLayout) rootView, text, divider);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static DialogRecordingAnalysisSyllableCaptionBinding inflate(LayoutInflater parent) {
      return inflate(parent, null, false);
   }

   /**
    * The inflated root is added to viewGroup only when parent2 is true, so a null viewGroup is
    * allowed only when parent2 is false.
    */
   public static DialogRecordingAnalysisSyllableCaptionBinding inflate(LayoutInflater parent,
           ViewGroup viewGroup, boolean parent2) {
      View root = parent.inflate(R.layout.dialog_recording_analysis_syllable_caption, viewGroup, false);
      if (parent2) {
         viewGroup.addView(root);
      }

      return bind(root);
   }

   public DialogRecordingAnalysisSyllableCaptionBinding(RelativeLayout rootView,
           TextView text, View divider) {
      this.rootView = rootView;
      this.tvCaptionWithCorrectSyllable = text;
      this.divider = divider;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
