/*
 * Binds the payment screen's layout, with a FrameLayout root, into typed fields for its buttons,
 * images, linear layouts, text views, a RecyclerView and a NetworkContentView. inflate builds the
 * tree from R.layout.fragment_payment and passes it to bind. bind looks up 24 IDs in sequence,
 * records each in id before its lookup, and throws a NullPointerException naming the first missing
 * ID; it constructs the binding only when every lookup succeeds. Two extra getters search the tree
 * on each call for views that bind neither requires nor stores.
 */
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

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class FragmentPaymentBinding implements ViewBinding {
   public final FrameLayout rootView;
   /**
    * The three buttons come from first_button_3, second_button_3 and third_button_2.
    */
   public final AppCompatButton firstButton;
   public final AppCompatButton secondButton;
   public final AppCompatButton thirdButton;
   /**
    * Bound to constraint_layout2, not to an ID named after the field.
    */
   public final ConstraintLayout contentLayout;
   /**
    * The three images come from first_image, second_image_3 and third_image.
    */
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ImageView thirdImage;
   /**
    * The six LinearLayouts map to first_layout_7, second_layout_5, third_layout_4,
    * fourth_layout_4, fifth_layout_2 and sixth_layout_2; linear_layout_18, checked between the
    * fourth and fifth, has no field.
    */
   public final LinearLayout firstLayout;
   public final LinearLayout secondLayout;
   public final LinearLayout thirdLayout;
   public final LinearLayout fourthLayout;
   public final LinearLayout fifthLayout;
   public final LinearLayout sixthLayout;
   /**
    * The view found under content_view.
    */
   public final NetworkContentView networkContentView;
   /**
    * The list found under recycler_view_2.
    */
   public final RecyclerView recyclerView;
   /**
    * Declared first among the text fields but passed as the constructor's last argument; it holds
    * the view found under fourth_text.
    */
   public final TextView fourthText;
   /**
    * firstText is first_text_5, secondText is sixth_text_view, and thirdText is third_text_2.
    */
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;

   /**
    * The text views arrive as firstText, secondText, thirdText, fourthText, an order that differs
    * from their declaration. Many arguments share a type, so swapping two of them still compiles
    * but binds a field to the wrong view; bind is the only caller shown and passes them in the
    * matching order.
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
    * The 24 lookups run from the app bar through fourth_text; 19 of the found views become fields,
    * and the other five must only be present. For example, if everything up to recycler_view_2
    * exists but first_text_5 is missing, id is R.id.first_text_5 when the chain stops, that name
    * goes into the exception, and none of the later text views are looked up.
    */
   public static FragmentPaymentBinding bind(View rootView) {
      int id = R.id.appbar_layout;
      // Passes the variable rather than repeating the id. The lookup and the ID reported on
      // failure are the same value.
      AppBarLayout appbarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout != null) {
         id = R.id.first_button_3;
         AppCompatButton firstButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.first_button_3);
         if (firstButton != null) {
            id = R.id.second_button_3;
            AppCompatButton secondButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.second_button_3);
            if (secondButton != null) {
               id = R.id.third_button_2;
               AppCompatButton thirdButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.third_button_2);
               if (thirdButton != null) {
                  id = R.id.constraint_layout2;
                  ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.constraint_layout2);
                  if (contentLayout != null) {
                     id = R.id.footer_container_view;
                     // The footer container must exist for bind to succeed, but the constructor
                     // does not receive it.
                     ConstraintLayout footerContainerView = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.footer_container_view);
                     if (footerContainerView != null) {
                        id = R.id.first_image;
                        ImageView firstImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.first_image);
                        if (firstImage != null) {
                           id = R.id.second_image_3;
                           ImageView secondImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.second_image_3);
                           if (secondImage != null) {
                              id = R.id.third_image;
                              ImageView thirdImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.third_image);
                              if (thirdImage != null) {
                                 id = R.id.first_layout_7;
                                 LinearLayout firstLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.first_layout_7);
                                 if (firstLayout != null) {
                                    id = R.id.second_layout_5;
                                    LinearLayout secondLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.second_layout_5);
                                    if (secondLayout != null) {
                                       id = R.id.third_layout_4;
                                       LinearLayout thirdLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.third_layout_4);
                                       if (thirdLayout != null) {
                                          id = R.id.fourth_layout_4;
                                          LinearLayout fourthLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.fourth_layout_4);
                                          if (fourthLayout != null) {
                                             id = R.id.linear_layout_18;
                                             // linear_layout_18 is required here; a missing one is
                                             // reported by that name even if fifth_layout_2 and
                                             // sixth_layout_2 exist.
                                             LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.linear_layout_18);
                                             if (linearLayout != null) {
                                                id = R.id.fifth_layout_2;
                                                LinearLayout fifthLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.fifth_layout_2);
                                                if (fifthLayout != null) {
                                                   id = R.id.sixth_layout_2;
                                                   LinearLayout sixthLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.sixth_layout_2);
                                                   if (sixthLayout != null) {
                                                      id = R.id.nested_scroll_view_2;
                                                      // The scroll view is required in the same way, which
                                                      // places its check between sixth_layout_2 and
                                                      // content_view.
                                                      NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view_2);
                                                      if (scrollView != null) {
                                                         id = R.id.content_view;
                                                         NetworkContentView networkContentView = (NetworkContentView)ViewBindings.findChildViewById(rootView, R.id.content_view);
                                                         if (networkContentView != null) {
                                                            id = R.id.recycler_view_2;
                                                            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.recycler_view_2);
                                                            if (recyclerView != null) {
                                                               id = R.id.first_text_5;
                                                               TextView firstText = (TextView)ViewBindings.findChildViewById(rootView, R.id.first_text_5);
                                                               if (firstText != null) {
                                                                  id = R.id.sixth_text_view;
                                                                  // secondText takes the view under sixth_text_view,
                                                                  // not an ID matching its name.
                                                                  TextView secondText = (TextView)ViewBindings.findChildViewById(rootView, R.id.sixth_text_view);
                                                                  if (secondText != null) {
                                                                     id = R.id.third_text_2;
                                                                     TextView thirdText = (TextView)ViewBindings.findChildViewById(rootView, R.id.third_text_2);
                                                                     if (thirdText != null) {
                                                                        id = R.id.check_box_text;
                                                                        // check_box_text must be present before fourth_text
                                                                        // is checked.
                                                                        TextView checkBoxText = (TextView)ViewBindings.findChildViewById(rootView, R.id.check_box_text);
                                                                        if (checkBoxText != null) {
                                                                           id = R.id.fourth_text;
                                                                           TextView tvPayPal = (TextView)ViewBindings.findChildViewById(rootView, R.id.fourth_text);
                                                                           if (tvPayPal != null) {
                                                                              // The root is cast to FrameLayout only after all 24
                                                                              // lookups succeed, so a root of another type fails
                                                                              // with a ClassCastException instead of the
                                                                              // missing-view message.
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
    * With no parent, the inflated root gets no container layout parameters and stays detached.
    */
   public static FragmentPaymentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with false uses it only for layout parameters; the explicit addView decides
      // attachment, so bind always receives the inflated root.
      View root = inflater.inflate(R.layout.fragment_payment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

  // The store-unavailable and web-purchase notes the plan list hides once the store's products are found.
  public LinearLayout getLlCantBuy() { return rootView.findViewById(org.garratra.midalia.R.id.llCantBuy); }
  /**
   * Like getLlCantBuy, this looks the view up on every call instead of taking it from a field set
   * by bind, so it returns null when the layout has no llWebPurchaseEntrance and never makes bind
   * fail.
   */
  public LinearLayout getLlWebPurchaseEntrance() { return rootView.findViewById(org.garratra.midalia.R.id.llWebPurchaseEntrance); }
}
