package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.garratra.views.NetworkContentView;

/**
 * Binding for the payment layout: three buttons, three images, six linear layouts, a network
 * content view, a list and four text views. Fields are assigned by name, so the declaration order
 * of fourthText before firstText has no effect.
 */
public final class FragmentPaymentBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final AppCompatButton firstButton;
   public final AppCompatButton secondButton;
   public final AppCompatButton thirdButton;
   public final ConstraintLayout contentLayout;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ImageView thirdImage;
   public final LinearLayout firstLayout;
   public final LinearLayout secondLayout;
   public final LinearLayout thirdLayout;
   public final LinearLayout fourthLayout;
   public final LinearLayout fifthLayout;
   public final LinearLayout sixthLayout;
   public final NetworkContentView networkContentView;
   public final RecyclerView recyclerView;
   public final TextView fourthText;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;

   /**
    * Arguments must follow this exact order. Several neighbours share a type, so swapping two
    * LinearLayouts or two TextViews still compiles but binds the wrong view to a field.
    */
   public FragmentPaymentBinding(FrameLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, ConstraintLayout contentLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, NetworkContentView networkContentView, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
      this.rootView = rootView;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.contentLayout = contentLayout;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.fourthLayout = fourthLayout;
      this.fifthLayout = fifthLayout;
      this.sixthLayout = sixthLayout;
      this.networkContentView = networkContentView;
      this.recyclerView = recyclerView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }

   /**
    * Twenty-four lookups form one chain, and every one is required. Five of them are checked but
    * not kept: the app bar, footerContainerView, linearLayout, scrollView and checkBoxText.
    * Removing any view from the layout, kept or not, makes bind throw and name that view.
    */
   public static FragmentPaymentBinding bind(View rootView) {
      int id = 2131363196;
      // Passes the variable rather than repeating the literal. The lookup and the ID reported on
      // failure are the same value.
      AppBarLayout appbarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout != null) {
         id = 2131363209;
         AppCompatButton firstButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131363209);
         if (firstButton != null) {
            id = 2131363228;
            AppCompatButton secondButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131363228);
            if (secondButton != null) {
               id = 2131363250;
               AppCompatButton thirdButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131363250);
               if (thirdButton != null) {
                  id = 2131363363;
                  ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363363);
                  if (contentLayout != null) {
                     id = 2131363494;
                     // Only its presence is checked; the constructor takes no footer view.
                     ConstraintLayout footerContainerView = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363494);
                     if (footerContainerView != null) {
                        id = 2131363879;
                        ImageView firstImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131363879);
                        if (firstImage != null) {
                           id = 2131363927;
                           ImageView secondImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131363927);
                           if (secondImage != null) {
                              id = 2131363940;
                              ImageView thirdImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131363940);
                              if (thirdImage != null) {
                                 id = 2131364027;
                                 LinearLayout firstLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364027);
                                 if (firstLayout != null) {
                                    id = 2131364094;
                                    LinearLayout secondLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364094);
                                    if (secondLayout != null) {
                                       id = 2131364105;
                                       LinearLayout thirdLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364105);
                                       if (thirdLayout != null) {
                                          id = 2131364188;
                                          LinearLayout fourthLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364188);
                                          if (fourthLayout != null) {
                                             id = 2131364191;
                                             // Checked between fourthLayout and fifthLayout but
                                             // not passed on. Layout fields four to six come from
                                             // the lookups on either side of it.
                                             LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364191);
                                             if (linearLayout != null) {
                                                id = 2131364268;
                                                LinearLayout fifthLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364268);
                                                if (fifthLayout != null) {
                                                   id = 2131364295;
                                                   LinearLayout sixthLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364295);
                                                   if (sixthLayout != null) {
                                                      id = 2131364401;
                                                      // The scroll view must exist but is not exposed.
                                                      // Callers reach scrolled content only through the
                                                      // fields that are kept.
                                                      NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, 2131364401);
                                                      if (scrollView != null) {
                                                         id = 2131364402;
                                                         NetworkContentView networkContentView = (NetworkContentView)ViewBindings.findChildViewById(rootView, 2131364402);
                                                         if (networkContentView != null) {
                                                            id = 2131364613;
                                                            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131364613);
                                                            if (recyclerView != null) {
                                                               id = 2131365317;
                                                               TextView firstText = (TextView)ViewBindings.findChildViewById(rootView, 2131365317);
                                                               if (firstText != null) {
                                                                  id = 2131365328;
                                                                  TextView secondText = (TextView)ViewBindings.findChildViewById(rootView, 2131365328);
                                                                  if (secondText != null) {
                                                                     id = 2131365329;
                                                                     TextView thirdText = (TextView)ViewBindings.findChildViewById(rootView, 2131365329);
                                                                     if (thirdText != null) {
                                                                        id = 2131365360;
                                                                        // checkBoxText must be present for binding to
                                                                        // succeed, yet it is not handed to the constructor.
                                                                        TextView checkBoxText = (TextView)ViewBindings.findChildViewById(rootView, 2131365360);
                                                                        if (checkBoxText != null) {
                                                                           id = 2131365539;
                                                                           TextView tvPayPal = (TextView)ViewBindings.findChildViewById(rootView, 2131365539);
                                                                           if (tvPayPal != null) {
                                                                              // The last argument is tvPayPal, so the fourthText
                                                                              // field refers to that view, not to checkBoxText.
                                                                              // Firm-typed FrameLayout cast of the root happens
                                                                              // here, after all lookups have passed.
                                                                              return new FragmentPaymentBinding((FrameLayout)rootView, firstButton, secondButton, thirdButton, contentLayout, firstImage, secondImage, thirdImage, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, networkContentView, recyclerView, firstText, secondText, thirdText, tvPayPal);
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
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

   /**
    * Equivalent to a null parent with attachToParent false, so the root is neither attached nor
    * given parent-derived layout parameters.
    */
   public static FragmentPaymentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent lends only layout parameters here. The root joins parent solely through the addView
      // below, and only when attachToParent is true.
      View root = inflater.inflate(2131558669, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

  // The store-unavailable and web-purchase notes the plan list hides once the store's products are found.
  public LinearLayout getLlCantBuy() { return rootView.findViewById(org.garratra.midalia.R.id.llCantBuy); }
  public LinearLayout getLlWebPurchaseEntrance() { return rootView.findViewById(org.garratra.midalia.R.id.llWebPurchaseEntrance); }
}
