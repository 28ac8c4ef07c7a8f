/*
 * Binds the energy points hint layout, a ConstraintLayout root with three text views. bind first
 * requires image_view_5 to exist without keeping it. It then resolves firstText, secondText and
 * thirdText in that order, throwing with the first missing id. The inflate overloads produce the
 * tree and hand its root to bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

public final class LayoutEnergyPointsHintViewBinding implements ViewBinding {
   public final TextView firstText;
   public final ConstraintLayout rootLayout;
   public final TextView secondText;
   public final TextView thirdText;

   public LayoutEnergyPointsHintViewBinding(ConstraintLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
      this.firstText = firstText;
      this.rootLayout = rootLayout;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }

   public static LayoutEnergyPointsHintViewBinding bind(View view) {
      int id = R.id.image_view_5;
      // The image is only checked for presence; no field holds it.
      if ((ImageView)ViewBindings.findChildViewById(view, R.id.image_view_5) != null) {
         id = R.id.historyTab;
         // firstText is read from the id historyTab.
         TextView firstText = (TextView)ViewBindings.findChildViewById(view, R.id.historyTab);
         if (firstText != null) {
            id = R.id.second_text;
            TextView secondText = (TextView)ViewBindings.findChildViewById(view, R.id.second_text);
            if (secondText != null) {
               id = R.id.third_text;
               // third_text is also looked up by FragmentPaymentSinglePlanBinding, where it fills
               // titleText. Each binding searches only its own root.
               TextView thirdText = (TextView)ViewBindings.findChildViewById(view, R.id.third_text);
               if (thirdText != null) {
                  return new LayoutEnergyPointsHintViewBinding(
                     (ConstraintLayout)view, firstText, secondText, thirdText
                  );
               }
            }
         }
      }

      // id names the lookup that failed. If second_text is missing, firstText was found and the
      // message names second_text.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static LayoutEnergyPointsHintViewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutEnergyPointsHintViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.layout_energy_points_hint_view, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
