/*
 * Binds the dialog_remote_announcement layout in two ways. The fields are resolved once in bind
 * from six required descendants. The getter methods instead search the tree on every call, using a
 * different set of ids. Both inflate overloads end in bind, and getRoot returns the LinearLayout
 * root that the getters search from.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

public final class DialogRemoteAnnouncementBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final AppCompatButton firstButton;

   public final AppCompatButton secondButton;

   public final ImageView firstImage;

   public final ImageView secondImage;

   public final TextView firstText;

   public final TextView secondText;

   /**
    * Lookups run in the order first_button, button, image, second_image, body_text and title_text,
    * each nested in the previous null check. The exception therefore names the first absent id;
    * for example, a layout missing second_image fails there, with the first image already found.
    */
   public static DialogRemoteAnnouncementBinding bind(View rootView) {
      int id;
      id = R.id.first_button;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton != null) {
         id = R.id.button;
         AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
         if (secondButton != null) {
            id = R.id.image;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage != null) {
               id = R.id.second_image;
               ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
               if (secondImage != null) {
                  id = R.id.body_text;
                  TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (firstText != null) {
                     id = R.id.title_text;
                     TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (secondText != null) {
                        return new DialogRemoteAnnouncementBinding((LinearLayout) rootView, firstButton, secondButton, firstImage, secondImage, firstText, secondText);
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static DialogRemoteAnnouncementBinding inflate(LayoutInflater parent) {
      return inflate(parent, null, false);
   }

   /**
    * viewGroup must be non-null when parent2 is true, since addView is then called on it.
    */
   public static DialogRemoteAnnouncementBinding inflate(LayoutInflater parent,
           ViewGroup viewGroup, boolean parent2) {
      View root = parent.inflate(R.layout.dialog_remote_announcement, viewGroup, false);
      if (parent2) {
         viewGroup.addView(root);
      }

      return bind(root);
   }

   public DialogRemoteAnnouncementBinding(LinearLayout rootView,
           AppCompatButton firstButton, AppCompatButton secondButton,
           ImageView firstImage, ImageView secondImage,
           TextView firstText, TextView secondText) {
      this.rootView = rootView;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

  /**
   * Each getter runs findViewById from the root on every call and caches nothing. The result is
   * null when no view has that id. Because the return type is inferred, a view of a different
   * class fails with ClassCastException at the caller. None of these ids are checked in bind, so a
   * binding can exist while these getters return null.
   */
  public android.widget.ImageView getIvDefault() { return getRoot().findViewById(org.garratra.midalia.R.id.ivDefault); }
  public android.widget.Button getBtnPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.btnPositive); }
  public android.widget.Button getBtnNegative() { return getRoot().findViewById(org.garratra.midalia.R.id.btnNegative); }
  public android.widget.ImageView getIvImg() { return getRoot().findViewById(org.garratra.midalia.R.id.ivImg); }
  public android.widget.TextView getTitleText() { return getRoot().findViewById(org.garratra.midalia.R.id.titleText); }
  public android.widget.TextView getContentText() { return getRoot().findViewById(org.garratra.midalia.R.id.contentText); }
}
