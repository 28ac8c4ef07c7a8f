/*
 * Wraps the dialog_recording_analysis_syllable_kk_comment layout, a LinearLayout with two required
 * text views exposed as firstText and secondText. Inflation always ends in bind, which fails fast
 * if either view is absent.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class DialogRecordingAnalysisSyllableKkCommentBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final TextView firstText;

   public final TextView secondText;

   /**
    * Resolves first_text_3 and then second_text_2. Because id is reassigned before each lookup,
    * the exception message carries the resource name of whichever view was missing first.
    */
   public static DialogRecordingAnalysisSyllableKkCommentBinding bind(View rootView) {
      int id;
      id = R.id.first_text_3;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText != null) {
         id = R.id.second_text_2;
         TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (secondText != null) {
            return new DialogRecordingAnalysisSyllableKkCommentBinding((LinearLayout) rootView, firstText, secondText);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static DialogRecordingAnalysisSyllableKkCommentBinding inflate(LayoutInflater parent) {
      return inflate(parent, null, false);
   }

   /**
    * Passing viewGroup to inflate while attachToRoot is false lets it supply layout parameters for
    * the root. The explicit addView attaches the root only when parent2 is true, which makes
    * viewGroup required in that case.
    */
   public static DialogRecordingAnalysisSyllableKkCommentBinding inflate(LayoutInflater parent,
           ViewGroup viewGroup, boolean parent2) {
      View root = parent.inflate(R.layout.dialog_recording_analysis_syllable_kk_comment, viewGroup, false);
      if (parent2) {
         viewGroup.addView(root);
      }

      return bind(root);
   }

   public DialogRecordingAnalysisSyllableKkCommentBinding(LinearLayout rootView,
           TextView firstText, TextView secondText) {
      this.rootView = rootView;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
