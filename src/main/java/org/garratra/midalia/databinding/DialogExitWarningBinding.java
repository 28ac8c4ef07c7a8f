/*
 * Binds the views of the dialog_exit_warning layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the new root to
 * bind. bind looks up each required child in a fixed order. It then either builds the binding or
 * throws, naming the first id it could not find. The constructor sets every field once, and
 * nothing reassigns them afterwards.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

public final class DialogExitWarningBinding implements ViewBinding {
  public final FrameLayout rootView;
  
  /**
   * Filled from R.id.app_compat_button; secondButton below comes from R.id.app_compat_button1.
   */
  public final AppCompatButton firstButton;
  
  public final AppCompatButton secondButton;
  
  public DialogExitWarningBinding(FrameLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
  
  public static DialogExitWarningBinding bind(View rootView) {
    int id;
    // Each lookup searches beneath rootView. The chain stops at the first null, so when several
    // views are missing only the earliest in this order is reported.
    AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.app_compat_button);
    if (appCompatButton == null)
      id = R.id.app_compat_button; 
    else {
      AppCompatButton appCompatButton1 = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.app_compat_button1);
      if (appCompatButton1 == null) {
        id = R.id.app_compat_button1;
      } else if ((LinearLayout)ViewBindings.findChildViewById(rootView, R.id.first_layout) == null) {
        id = R.id.first_layout;
      } else if ((TextView)ViewBindings.findChildViewById(rootView, R.id.first_text_view_2) == null) {
        id = R.id.first_text_view_2;
      } else if ((TextView)ViewBindings.findChildViewById(rootView, R.id.label) == null) {
        id = R.id.label;
      } else {
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return new DialogExitWarningBinding((FrameLayout)rootView, appCompatButton, appCompatButton1);
      } 
    } 
    // getResourceName returns the full "package:type/entry" form, so a missing label gives
    // "Missing required view with ID: org.garratra.midalia:id/label".
    String str = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "
        .concat(str));
  }
  
  public static DialogExitWarningBinding inflate(LayoutInflater layoutInflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(layoutInflater, null, false);
  }
  
  @Override
  public final View getRoot() {
    return this.rootView;
  }
  
  public static DialogExitWarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from it. Adding
    // the view afterwards keeps bind working on the inflated root rather than on parent. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_warning, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
