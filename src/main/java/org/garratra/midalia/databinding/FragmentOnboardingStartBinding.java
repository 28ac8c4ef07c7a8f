/*
 * Wraps the start onboarding layout, which has a FrameLayout root, in an object exposing its
 * content layout, container and a CoreIconTextView. bind walks seven required IDs in sequence,
 * records each in id before looking it up, and on the first null throws a NullPointerException
 * naming that resource; it calls the constructor only when all are present. inflate builds the
 * root from R.layout.fragment_onboarding_start and delegates to bind, so both entry points enforce
 * the same checks.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class FragmentOnboardingStartBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final ConstraintLayout contentLayout;
   /**
    * containerLayout is the view with ID container_layout_2, and contentLayout is
    * content_layout_3.
    */
   public final FrameLayout containerLayout;
   /**
    * Holds the view found under back_icon_text.
    */
   public final CoreIconTextView iconText;

   public FragmentOnboardingStartBinding(FrameLayout rootView, ConstraintLayout contentLayout, FrameLayout containerLayout, CoreIconTextView iconText) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.containerLayout = containerLayout;
      this.iconText = iconText;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }

   /**
    * Checks run in this order: content_layout_3, type_selector_parent, container_layout_2,
    * second_frame_layout, second_image_4, linear_layout, back_icon_text. If, say, the first three
    * exist but second_frame_layout is missing, id was last set to R.id.second_frame_layout, and
    * that name appears in the exception.
    */
   public static FragmentOnboardingStartBinding bind(View rootView) {
      int id = R.id.content_layout_3;
      ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.content_layout_3);
      if (contentLayout != null) {
         id = R.id.type_selector_parent;
         ConstraintLayout typeSelectorParent = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.type_selector_parent);
         if (typeSelectorParent != null) {
            id = R.id.container_layout_2;
            FrameLayout containerLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.container_layout_2);
            if (containerLayout != null) {
               id = R.id.second_frame_layout;
               ImageView firstImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.second_frame_layout);
               if (firstImage != null) {
                  id = R.id.second_image_4;
                  ImageView secondImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.second_image_4);
                  if (secondImage != null) {
                     id = R.id.linear_layout;
                     LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.linear_layout);
                     if (linearLayout != null) {
                        id = R.id.back_icon_text;
                        CoreIconTextView iconText = (CoreIconTextView)ViewBindings.findChildViewById(rootView, R.id.back_icon_text);
                        if (iconText != null) {
                           // The root is cast to FrameLayout only after all seven lookups succeed,
                           // so a root of another type fails with a ClassCastException at this
                           // point.
                           return new FragmentOnboardingStartBinding((FrameLayout)rootView, contentLayout, containerLayout, iconText);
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

   public static FragmentOnboardingStartBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Passing parent with false lets it supply layout parameters while the explicit addView below
    * controls attachment, so bind always receives the inflated root itself.
    */
   public static FragmentOnboardingStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_onboarding_start, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
