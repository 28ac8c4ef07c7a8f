/*
 * Binds dialog_text_definition_full_screen: a LinearLayout root with an app bar, a
 * TextDefinitionWithVideoView, a back icon and a text view, all stored. inflate creates the tree
 * and calls bind, which looks up the four ids in order and throws on the first missing one. Only
 * when all are found is the binding built and getRoot usable.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.video.definition.TextDefinitionWithVideoView;

public final class DialogTextDefinitionFullScreenBinding implements ViewBinding {
   @NonNull
   public final AppBarLayout appBarLayout;
   @NonNull
   public final CoreIconTextView iconTextView;
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final TextDefinitionWithVideoView textDefinitionView;
   @NonNull
   public final TextView textView;

   /**
    * Parameters arrive in bind's lookup order: app_bar, text_definition_with_video_view,
    * back_icon, then text_view_47.
    */
   public DialogTextDefinitionFullScreenBinding(@NonNull LinearLayout root, @NonNull AppBarLayout appBarLayout, @NonNull TextDefinitionWithVideoView textDefinitionView, @NonNull CoreIconTextView iconTextView, @NonNull TextView textView) {
      this.root = root;
      this.appBarLayout = appBarLayout;
      this.textDefinitionView = textDefinitionView;
      this.iconTextView = iconTextView;
      this.textView = textView;
   }

   public static DialogTextDefinitionFullScreenBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogTextDefinitionFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent lets the root's layout attributes be resolved even though it is not
      // attached. attachToParent true then needs a non-null parent for addView.
      View root = inflater.inflate(R.layout.dialog_text_definition_full_screen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogTextDefinitionFullScreenBinding bind(@NonNull View rootView) {
      // id is updated ahead of each search. For example, a missing back_icon leaves id at
      // R.id.back_icon so the message names it, and later ids are skipped.
      int id = R.id.app_bar;
      AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBarLayout != null) {
         id = R.id.text_definition_with_video_view;
         TextDefinitionWithVideoView textDefinitionView = (TextDefinitionWithVideoView)ViewBindings.findChildViewById(rootView, R.id.text_definition_with_video_view);
         if (textDefinitionView != null) {
            id = R.id.back_icon;
            CoreIconTextView iconTextView = (CoreIconTextView)ViewBindings.findChildViewById(rootView, R.id.back_icon);
            if (iconTextView != null) {
               id = R.id.text_view_47;
               TextView textView = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view_47);
               if (textView != null) {
                  return new DialogTextDefinitionFullScreenBinding((LinearLayout)rootView, appBarLayout, textDefinitionView, iconTextView, textView);
               }
            }
         }
      }

      // The message is the fixed prefix joined to the id's full resource name, in the form
      // getResourceName returns.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }
}
