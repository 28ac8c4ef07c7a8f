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

/**
 * Keeps three constraint layouts and the time picker. The image, linear layout and text view are
 * checked during bind but are not exposed.
 */
public final class FragmentOnboardingTimeBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final ConstraintLayout firstLayout;
   public final ConstraintLayout secondLayout;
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
    * Checks run top to bottom and stop at the first null. If two views are missing, only the
    * earlier one in this order is named.
    */
   public static FragmentOnboardingTimeBinding bind(View rootView) {
      int id = 2131363343;
      ConstraintLayout firstLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363343);
      if (firstLayout != null) {
         id = 2131363362;
         ConstraintLayout secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363362);
         if (secondLayout != null) {
            id = 2131363417;
            ConstraintLayout thirdLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363417);
            if (thirdLayout != null) {
               id = 2131363874;
               ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131363874);
               if (imageView != null) {
                  id = 2131363987;
                  LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131363987);
                  if (linearLayout != null) {
                     id = 2131364803;
                     // The cast assumes the view with this ID is a TimePicker or a subclass. A
                     // different widget type throws ClassCastException, not the missing-view
                     // error.
                     TimePicker timePicker = (TimePicker)ViewBindings.findChildViewById(rootView, 2131364803);
                     if (timePicker != null) {
                        id = 2131364928;
                        TextView textView = (TextView)ViewBindings.findChildViewById(rootView, 2131364928);
                        if (textView != null) {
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

   /**
    * Inflating with attachToRoot false and then calling addView means bind always receives the
    * inflated root, never parent, whether or not it is attached.
    */
   public static FragmentOnboardingTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558667, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
