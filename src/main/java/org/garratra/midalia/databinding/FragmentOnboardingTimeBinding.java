/*
 * Gives typed access to the views of the time onboarding layout: three ConstraintLayouts and a
 * TimePicker under a FrameLayout root. inflate builds the tree from
 * R.layout.fragment_onboarding_time and passes its root to bind. bind checks seven IDs one after
 * another and constructs the binding only when every one is found. The first absent ID is turned
 * into its resource name and reported in a NullPointerException, so a partly built binding is
 * never returned.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

public final class FragmentOnboardingTimeBinding implements ViewBinding {
   public final FrameLayout rootView;
   /**
    * firstLayout is the view with ID first_layout_2.
    */
   public final ConstraintLayout firstLayout;
   /**
    * secondLayout is the view with ID cl_container.
    */
   public final ConstraintLayout secondLayout;
   /**
    * thirdLayout is the view with ID third_layout_3.
    */
   public final ConstraintLayout thirdLayout;
   public final TimePicker timePicker;

   public FragmentOnboardingTimeBinding(FrameLayout rootView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, TimePicker timePicker) {
      this.rootView = rootView;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.timePicker = timePicker;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }

   /**
    * The nested checks give an all-or-nothing result. For example, a layout with every view except
    * text_view_26 passes six checks, leaves id at R.id.text_view_26 and throws with that name; the
    * image and linear layout checked along the way must also exist for bind to succeed.
    */
   public static FragmentOnboardingTimeBinding bind(View rootView) {
      int id = R.id.first_layout_2;
      ConstraintLayout firstLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.first_layout_2);
      if (firstLayout != null) {
         id = R.id.cl_container;
         ConstraintLayout secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.cl_container);
         if (secondLayout != null) {
            id = R.id.third_layout_3;
            ConstraintLayout thirdLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.third_layout_3);
            if (thirdLayout != null) {
               id = R.id.second_frame_layout;
               ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.second_frame_layout);
               if (imageView != null) {
                  id = R.id.linear_layout;
                  LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.linear_layout);
                  if (linearLayout != null) {
                     id = R.id.time_picker;
                     // The view under time_picker must be a TimePicker or a subclass for this cast
                     // to succeed.
                     TimePicker timePicker = (TimePicker)ViewBindings.findChildViewById(rootView, R.id.time_picker);
                     if (timePicker != null) {
                        id = R.id.text_view_26;
                        TextView textView = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view_26);
                        if (textView != null) {
                           // The root is cast to FrameLayout only after all seven children are
                           // found, so a root of another type fails with a ClassCastException
                           // rather than the missing-view message.
                           return new FragmentOnboardingTimeBinding((FrameLayout)rootView, firstLayout, secondLayout, thirdLayout, timePicker);
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the first required view that was not found
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FragmentOnboardingTimeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentOnboardingTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with false uses it only for layout parameters; the addView below attaches
      // when requested, and bind receives the inflated root either way.
      View root = inflater.inflate(R.layout.fragment_onboarding_time, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
