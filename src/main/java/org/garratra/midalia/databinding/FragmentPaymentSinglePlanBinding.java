/*
 * Binds the views of the single-plan payment layout to typed public fields, so screen code can
 * reach them without doing its own lookups. Callers either use one of the inflate overloads, which
 * pass the new root to bind, or pass an already inflated root straight to bind. bind walks
 * forty-two child ids in a fixed order and keeps eighteen of those views. It throws as soon as one
 * id has no match, and the message names that id. The outer FrameLayout root is stored twice, as
 * rootLayout and as frameLayout, and getRoot returns it.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * tree it was built for. A newly inflated tree needs a new binding rather than an update to this
 * one. The fields are public so that callers read the views directly.
 */
public final class FragmentPaymentSinglePlanBinding implements ViewBinding {
   /**
    * Outer FrameLayout of the layout. bind gets it by casting the root view it was given, not by
    * an id lookup, and getRoot returns it.
    */
   public final FrameLayout rootLayout;
   public final ConstraintLayout headerLayout;
   public final AppCompatTextView labelText;
   public final AppCompatButton buttonPrimary;
   public final AppCompatButton buttonSecondary;
   /**
    * Filled from the view whose id is frame_layout_constraint.
    */
   public final ConstraintLayout planLayout;
   /**
    * Holds the same FrameLayout object as rootLayout, because bind passes the cast root for both
    * constructor arguments. No separate frame is looked up for this field.
    */
   public final FrameLayout frameLayout;
   public final ImageView iconImage;
   public final ImageView arrowImage;
   public final LinearLayout descriptionLayout;
   public final LinearLayout optionsLayout;
   public final LinearLayout footerLayout;
   /**
    * Filled from network_content and typed as NetworkContentView, so the view at that id must be
    * that class or a subclass of it for the cast in bind to succeed.
    */
   public final NetworkContentView networkContent;
   public final TextView nameText;
   /**
    * Filled from the view whose id is ivMandarin.
    */
   public final CoreIconTextView primaryIconText;
   public final CoreIconTextView secondaryIconText;
   public final TextView priceText;
   /**
    * Filled from the view whose id is layout_action; that view must be a TextView or a subclass
    * for the cast in bind to succeed.
    */
   public final TextView periodText;
   /**
    * Filled from the view whose id is third_text.
    */
   public final TextView titleText;
   public final TextView footerText;

   /**
    * Stores the given views as they are, with no null or type checks. bind is the path that
    * guarantees every argument is non-null. Code that calls this constructor directly gets no such
    * guarantee, and must supply the root and frame arguments itself, which bind makes identical.
    */
   public FragmentPaymentSinglePlanBinding(
      FrameLayout rootLayout,
      ConstraintLayout headerLayout,
      AppCompatTextView labelText,
      AppCompatButton buttonPrimary,
      AppCompatButton buttonSecondary,
      ConstraintLayout planLayout,
      FrameLayout frameLayout,
      ImageView iconImage,
      ImageView arrowImage,
      LinearLayout descriptionLayout,
      LinearLayout optionsLayout,
      LinearLayout footerLayout,
      NetworkContentView networkContent,
      TextView nameText,
      CoreIconTextView primaryIconText,
      CoreIconTextView secondaryIconText,
      TextView priceText,
      TextView periodText,
      TextView titleText,
      TextView footerText
   ) {
      this.rootLayout = rootLayout;
      this.headerLayout = headerLayout;
      this.labelText = labelText;
      this.buttonPrimary = buttonPrimary;
      this.buttonSecondary = buttonSecondary;
      this.planLayout = planLayout;
      this.frameLayout = frameLayout;
      this.iconImage = iconImage;
      this.arrowImage = arrowImage;
      this.descriptionLayout = descriptionLayout;
      this.optionsLayout = optionsLayout;
      this.footerLayout = footerLayout;
      this.networkContent = networkContent;
      this.nameText = nameText;
      this.primaryIconText = primaryIconText;
      this.secondaryIconText = secondaryIconText;
      this.priceText = priceText;
      this.periodText = periodText;
      this.titleText = titleText;
      this.footerText = footerText;
   }

   /**
    * Resolves the required ids below the given root one at a time, and returns a binding only when
    * all of them succeed. When a lookup returns null, control falls out of every enclosing if with
    * id still naming that lookup, and the code after the chain throws. For example, if
    * header_layout and label_text are present but button_primary is absent, id holds
    * R.id.button_primary when the chain unwinds, and the message names that resource. Lookup order
    * therefore decides which id gets reported when several are absent.
    */
   public static FragmentPaymentSinglePlanBinding bind(View view) {
      // id of the view that is currently being looked up, reported if it is missing
      int id = R.id.header_layout;
      // ViewBindings.findChildViewById searches the views below the root for the id and returns
      // null when none matches. The cast runs on that result, so a found view of the wrong class
      // throws ClassCastException at once, before the null check, and the recorded id never
      // reaches a message.
      ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.header_layout);
      if (headerLayout != null) {
         // Each assignment to id must name the same id as the lookup on the next line. If the two
         // diverge, a missing view is reported under the wrong name.
         id = R.id.label_text;
         AppCompatTextView labelText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.label_text);
         if (labelText != null) {
            id = R.id.button_primary;
            AppCompatButton buttonPrimary = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.button_primary);
            if (buttonPrimary != null) {
               id = R.id.button_secondary;
               AppCompatButton buttonSecondary = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.button_secondary);
               if (buttonSecondary != null) {
                  id = R.id.frame_layout_constraint;
                  ConstraintLayout planLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.frame_layout_constraint);
                  if (planLayout != null) {
                     id = R.id.constraint_layout_4;
                     // This lookup, like every other whose result is not assigned, only proves
                     // that the view exists. The layout must still contain it with the cast type,
                     // or bind fails, yet the binding keeps no reference to it. Twenty-four of the
                     // forty-two checks work this way.
                     if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraint_layout_4) != null) {
                        id = R.id.constraint_layout_7;
                        if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraint_layout_7) != null) {
                           id = R.id.constraint_layout_9;
                           if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraint_layout_9) != null) {
                              // The root itself is cast, never looked up. The cast runs only after
                              // the first eight lookups have passed, so a root that is not a
                              // FrameLayout throws ClassCastException here rather than an
                              // exception naming an id.
                              FrameLayout rootLayout = (FrameLayout)view;
                              id = R.id.icon_image;
                              ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, R.id.icon_image);
                              if (iconImage != null) {
                                 id = R.id.image_view_7;
                                 if ((ImageView)ViewBindings.findChildViewById(view, R.id.image_view_7) != null) {
                                    id = R.id.arrow_image;
                                    ImageView arrowImage = (ImageView)ViewBindings.findChildViewById(view, R.id.arrow_image);
                                    if (arrowImage != null) {
                                       id = R.id.description_layout;
                                       LinearLayout descriptionLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.description_layout);
                                       if (descriptionLayout != null) {
                                          id = R.id.linear_layout_10;
                                          if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.linear_layout_10) != null) {
                                             id = R.id.find_child_view_by_id;
                                             if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.find_child_view_by_id) != null) {
                                                id = R.id.linear_layout_11;
                                                if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.linear_layout_11) != null) {
                                                   id = R.id.options_layout;
                                                   LinearLayout optionsLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.options_layout);
                                                   if (optionsLayout != null) {
                                                      id = R.id.footer_layout;
                                                      LinearLayout footerLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.footer_layout);
                                                      if (footerLayout != null) {
                                                         id = R.id.nested_scroll_view;
                                                         // The scroll container must be a NestedScrollView,
                                                         // though only its presence matters to the binding.
                                                         if ((NestedScrollView)ViewBindings.findChildViewById(view, R.id.nested_scroll_view) != null) {
                                                            id = R.id.network_content;
                                                            NetworkContentView networkContent = (NetworkContentView)ViewBindings.findChildViewById(view, R.id.network_content);
                                                            if (networkContent != null) {
                                                               id = R.id.text_view_4;
                                                               if ((TextView)ViewBindings.findChildViewById(view, R.id.text_view_4) != null) {
                                                                  id = R.id.name_text;
                                                                  TextView nameText = (TextView)ViewBindings.findChildViewById(view, R.id.name_text);
                                                                  if (nameText != null) {
                                                                     id = R.id.ivMandarin;
                                                                     CoreIconTextView primaryIconText = (CoreIconTextView)ViewBindings.findChildViewById(view, R.id.ivMandarin);
                                                                     if (primaryIconText != null) {
                                                                        id = R.id.core_icon_text_view_8;
                                                                        if ((CoreIconTextView)ViewBindings.findChildViewById(view, R.id.core_icon_text_view_8) != null) {
                                                                           id = R.id.core_icon_text_view_9;
                                                                           if ((CoreIconTextView)ViewBindings.findChildViewById(view, R.id.core_icon_text_view_9) != null) {
                                                                              id = R.id.core_icon_text_view_10;
                                                                              if ((CoreIconTextView)ViewBindings.findChildViewById(view, R.id.core_icon_text_view_10) != null) {
                                                                                 id = R.id.clear_icon;
                                                                                 if ((CoreIconTextView)ViewBindings.findChildViewById(view, R.id.clear_icon) != null) {
                                                                                    id = R.id.core_icon_text_view_11;
                                                                                    if ((CoreIconTextView)ViewBindings.findChildViewById(view, R.id.core_icon_text_view_11) != null) {
                                                                                       id = R.id.secondary_icon_text;
                                                                                       CoreIconTextView secondaryIconText = (CoreIconTextView)ViewBindings.findChildViewById(view, R.id.secondary_icon_text);
                                                                                       if (secondaryIconText != null) {
                                                                                          id = R.id.header_tabs;
                                                                                          if ((ImageView)ViewBindings.findChildViewById(view, R.id.header_tabs) != null) {
                                                                                             id = R.id.price_text;
                                                                                             TextView priceText = (TextView)ViewBindings.findChildViewById(view, R.id.price_text);
                                                                                             if (priceText != null) {
                                                                                                id = R.id.layout_action;
                                                                                                TextView periodText = (TextView)ViewBindings.findChildViewById(view, R.id.layout_action);
                                                                                                if (periodText != null) {
                                                                                                   id = R.id.text_view_12;
                                                                                                   if ((TextView)ViewBindings.findChildViewById(view, R.id.text_view_12) != null) {
                                                                                                      id = R.id.text_view_13;
                                                                                                      if ((TextView)ViewBindings.findChildViewById(view, R.id.text_view_13) != null) {
                                                                                                         id = R.id.layout2;
                                                                                                         if ((TextView)ViewBindings.findChildViewById(view, R.id.layout2) != null) {
                                                                                                            id = R.id.text_view_14;
                                                                                                            if ((TextView)ViewBindings.findChildViewById(view, R.id.text_view_14) != null) {
                                                                                                               id = R.id.text_view_15;
                                                                                                               if ((TextView)ViewBindings.findChildViewById(view, R.id.text_view_15) != null) {
                                                                                                                  id = R.id.label;
                                                                                                                  if ((TextView)ViewBindings.findChildViewById(view, R.id.label) != null) {
                                                                                                                     id = R.id.third_text;
                                                                                                                     // third_text becomes titleText here.
                                                                                                                     // LayoutEnergyPointsHintViewBinding looks up the
                                                                                                                     // same id for its thirdText, but each binding
                                                                                                                     // searches only below its own root, so the two do
                                                                                                                     // not interfere.
                                                                                                                     TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.third_text);
                                                                                                                     if (titleText != null) {
                                                                                                                        id = R.id.text_view_21;
                                                                                                                        if ((TextView)ViewBindings.findChildViewById(view, R.id.text_view_21) != null) {
                                                                                                                           id = R.id.text_view_22;
                                                                                                                           if ((TextView)ViewBindings.findChildViewById(view, R.id.text_view_22) != null) {
                                                                                                                              id = R.id.text_view_23;
                                                                                                                              if ((TextView)ViewBindings.findChildViewById(view, R.id.text_view_23) != null) {
                                                                                                                                 id = R.id.footer_text;
                                                                                                                                 TextView footerText = (TextView)ViewBindings.findChildViewById(view, R.id.footer_text);
                                                                                                                                 if (footerText != null) {
                                                                                                                                    // Reached only when all forty-two lookups returned
                                                                                                                                    // non-null. rootLayout appears twice in the argument
                                                                                                                                    // list, filling both rootLayout and frameLayout.
                                                                                                                                    // Every other argument is a lookup result matched to
                                                                                                                                    // the constructor purely by position, so two views
                                                                                                                                    // of the same type could be swapped without a
                                                                                                                                    // compile error.
                                                                                                                                    return new FragmentPaymentSinglePlanBinding(
                                                                                                                                       rootLayout,
                                                                                                                                       headerLayout,
                                                                                                                                       labelText,
                                                                                                                                       buttonPrimary,
                                                                                                                                       buttonSecondary,
                                                                                                                                       planLayout,
                                                                                                                                       rootLayout,
                                                                                                                                       iconImage,
                                                                                                                                       arrowImage,
                                                                                                                                       descriptionLayout,
                                                                                                                                       optionsLayout,
                                                                                                                                       footerLayout,
                                                                                                                                       networkContent,
                                                                                                                                       nameText,
                                                                                                                                       primaryIconText,
                                                                                                                                       secondaryIconText,
                                                                                                                                       priceText,
                                                                                                                                       periodText,
                                                                                                                                       titleText,
                                                                                                                                       footerText
                                                                                                                                    );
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

      // Reached after the first failed lookup, since every successful path returns earlier.
      // getResourceName turns the recorded numeric id into its full resource name, with package,
      // type and entry, for the message.
      String resourceName = view.getResources().getResourceName(id);
      // A missing view is reported as a NullPointerException that carries the resource name, so
      // callers can tell which id failed only from the message text.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates without a parent, so the root gets no layout params from a container and is not
    * attached anywhere. The caller must add getRoot to a hierarchy itself.
    */
   public static FragmentPaymentSinglePlanBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates the layout, optionally attaches it to parent, and then binds. parent may be null
    * only while attachToParent is false, because attaching calls addView on it.
    */
   public static FragmentPaymentSinglePlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false so that inflate returns the layout's own root. With true it
      // would return parent instead, and bind would search the wrong tree. A non-null parent still
      // supplies layout params for the new root.
      View view = inflater.inflate(R.layout.fragment_payment_single_plan, parent, false);
      if (attachToParent) {
         // Attaching happens before bind runs, so if a required id is missing, the new view has
         // already been added to parent when the exception is thrown.
         parent.addView(view);
      }

      // Both inflate overloads end here, so they check the layout and report missing ids exactly
      // as a direct bind call does.
      return bind(view);
   }

   @Override
   public final View getRoot() {
      // Returns the outer FrameLayout, the same object that frameLayout holds.
      return this.rootLayout;
   }
}
