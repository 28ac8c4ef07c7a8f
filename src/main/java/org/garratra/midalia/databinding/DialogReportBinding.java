/*
 * Binds the dialog_report layout under a FrameLayout root, exposing a button, two edit texts, a
 * container, a NetworkContentView and three texts. bind requires nine descendants and keeps eight
 * of them. The getter at the end looks up a NetworkContentView by a separate id on each call. All
 * inflate paths end in bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class DialogReportBinding implements ViewBinding {
   public final FrameLayout rootView;

   public final AppCompatButton button;

   /**
    * firstEdit holds comment_edit_text and secondEdit holds detail_input.
    */
   public final EditText firstEdit;

   public final EditText secondEdit;

   public final LinearLayout container;

   public final NetworkContentView contentView;

   public final TextView text;

   public final CoreIconTextView iconText;

   /**
    * Holds the view with id title_text.
    */
   public final TextView footerText;

   /**
    * The nine lookups are nested so that the first null ends the chain, with id naming that view
    * in the exception. For example, a layout with every view except icon_text fails naming
    * icon_text, after text_4 was already found.
    */
   public static DialogReportBinding bind(View rootView) {
      int id;
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button != null) {
         id = R.id.comment_edit_text;
         EditText firstEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
         if (firstEdit != null) {
            id = R.id.detail_input;
            EditText secondEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (secondEdit != null) {
               // footer_layout_2 must exist for bind to succeed, but it is not passed to the
               // constructor and no field keeps it.
               id = R.id.footer_layout_2;
               LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
               if (footerLayout != null) {
                  id = R.id.container;
                  LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                  if (container != null) {
                     id = R.id.content_view;
                     NetworkContentView contentView = (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
                     if (contentView != null) {
                        id = R.id.text_4;
                        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (text != null) {
                           id = R.id.icon_text;
                           CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                           if (iconText != null) {
                              id = R.id.title_text;
                              TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (footerText != null) {
                                 // The root is cast to FrameLayout, so a root of another class
                                 // throws ClassCastException here.
                                 return new DialogReportBinding((FrameLayout) rootView, button, firstEdit, secondEdit, container, contentView, text, iconText, footerText);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static DialogReportBinding inflate(LayoutInflater parent) {
      return inflate(parent, null, false);
   }

   /**
    * Inflates without attaching so the returned binding wraps the layout root, then adds it to
    * viewGroup only when parent2 is true.
    */
   public static DialogReportBinding inflate(LayoutInflater parent,
           ViewGroup viewGroup, boolean parent2) {
      View root = parent.inflate(R.layout.dialog_report, viewGroup, false);
      if (parent2) {
         viewGroup.addView(root);
      }

      return bind(root);
   }

   public DialogReportBinding(FrameLayout rootView, AppCompatButton button,
           EditText firstEdit, EditText secondEdit,
           LinearLayout container, NetworkContentView contentView,
           TextView text, CoreIconTextView iconText,
           TextView footerText) {
      this.rootView = rootView;
      this.button = button;
      this.firstEdit = firstEdit;
      this.secondEdit = secondEdit;
      this.container = container;
      this.contentView = contentView;
      this.text = text;
      this.iconText = iconText;
      this.footerText = footerText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

  /**
   * Searches from the root on every call and returns null if no view has the id
   * networkContentView. This lookup is separate from the contentView field, which bind resolved
   * through content_view.
   */
  public org.garratra.views.NetworkContentView getNetworkContentView() { return getRoot().findViewById(org.garratra.midalia.R.id.networkContentView); }
}
