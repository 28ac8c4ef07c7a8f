/*
 * Binds the fullscreen video controls layout, keeping five child views and the ConstraintLayout
 * root. bind checks twenty-four ids below the root in a fixed order, and nineteen of them are only
 * required to exist. The first lookup that returns null stops the chain and is reported by name.
 * dividerView and shadowView are kept as plain View, so any view class satisfies those two ids.
 * The inflate overloads build the tree and, when asked, attach it to a parent before calling bind.
 */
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

import org.garratra.midalia.R;

/**
 * The left, right and bottom frames are the only containers exposed. Every other view that bind
 * checks is required but not reachable through this binding.
 */
public final class LayoutVideoProFullscreenControlsBinding implements ViewBinding {
   public final FrameLayout bottomFrame;
   /**
    * Kept as View, so bind accepts any view class under divider_view_2 and performs no cast on it.
    */
   public final View dividerView;
   public final FrameLayout leftFrame;
   public final FrameLayout rightFrame;
   public final ConstraintLayout rootLayout;
   public final View shadowView;

   /**
    * The parameter order differs from the field order: dividerView and shadowView come between
    * rightFrame and bottomFrame. Both are View, so swapping them at a call site would compile and
    * bind each to the other's id.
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
    * Builds the binding only when every checked id is found. The first null result ends the nested
    * chain, and the code after it throws for that id. The two results typed View are only
    * null-checked. Every other result is cast to the class the layout is expected to declare, so a
    * wrong class throws ClassCastException instead of the missing-id exception.
    */
   public static LayoutVideoProFullscreenControlsBinding bind(View view) {
      // id of the view that is currently being looked up, reported if it is missing
      int id = R.id.image_view_2;
      // This first check is presence-only, so a layout lacking image_view_2 fails before any field
      // value is found.
      if ((ImageView)ViewBindings.findChildViewById(view, R.id.image_view_2) != null) {
         id = R.id.left_frame;
         FrameLayout leftFrame = (FrameLayout)ViewBindings.findChildViewById(view, R.id.left_frame);
         if (leftFrame != null) {
            id = R.id.core_icon_text_view_2;
            if ((CoreIconTextView)ViewBindings.findChildViewById(view, R.id.core_icon_text_view_2) != null) {
               id = R.id.image_view_3;
               if ((ImageView)ViewBindings.findChildViewById(view, R.id.image_view_3) != null) {
                  id = R.id.right_frame;
                  FrameLayout rightFrame = (FrameLayout)ViewBindings.findChildViewById(view, R.id.right_frame);
                  if (rightFrame != null) {
                     id = R.id.core_icon_text_view_3;
                     if ((CoreIconTextView)ViewBindings.findChildViewById(view, R.id.core_icon_text_view_3) != null) {
                        id = R.id.core_icon_text_view_4;
                        if ((CoreIconTextView)ViewBindings.findChildViewById(view, R.id.core_icon_text_view_4) != null) {
                           id = R.id.core_icon_text_view_5;
                           if ((CoreIconTextView)ViewBindings.findChildViewById(view, R.id.core_icon_text_view_5) != null) {
                              id = R.id.core_icon_text_view_6;
                              if ((CoreIconTextView)ViewBindings.findChildViewById(view, R.id.core_icon_text_view_6) != null) {
                                 id = R.id.linear_layout_2;
                                 if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.linear_layout_2) != null) {
                                    id = R.id.constraint_layout_2;
                                    if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraint_layout_2) != null) {
                                       id = R.id.divider_view_2;
                                       View dividerView = ViewBindings.findChildViewById(view, R.id.divider_view_2);
                                       if (dividerView != null) {
                                          id = R.id.app_compat_image_view;
                                          if ((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.app_compat_image_view) != null) {
                                             id = R.id.image_view_6;
                                             if ((ImageView)ViewBindings.findChildViewById(view, R.id.image_view_6) != null) {
                                                id = R.id.linear_layout_12;
                                                if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.linear_layout_12) != null) {
                                                   id = R.id.check_box;
                                                   // The cast types, not the id names, decide what each
                                                   // view must be: check_box must be a LinearLayout and
                                                   // caption_default_layout a SeekBar, or the cast
                                                   // throws ClassCastException.
                                                   if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.check_box) != null) {
                                                      id = R.id.caption_default_layout;
                                                      if ((SeekBar)ViewBindings.findChildViewById(view, R.id.caption_default_layout) != null) {
                                                         id = R.id.linear_layout_13;
                                                         if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.linear_layout_13) != null) {
                                                            id = R.id.text_view_8;
                                                            if ((TextView)ViewBindings.findChildViewById(view, R.id.text_view_8) != null) {
                                                               id = R.id.core_text_search_text_view;
                                                               if ((CoreTextSearchTextView)ViewBindings.findChildViewById(view, R.id.core_text_search_text_view) != null) {
                                                                  id = R.id.text_view_11;
                                                                  if ((TextView)ViewBindings.findChildViewById(view, R.id.text_view_11) != null) {
                                                                     id = R.id.animation_view_2;
                                                                     // animation_view_2 must be a TextView for this cast
                                                                     // to succeed.
                                                                     if ((TextView)ViewBindings.findChildViewById(view, R.id.animation_view_2) != null) {
                                                                        id = R.id.shadow_view;
                                                                        View shadowView = ViewBindings.findChildViewById(view, R.id.shadow_view);
                                                                        if (shadowView != null) {
                                                                           id = R.id.bottom_frame;
                                                                           FrameLayout bottomFrame = (FrameLayout)ViewBindings.findChildViewById(view, R.id.bottom_frame);
                                                                           if (bottomFrame != null) {
                                                                              // Only the root cast remains once all lookups have
                                                                              // succeeded, so a root of another type throws
                                                                              // ClassCastException here.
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

      // id holds the failed lookup's resource id. For example, when right_frame is missing, the
      // four lookups before it have passed and the message names right_frame.
      String resourceName = view.getResources().getResourceName(id);
      // A missing view is signalled as a NullPointerException whose message is a fixed prefix
      // followed by the resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static LayoutVideoProFullscreenControlsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutVideoProFullscreenControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false so the controls' own root is returned for binding. A non-null
      // parent still supplies layout params for that root.
      View view = inflater.inflate(R.layout.layout_video_pro_fullscreen_controls, parent, false);
      // Attaching happens before bind runs, so a missing id leaves the new view already added to
      // parent. A null parent here throws on addView.
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public final View getRoot() {
      // Returns the ConstraintLayout root that bind obtained by casting the view it was given.
      return this.rootLayout;
   }
}
