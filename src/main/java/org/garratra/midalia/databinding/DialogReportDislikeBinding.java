/*
 * Binds the views of the dialog_report_dislike layout to typed final fields: a button, a text
 * input, a layout, a NetworkContentView and a CoreIconTextView. Either inflate overload inflates
 * the layout and passes the root to bind. bind checks each required child in a fixed order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package org.garratra.midalia.databinding;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;

public final class DialogReportDislikeBinding implements ViewBinding {
  public final FrameLayout rootView;
  
  /**
   * Filled from R.id.button_3.
   */
  public final AppCompatButton button;
  
  /**
   * Filled from R.id.text_input; layout below comes from R.id.first_layout.
   */
  public final EditText textInput;
  
  public final LinearLayout layout;
  
  public final NetworkContentView contentView;
  
  /**
   * Filled from R.id.secondary_icon_text.
   */
  public final CoreIconTextView iconTextView;
  
  public DialogReportDislikeBinding(FrameLayout rootView, AppCompatButton button, EditText textInput, LinearLayout layout, NetworkContentView contentView, CoreIconTextView iconTextView) {
    this.rootView = rootView;
    this.button = button;
    this.textInput = textInput;
    this.layout = layout;
    this.contentView = contentView;
    this.iconTextView = iconTextView;
  }
  
  public static DialogReportDislikeBinding bind(View rootView) {
    int id;
    // The nesting makes this order binding: button_3, text_input, first_layout, network_content,
    // secondary_icon_text, then label. If both text_input and label are missing, only text_input
    // is reported.
    AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.button_3);
    if (appCompatButton == null) {
      id = R.id.button_3;
    } else {
      EditText editText = (EditText)ViewBindings.findChildViewById(rootView, R.id.text_input);
      if (editText == null) {
        id = R.id.text_input;
      } else {
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.first_layout);
        if (linearLayout == null) {
          id = R.id.first_layout;
        } else {
          NetworkContentView networkContentView = (NetworkContentView)ViewBindings.findChildViewById(rootView, R.id.network_content);
          if (networkContentView == null) {
            id = R.id.network_content;
          } else {
            CoreIconTextView coreIconTextView = (CoreIconTextView)ViewBindings.findChildViewById(rootView, R.id.secondary_icon_text);
            if (coreIconTextView == null) {
              id = R.id.secondary_icon_text;
            } else if ((TextView)ViewBindings.findChildViewById(rootView, R.id.label) == null) {
              id = R.id.label;
            } else {
              // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
              return new DialogReportDislikeBinding((FrameLayout)rootView, appCompatButton, editText, linearLayout, networkContentView, coreIconTextView);
            } 
          } 
        } 
      } 
    } 
    // getResourceName gives the full form, for example "org.garratra.midalia:id/text_input", which
    // is appended to the message.
    String str = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static DialogReportDislikeBinding inflate(LayoutInflater layoutInflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(layoutInflater, null, false);
  }
  
  @Override
  public final View getRoot() {
    return this.rootView;
  }
  
  public static DialogReportDislikeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind receives the dialog's
    // own root rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_report_dislike, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
