/*
 * Holds typed references to the views of the hobby onboarding layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the tree from
 * R.layout.fragment_onboarding_hobby and pass its root to bind. bind looks up each required child
 * in a fixed order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are final and set once by the
 * constructor, and getRoot returns the ConstraintLayout root.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

public final class FragmentOnboardingHobbyBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   /**
    * frameContainer and linearContainer come from the frame_container and linear_container IDs;
    * subtitleText and titleText come from subtitle_text_6 and title_text_19.
    */
   public final FrameLayout frameContainer;
   public final LinearLayout linearContainer;
   public final TextView subtitleText;
   public final TextView titleText;

   public FragmentOnboardingHobbyBinding(ConstraintLayout rootView, FrameLayout frameContainer, LinearLayout linearContainer, TextView subtitleText, TextView titleText) {
      this.rootView = rootView;
      this.frameContainer = frameContainer;
      this.linearContainer = linearContainer;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }

   // The bottom bar the hobby picks upload from (looked up by bind, not kept).
   public LinearLayout getUpLoadHobbies() { return this.rootView.findViewById(org.garratra.midalia.R.id.fifth_layout); }

   /**
    * Checks frame_container, linear_container, fifth_layout, progress_bar, subtitle_text_6 and
    * title_text_19 in that order, setting id before each lookup so the failure path can report it.
    * For example, if the first two exist but fifth_layout is absent, id is R.id.fifth_layout and
    * the message ends with that resource's full name. The check stops there, so no later ID is
    * reported.
    */
   public static FragmentOnboardingHobbyBinding bind(View rootView) {
      int id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.frame_container);
      if (frameContainer != null) {
         id = R.id.linear_container;
         LinearLayout linearContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.linear_container);
         if (linearContainer != null) {
            id = R.id.fifth_layout;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.fifth_layout);
            if (linearLayout != null) {
               // The cast assumes the root is a ConstraintLayout and runs only after the first
               // three children are found, so a root of another type fails here with a
               // ClassCastException rather than the missing-view message.
               ConstraintLayout constraintRoot = (ConstraintLayout)rootView;
               id = R.id.progress_bar;
               ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.progress_bar);
               if (progressBar != null) {
                  id = R.id.subtitle_text_6;
                  TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, R.id.subtitle_text_6);
                  if (subtitleText != null) {
                     id = R.id.title_text_19;
                     TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, R.id.title_text_19);
                     if (titleText != null) {
                        return new FragmentOnboardingHobbyBinding(constraintRoot, frameContainer, linearContainer, subtitleText, titleText);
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

   /**
    * With no parent, the inflated root gets no layout parameters from a container and stays
    * detached.
    */
   public static FragmentOnboardingHobbyBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentOnboardingHobbyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with false lets it supply layout parameters without attaching, so the
      // returned view is the inflated root and not the parent; the addView below decides
      // attachment.
      View root = inflater.inflate(R.layout.fragment_onboarding_hobby, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
