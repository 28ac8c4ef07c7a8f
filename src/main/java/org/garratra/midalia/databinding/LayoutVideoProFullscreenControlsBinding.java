package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.midalia.core.view.textview.CoreIconTextView;
import com.midalia.core.view.textview.CoreTextSearchTextView;

/**
 * Binds the fullscreen video controls. Only six views are kept, but bind also requires nineteen
 * other views to exist, 24 child lookups in all.
 */
public final class LayoutVideoProFullscreenControlsBinding implements ViewBinding {
   public final FrameLayout bottomFrame;
   /**
    * dividerView and shadowView are typed as plain View, so a view of any class with those ids
    * satisfies bind.
    */
   public final View dividerView;
   public final FrameLayout leftFrame;
   public final FrameLayout rightFrame;
   public final ConstraintLayout rootLayout;
   public final View shadowView;

   /**
    * Parameter order is not field order. The three FrameLayout parameters can be swapped with each
    * other, and so can the two View parameters, without a compile error.
    */
   public LayoutVideoProFullscreenControlsBinding(
      ConstraintLayout rootLayout, FrameLayout leftFrame, FrameLayout rightFrame, View dividerView, View shadowView, FrameLayout bottomFrame
   ) {
      this.bottomFrame = bottomFrame;
      this.leftFrame = leftFrame;
      this.rightFrame = rightFrame;
      this.dividerView = dividerView;
      this.shadowView = shadowView;
      this.rootLayout = rootLayout;
   }

   /**
    * Lookups run in the listed order and stop at the first null, whose resource name goes into the
    * NullPointerException. A found view whose class differs from its cast throws
    * ClassCastException instead.
    */
   public static LayoutVideoProFullscreenControlsBinding bind(View view) {
      // id of the view that is currently being looked up, reported if it is missing
      int id = 2131361939;
      // The result is not kept. This lookup and the other unstored ones below only require that
      // the layout still contains the view, so removing any of those views makes bind throw.
      if ((ImageView)ViewBindings.findChildViewById(view, 2131361939) != null) {
         id = 2131361953;
         FrameLayout leftFrame = (FrameLayout)ViewBindings.findChildViewById(view, 2131361953);
         if (leftFrame != null) {
            id = 2131361973;
            if ((CoreIconTextView)ViewBindings.findChildViewById(view, 2131361973) != null) {
               id = 2131361983;
               if ((ImageView)ViewBindings.findChildViewById(view, 2131361983) != null) {
                  id = 2131361984;
                  FrameLayout rightFrame = (FrameLayout)ViewBindings.findChildViewById(view, 2131361984);
                  if (rightFrame != null) {
                     id = 2131361986;
                     if ((CoreIconTextView)ViewBindings.findChildViewById(view, 2131361986) != null) {
                        id = 2131362000;
                        if ((CoreIconTextView)ViewBindings.findChildViewById(view, 2131362000) != null) {
                           id = 2131362003;
                           if ((CoreIconTextView)ViewBindings.findChildViewById(view, 2131362003) != null) {
                              id = 2131362023;
                              if ((CoreIconTextView)ViewBindings.findChildViewById(view, 2131362023) != null) {
                                 id = 2131362041;
                                 if ((LinearLayout)ViewBindings.findChildViewById(view, 2131362041) != null) {
                                    id = 2131362047;
                                    if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131362047) != null) {
                                       id = 2131362269;
                                       // No cast is applied here, so the divider may be any View
                                       // subclass.
                                       View dividerView = ViewBindings.findChildViewById(view, 2131362269);
                                       if (dividerView != null) {
                                          id = 2131362609;
                                          if ((AppCompatImageView)ViewBindings.findChildViewById(view, 2131362609) != null) {
                                             id = 2131362706;
                                             if ((ImageView)ViewBindings.findChildViewById(view, 2131362706) != null) {
                                                id = 2131363102;
                                                if ((LinearLayout)ViewBindings.findChildViewById(view, 2131363102) != null) {
                                                   id = 2131363295;
                                                   if ((LinearLayout)ViewBindings.findChildViewById(view, 2131363295) != null) {
                                                      id = 2131363433;
                                                      if ((SeekBar)ViewBindings.findChildViewById(view, 2131363433) != null) {
                                                         id = 2131363598;
                                                         if ((LinearLayout)ViewBindings.findChildViewById(view, 2131363598) != null) {
                                                            id = 2131363770;
                                                            if ((TextView)ViewBindings.findChildViewById(view, 2131363770) != null) {
                                                               id = 2131363818;
                                                               if ((CoreTextSearchTextView)ViewBindings.findChildViewById(view, 2131363818) != null) {
                                                                  id = 2131364058;
                                                                  if ((TextView)ViewBindings.findChildViewById(view, 2131364058) != null) {
                                                                     id = 2131364306;
                                                                     if ((TextView)ViewBindings.findChildViewById(view, 2131364306) != null) {
                                                                        id = 2131364430;
                                                                        // Like the divider, this lookup is uncast and
                                                                        // accepts any View subclass.
                                                                        View shadowView = ViewBindings.findChildViewById(view, 2131364430);
                                                                        if (shadowView != null) {
                                                                           id = 2131364431;
                                                                           FrameLayout bottomFrame = (FrameLayout)ViewBindings.findChildViewById(view, 2131364431);
                                                                           if (bottomFrame != null) {
                                                                              // The root cast runs only after all 24 child lookups
                                                                              // succeed. A root other than ConstraintLayout then
                                                                              // throws ClassCastException.
                                                                              return new LayoutVideoProFullscreenControlsBinding(
                                                                                 (ConstraintLayout)view,
                                                                                 leftFrame,
                                                                                 rightFrame,
                                                                                 dividerView,
                                                                                 shadowView,
                                                                                 bottomFrame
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

      // id holds the lookup that returned null. getResourceName throws Resources.NotFoundException
      // if the id is unknown to these resources.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static LayoutVideoProFullscreenControlsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent must be non-null when attachToParent is true. false goes to the inflater so the
    * returned view is the layout root passed to bind, not parent.
    */
   public static LayoutVideoProFullscreenControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131558786, parent, false);
      if (attachToParent) {
         // The view is attached before bind runs, so a failing bind leaves it already in parent.
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
