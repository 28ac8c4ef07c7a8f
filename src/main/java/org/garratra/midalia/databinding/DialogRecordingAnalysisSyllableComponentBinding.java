/*
 * Gives typed access to the dialog_recording_analysis_syllable_component layout: a LinearLayout
 * root containing a FlexboxLayout and a TextView. The inflate overloads build the view tree and
 * pass it to bind, which resolves the two children and builds the binding.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import org.garratra.midalia.R;

public final class DialogRecordingAnalysisSyllableComponentBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final FlexboxLayout flexbox;

   public final TextView text;

   /**
    * flexbox_2 is looked up first, then text_5. The first null result stops the chain, and the
    * exception names that id, so both views are required.
    */
   public static DialogRecordingAnalysisSyllableComponentBinding bind(View rootView) {
      int id;
      id = R.id.flexbox_2;
      FlexboxLayout flexbox = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexbox != null) {
         id = R.id.text_5;
         TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (text != null) {
            return new DialogRecordingAnalysisSyllableComponentBinding((LinearLayout) rootView, flexbox, text);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static DialogRecordingAnalysisSyllableComponentBinding inflate(LayoutInflater parent) {
      return inflate(parent, null, false);
   }

   /**
    * LayoutInflater.inflate returns viewGroup rather than the layout root when attachToRoot is
    * true. Passing false and calling addView afterwards keeps the layout root as the value that
    * bind casts to LinearLayout.
    */
   public static DialogRecordingAnalysisSyllableComponentBinding inflate(LayoutInflater parent,
           ViewGroup viewGroup, boolean parent2) {
      View root = parent.inflate(R.layout.dialog_recording_analysis_syllable_component, viewGroup, false);
      if (parent2) {
         viewGroup.addView(root);
      }

      return bind(root);
   }

   public DialogRecordingAnalysisSyllableComponentBinding(LinearLayout rootView,
           FlexboxLayout flexbox, TextView text) {
      this.rootView = rootView;
      this.flexbox = flexbox;
      this.text = text;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
