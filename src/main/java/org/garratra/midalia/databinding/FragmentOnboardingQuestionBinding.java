/*
 * Binds the views of the onboarding question layout, whose root is a FrameLayout, into final
 * fields. inflate creates the tree from R.layout.fragment_onboarding_question, optionally adds it
 * to a parent, then calls bind. bind must find app_bar, content_layout_2, container_layout,
 * recycler_view and title_text_15 beneath the root, or it throws a NullPointerException naming the
 * first one missing. Callers then reach contentLayout, recyclerView and titleText directly.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.garratra.midalia.R;

public final class FragmentOnboardingQuestionBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final ConstraintLayout contentLayout;
   public final RecyclerView recyclerView;
   public final TextView titleText;

   public FragmentOnboardingQuestionBinding(FrameLayout rootView, ConstraintLayout contentLayout, RecyclerView recyclerView, TextView titleText) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }

   /**
    * The app bar and the CoordinatorLayout must be found even though the constructor receives only
    * the content layout, list and title. For example, a layout lacking container_layout fails with
    * that name even when recycler_view is present, because the chain stops at the first null.
    */
   public static FragmentOnboardingQuestionBinding bind(View rootView) {
      int id = R.id.app_bar;
      AppBarLayout appbarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appbarLayout != null) {
         id = R.id.content_layout_2;
         ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.content_layout_2);
         if (contentLayout != null) {
            id = R.id.container_layout;
            CoordinatorLayout contentLayoutANQuestion = (CoordinatorLayout)ViewBindings.findChildViewById(rootView, R.id.container_layout);
            if (contentLayoutANQuestion != null) {
               id = R.id.recycler_view;
               RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.recycler_view);
               if (recyclerView != null) {
                  id = R.id.title_text_15;
                  TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, R.id.title_text_15);
                  if (titleText != null) {
                     // The root is cast to FrameLayout only here, after every child is found, so a
                     // root of another type surfaces as a ClassCastException, not as the
                     // missing-view message.
                     return new FragmentOnboardingQuestionBinding((FrameLayout)rootView, contentLayout, recyclerView, titleText);
                  }
               }
            }
         }
      }

      // id holds the first required view that was not found
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FragmentOnboardingQuestionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentOnboardingQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with false uses it only for layout parameters; the explicit addView below
      // decides attachment.
      View root = inflater.inflate(R.layout.fragment_onboarding_question, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
