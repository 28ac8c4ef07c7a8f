/*
 * Gives typed access to the dialog_recording_analysis_syllable layout through final fields, so
 * callers do not repeat view lookups. Both inflate overloads end in bind, and a caller can also
 * hand an already inflated root to bind directly. getRoot then returns the LinearLayout root.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;

import org.garratra.midalia.R;

public final class DialogRecordingAnalysisSyllableBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final FlexboxLayout flexbox;

   public final FrameLayout frame;

   public final ViewPager viewPager;

   /**
    * Each lookup is nested inside the previous null check, so id always holds the id of the first
    * view that is missing. For example, if flexbox and frame are found but title_text is not, the
    * exception names title_text. The root is cast to LinearLayout, so a root of any other type
    * fails with ClassCastException.
    */
   public static DialogRecordingAnalysisSyllableBinding bind(View rootView) {
      int id;
      id = R.id.flexbox;
      FlexboxLayout flexbox = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexbox != null) {
         id = R.id.frame;
         FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
         if (frame != null) {
            // title_text must be present for bind to succeed, but the view is not passed to the
            // constructor and no field holds it.
            id = R.id.title_text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
               id = R.id.view_pager;
               ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
               if (pager != null) {
                  return new DialogRecordingAnalysisSyllableBinding((LinearLayout) rootView, flexbox, frame, pager);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static DialogRecordingAnalysisSyllableBinding inflate(LayoutInflater parent) {
      return inflate(parent, null, false);
   }

   /**
    * Inflates with attachToRoot false so that bind always receives the layout's own root. The root
    * is then added to viewGroup only when parent2 is true, so viewGroup must be non-null in that
    * case.
    */
   public static DialogRecordingAnalysisSyllableBinding inflate(LayoutInflater parent,
           ViewGroup viewGroup, boolean parent2) {
      View root = parent.inflate(R.layout.dialog_recording_analysis_syllable, viewGroup, false);
      if (parent2) {
         viewGroup.addView(root);
      }

      return bind(root);
   }

   public DialogRecordingAnalysisSyllableBinding(LinearLayout rootView,
           FlexboxLayout flexbox, FrameLayout frame, ViewPager pager) {
      this.rootView = rootView;
      this.flexbox = flexbox;
      this.frame = frame;
      this.viewPager = pager;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

}
