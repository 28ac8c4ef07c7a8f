/*
 * Holds direct references to the views of the holder_item_shorts_user_subscribe_hashtag layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the layout, may
 * add it to a parent, and pass the root to bind. bind finds the three required children, or throws
 * a NullPointerException naming the first one that is absent. The root must be a FrameLayout,
 * because bind casts it to that type and getRoot returns it.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.mvvm.view.shorts.ShortsSubscribeButtonView;
import org.garratra.midalia.R;

public final class HolderItemShortsUserSubscribeHashtagBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootFrame;

   /**
    * This field is filled from the child with ID R.id.hashtagLayout, not from an ID named
    * constraintLayout, so renaming that ID in the layout means changing bind.
    */
   @NonNull
   public final ConstraintLayout constraintLayout;

   @NonNull
   public final ShortsSubscribeButtonView subscribeButton;

   @NonNull
   public final TextView title;

   public HolderItemShortsUserSubscribeHashtagBinding(
      @NonNull FrameLayout rootFrame,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ShortsSubscribeButtonView subscribeButton,
      @NonNull TextView title
   ) {
      this.rootFrame = rootFrame;
      this.constraintLayout = constraintLayout;
      this.subscribeButton = subscribeButton;
      this.title = title;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootFrame;
   }

   @NonNull
   public static HolderItemShortsUserSubscribeHashtagBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the inflater ignores the layout root's layout_ attributes, so whoever
      // adds the view to a container must give it layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HolderItemShortsUserSubscribeHashtagBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      // The parent is passed with attach set to false, so it still supplies LayoutParams for the
      // root while the next step does the attaching. attachToParent true with a null parent throws
      // at addView.
      View root = inflater.inflate(R.layout.holder_item_shorts_user_subscribe_hashtag, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static HolderItemShortsUserSubscribeHashtagBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one ends the search.
      int id;
      missingId: {
        id = R.id.hashtagLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null) {
          break missingId;
        }

        id = R.id.subscribeButton;
        ShortsSubscribeButtonView subscribeButton = ViewBindings.findChildViewById(rootView, id);
        if (subscribeButton == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The root is cast only after all three children are found; a root that is not a
        // FrameLayout throws ClassCastException here.
        return new HolderItemShortsUserSubscribeHashtagBinding((FrameLayout) rootView, constraintLayout,
            subscribeButton, title);
      }
      // id still holds the ID that failed; for example, if title is absent it is R.id.title.
      // getResourceName expands it to its full package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
