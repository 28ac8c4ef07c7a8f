/*
 * Inflates the activity_video_popup layout and holds typed references to its root and four views
 * below it, with the LinearLayout root stored a second time as linearContainer. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required id once and
 * throws a NullPointerException naming the first id it cannot resolve. All fields are final and
 * set only through the constructor, so the binding holds the views that existed when bind ran. The
 * getters at the end search the tree again on every call and return null instead of throwing when
 * an id is absent.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityVideoPopupBinding implements ViewBinding {
   /**
    * Top of the inflated tree and the value getRoot returns; bind casts the root to LinearLayout,
    * so any other root class fails there.
    */
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final ConstraintLayout constraintContainer;

   @NonNull
   public final FrameLayout frameContainer;

   /**
    * The same object as rootView: bind fills it by casting the root, not by an id lookup.
    */
   @NonNull
   public final LinearLayout linearContainer;

   @NonNull
   public final CoreIconTextView iconTextView;

   @NonNull
   public final TextView textView;

   public ActivityVideoPopupBinding(
      @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintContainer,
      @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout linearContainer,
      @NonNull CoreIconTextView iconTextView,
      @NonNull TextView textView
   ) {
      this.rootView = rootView;
      this.constraintContainer = constraintContainer;
      this.frameContainer = frameContainer;
      this.linearContainer = linearContainer;
      this.iconTextView = iconTextView;
      this.textView = textView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityVideoPopupBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflater has no container to build layout params from, so the root's
      // XML layout attributes are not applied and the view stays detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityVideoPopupBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      // Passing parent with attach set to false lets the inflater build layout params for parent
      // while still returning the layout's own root, which bind needs; attaching here would return
      // parent instead.
      View root = inflater.inflate(R.layout.activity_video_popup, parent, false);
      // attachToParent requires a non-null parent, otherwise addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityVideoPopupBinding bind(@NonNull View rootView) {
      // Breaks out of the block with the id of the first view that is missing.
      int id;
      missingId: {
         // Each id is stored before its lookup so the code after the block can report exactly the
         // id that failed; findChildViewById searches only below rootView, so an id carried by the
         // root itself would not match.
         id = R.id.constraintContainer_1;
         ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
         if (constraintContainer == null) {
            break missingId;
         }

         id = R.id.frame_container;
         FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
         if (frameContainer == null) {
            break missingId;
         }

         // A root of another class throws ClassCastException here, after two lookups have already
         // succeeded, instead of the missing-view NullPointerException.
         LinearLayout linearContainer = (LinearLayout) rootView;

         id = R.id.icon_TextView5;
         CoreIconTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
         if (iconTextView == null) {
            break missingId;
         }

         id = R.id.textView2;
         TextView textView = ViewBindings.findChildViewById(rootView, id);
         if (textView == null) {
            break missingId;
         }

         // Reached only when all four lookups succeed; the root goes in twice, as rootView and as
         // linearContainer.
         return new ActivityVideoPopupBinding((LinearLayout) rootView, constraintContainer,
             frameContainer, linearContainer, iconTextView, textView);
      }
      // Converts the numeric id left by the break into a name of the form package:id/entry, for
      // example ending in id/frame_container when that view was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

  /**
   * These getters search from the root, root included, on each call and return null when no view
   * has the id; the declared return type sets the cast, so a view of another class throws
   * ClassCastException at the caller.
   */
  public android.widget.TextView getTvBack() { return getRoot().findViewById(org.garratra.midalia.R.id.tvBack); }
  public android.widget.TextView getTvCompletedVideo() { return getRoot().findViewById(org.garratra.midalia.R.id.tvCompletedVideo); }
  public android.widget.LinearLayout getLlRoot() { return getRoot().findViewById(org.garratra.midalia.R.id.llRoot); }
  public androidx.constraintlayout.widget.ConstraintLayout getClContent() { return getRoot().findViewById(org.garratra.midalia.R.id.clContent); }
  public android.widget.LinearLayout getPlayerContainer() { return getRoot().findViewById(org.garratra.midalia.R.id.playerContainer); }
}
