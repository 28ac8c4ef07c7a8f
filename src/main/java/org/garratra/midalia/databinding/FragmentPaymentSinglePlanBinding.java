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

import org.garratra.views.NetworkContentView;

/**
 * Holds the views of the single-plan payment layout. When built through bind, every field is
 * non-null, because bind throws before constructing if any required view is absent.
 */
public final class FragmentPaymentSinglePlanBinding implements ViewBinding {
   public final FrameLayout rootLayout;
   public final ConstraintLayout headerLayout;
   public final AppCompatTextView labelText;
   public final AppCompatButton buttonPrimary;
   public final AppCompatButton buttonSecondary;
   public final ConstraintLayout planLayout;
   /**
    * When built through bind, this is the same object as rootLayout, because bind passes the root
    * view for both parameters.
    */
   public final FrameLayout frameLayout;
   public final ImageView iconImage;
   public final ImageView arrowImage;
   public final LinearLayout descriptionLayout;
   public final LinearLayout optionsLayout;
   public final LinearLayout footerLayout;
   public final NetworkContentView networkContent;
   public final TextView nameText;
   public final CoreIconTextView primaryIconText;
   public final CoreIconTextView secondaryIconText;
   public final TextView priceText;
   public final TextView periodText;
   public final TextView titleText;
   public final TextView footerText;

   /**
    * Arguments are positional and many share a type: the TextView, CoreIconTextView,
    * AppCompatButton and LinearLayout groups each hold several. Swapping two of the same type
    * compiles and silently binds the wrong view.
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
    * Resolves every required view under the given root and wraps the ones that are kept. Lookups
    * run in a fixed order and stop at the first missing view, whose resource name goes into the
    * NullPointerException. A view found with a class other than its cast throws ClassCastException
    * instead.
    */
   public static FragmentPaymentSinglePlanBinding bind(View view) {
      // id of the view that is currently being looked up, reported if it is missing
      int id = 2131361934;
      ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131361934);
      if (headerLayout != null) {
         id = 2131361940;
         AppCompatTextView labelText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131361940);
         if (labelText != null) {
            id = 2131361957;
            AppCompatButton buttonPrimary = (AppCompatButton)ViewBindings.findChildViewById(view, 2131361957);
            if (buttonPrimary != null) {
               id = 2131361997;
               AppCompatButton buttonSecondary = (AppCompatButton)ViewBindings.findChildViewById(view, 2131361997);
               if (buttonSecondary != null) {
                  id = 2131362120;
                  ConstraintLayout planLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362120);
                  if (planLayout != null) {
                     id = 2131362146;
                     // This lookup, and every other one whose result is not stored, only checks
                     // that the view exists. The layout must still contain these views, or binding
                     // fails even though no reference is kept.
                     if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131362146) != null) {
                        id = 2131362205;
                        if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131362205) != null) {
                           id = 2131362261;
                           if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131362261) != null) {
                              // The root itself must be a FrameLayout. This cast runs only after
                              // the eight earlier lookups succeed, so a missing earlier view is
                              // reported before a wrong root type.
                              FrameLayout rootLayout = (FrameLayout)view;
                              // id is updated before each lookup so that, if this lookup returns
                              // null, the exception names this view and not the previous one.
                              id = 2131362644;
                              ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, 2131362644);
                              if (iconImage != null) {
                                 id = 2131362707;
                                 if ((ImageView)ViewBindings.findChildViewById(view, 2131362707) != null) {
                                    id = 2131362723;
                                    ImageView arrowImage = (ImageView)ViewBindings.findChildViewById(view, 2131362723);
                                    if (arrowImage != null) {
                                       id = 2131362811;
                                       LinearLayout descriptionLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362811);
                                       if (descriptionLayout != null) {
                                          id = 2131362888;
                                          if ((LinearLayout)ViewBindings.findChildViewById(view, 2131362888) != null) {
                                             id = 2131362894;
                                             if ((LinearLayout)ViewBindings.findChildViewById(view, 2131362894) != null) {
                                                id = 2131362982;
                                                if ((LinearLayout)ViewBindings.findChildViewById(view, 2131362982) != null) {
                                                   id = 2131362988;
                                                   LinearLayout optionsLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362988);
                                                   if (optionsLayout != null) {
                                                      id = 2131363093;
                                                      LinearLayout footerLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131363093);
                                                      if (footerLayout != null) {
                                                         id = 2131363211;
                                                         if ((NestedScrollView)ViewBindings.findChildViewById(view, 2131363211) != null) {
                                                            id = 2131363212;
                                                            NetworkContentView networkContent = (NetworkContentView)ViewBindings.findChildViewById(view, 2131363212);
                                                            if (networkContent != null) {
                                                               id = 2131363488;
                                                               if ((TextView)ViewBindings.findChildViewById(view, 2131363488) != null) {
                                                                  id = 2131363660;
                                                                  TextView nameText = (TextView)ViewBindings.findChildViewById(view, 2131363660);
                                                                  if (nameText != null) {
                                                                     id = 2131363898;
                                                                     CoreIconTextView primaryIconText = (CoreIconTextView)ViewBindings.findChildViewById(view, 2131363898);
                                                                     if (primaryIconText != null) {
                                                                        id = 2131363914;
                                                                        if ((CoreIconTextView)ViewBindings.findChildViewById(view, 2131363914) != null) {
                                                                           id = 2131363915;
                                                                           if ((CoreIconTextView)ViewBindings.findChildViewById(view, 2131363915) != null) {
                                                                              id = 2131363916;
                                                                              if ((CoreIconTextView)ViewBindings.findChildViewById(view, 2131363916) != null) {
                                                                                 id = 2131363917;
                                                                                 if ((CoreIconTextView)ViewBindings.findChildViewById(view, 2131363917) != null) {
                                                                                    id = 2131363918;
                                                                                    if ((CoreIconTextView)ViewBindings.findChildViewById(view, 2131363918) != null) {
                                                                                       id = 2131363922;
                                                                                       CoreIconTextView secondaryIconText = (CoreIconTextView)ViewBindings.findChildViewById(view, 2131363922);
                                                                                       if (secondaryIconText != null) {
                                                                                          id = 2131363990;
                                                                                          if ((ImageView)ViewBindings.findChildViewById(view, 2131363990) != null) {
                                                                                             id = 2131364126;
                                                                                             TextView priceText = (TextView)ViewBindings.findChildViewById(view, 2131364126);
                                                                                             if (priceText != null) {
                                                                                                id = 2131364127;
                                                                                                TextView periodText = (TextView)ViewBindings.findChildViewById(view, 2131364127);
                                                                                                if (periodText != null) {
                                                                                                   id = 2131364128;
                                                                                                   if ((TextView)ViewBindings.findChildViewById(view, 2131364128) != null) {
                                                                                                      id = 2131364129;
                                                                                                      if ((TextView)ViewBindings.findChildViewById(view, 2131364129) != null) {
                                                                                                         id = 2131364130;
                                                                                                         if ((TextView)ViewBindings.findChildViewById(view, 2131364130) != null) {
                                                                                                            id = 2131364131;
                                                                                                            if ((TextView)ViewBindings.findChildViewById(view, 2131364131) != null) {
                                                                                                               id = 2131364132;
                                                                                                               if ((TextView)ViewBindings.findChildViewById(view, 2131364132) != null) {
                                                                                                                  id = 2131364291;
                                                                                                                  if ((TextView)ViewBindings.findChildViewById(view, 2131364291) != null) {
                                                                                                                     id = 2131364327;
                                                                                                                     TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131364327);
                                                                                                                     if (titleText != null) {
                                                                                                                        id = 2131364328;
                                                                                                                        if ((TextView)ViewBindings.findChildViewById(view, 2131364328) != null) {
                                                                                                                           id = 2131364329;
                                                                                                                           if ((TextView)ViewBindings.findChildViewById(view, 2131364329) != null) {
                                                                                                                              id = 2131364333;
                                                                                                                              if ((TextView)ViewBindings.findChildViewById(view, 2131364333) != null) {
                                                                                                                                 id = 2131364359;
                                                                                                                                 TextView footerText = (TextView)ViewBindings.findChildViewById(view, 2131364359);
                                                                                                                                 if (footerText != null) {
                                                                                                                                    // rootLayout is passed twice, filling both the
                                                                                                                                    // rootLayout and frameLayout slots.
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

      // Reached only when a lookup returned null, and id then holds that lookup's id.
      // getResourceName throws Resources.NotFoundException if these resources do not know the id.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
    * anywhere.
    */
   public static FragmentPaymentSinglePlanBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    */
   public static FragmentPaymentSinglePlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // false is passed even when attaching, because with true the inflater would return parent
      // and bind would search the wrong root. With a non-null parent, layout params are still
      // taken from it.
      View view = inflater.inflate(2131558682, parent, false);
      if (attachToParent) {
         // The view is attached before bind runs, so a bind that throws leaves the view already
         // added to parent.
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Returns the FrameLayout root, which is the same object as frameLayout.
    */
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
