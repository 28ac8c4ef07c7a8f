/*
 * Binds the welcome onboarding layout, with a FrameLayout root, into final fields for three
 * ConstraintLayouts, a FrameLayout and a LinearLayout. inflate builds the tree from
 * R.layout.fragment_onboarding_welcome and hands it to bind. bind looks up eight IDs in a fixed
 * order, records the current one in id before each lookup, and calls the constructor only when all
 * are found. On the first null it throws a NullPointerException naming that ID, so a caller gets
 * either a complete binding or an exception.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

public final class FragmentOnboardingWelcomeBinding implements ViewBinding {
   public final FrameLayout rootView;
   /**
    * firstLayout comes from first_layout_4, secondLayout from content_layout_3, and thirdLayout
    * from type_selector_parent.
    */
   public final ConstraintLayout firstLayout;
   public final ConstraintLayout secondLayout;
   public final ConstraintLayout thirdLayout;
   /**
    * frameLayout is the view with ID container_layout_2.
    */
   public final FrameLayout frameLayout;
   /**
    * linearLayout is the view with ID linear_layout, the last one bind checks.
    */
   public final LinearLayout linearLayout;

   public FragmentOnboardingWelcomeBinding(FrameLayout rootView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, FrameLayout frameLayout, LinearLayout linearLayout) {
      this.rootView = rootView;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.frameLayout = frameLayout;
      this.linearLayout = linearLayout;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }

   /**
    * Order of checks: first_layout_4, content_layout_3, type_selector_parent, container_layout_2,
    * second_frame_layout, second_image_2, second_image_4, linear_layout. The three images must be
    * present as ImageViews for bind to succeed. For example, if every view exists except
    * second_image_2, the chain stops after five successful lookups and the exception names
    * second_image_2; linear_layout is never checked.
    */
   public static FragmentOnboardingWelcomeBinding bind(View rootView) {
      int id = R.id.first_layout_4;
      ConstraintLayout firstLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.first_layout_4);
      if (firstLayout != null) {
         id = R.id.content_layout_3;
         ConstraintLayout secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.content_layout_3);
         if (secondLayout != null) {
            id = R.id.type_selector_parent;
            ConstraintLayout thirdLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.type_selector_parent);
            if (thirdLayout != null) {
               id = R.id.container_layout_2;
               FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.container_layout_2);
               if (frameLayout != null) {
                  id = R.id.second_frame_layout;
                  ImageView firstImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.second_frame_layout);
                  if (firstImage != null) {
                     id = R.id.second_image_2;
                     ImageView secondImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.second_image_2);
                     if (secondImage != null) {
                        id = R.id.second_image_4;
                        ImageView thirdImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.second_image_4);
                        if (thirdImage != null) {
                           id = R.id.linear_layout;
                           LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.linear_layout);
                           if (linearLayout != null) {
                              // The root is cast to FrameLayout only here, after every lookup
                              // succeeds, so a root of another type fails with a
                              // ClassCastException at this point.
                              return new FragmentOnboardingWelcomeBinding((FrameLayout)rootView, firstLayout, secondLayout, thirdLayout, frameLayout, linearLayout);
                           }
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

   public static FragmentOnboardingWelcomeBinding inflate(LayoutInflater inflater) {
      // With no parent, the inflated root has no container layout parameters and is not attached
      // anywhere.
      return inflate(inflater, null, false);
   }

   public static FragmentOnboardingWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with false uses it only for layout parameters; the addView below decides
      // attachment, and bind always gets the inflated root.
      View root = inflater.inflate(R.layout.fragment_onboarding_welcome, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
