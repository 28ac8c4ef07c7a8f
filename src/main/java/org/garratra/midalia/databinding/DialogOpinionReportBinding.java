/*
 * Binds the views of the dialog_opinion_report layout, including six buttons, a text input, two
 * layouts and a NetworkContentView, to typed final fields. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up every required child in one fixed nested order
 * and calls the constructor only when all of them are found. When a view is missing, bind throws a
 * NullPointerException naming the first id missing in that order. getRoot returns the FrameLayout
 * root that bind received.
 */
package org.garratra.midalia.databinding;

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

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class DialogOpinionReportBinding implements ViewBinding {
  public final FrameLayout rootView;
  
  /**
   * firstButton through sixthButton are filled from first_button_2, second_button_2,
   * app_compat_button2, fourth_button, fifth_button and sixth_button, in that order, which is also
   * the order bind checks them.
   */
  public final AppCompatButton firstButton;
  
  public final AppCompatButton secondButton;
  
  public final AppCompatButton thirdButton;
  
  public final AppCompatButton fourthButton;
  
  public final AppCompatButton fifthButton;
  
  public final AppCompatButton sixthButton;
  
  /**
   * Filled from R.id.second_text_input, not from a plain text_input id.
   */
  public final EditText textInput;
  
  /**
   * Filled from R.id.first_layout; secondLayout below comes from R.id.second_layout_3.
   */
  public final LinearLayout firstLayout;
  
  public final LinearLayout secondLayout;
  
  /**
   * Filled from R.id.network_content.
   */
  public final NetworkContentView contentView;
  
  public DialogOpinionReportBinding(FrameLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, AppCompatButton fifthButton, AppCompatButton sixthButton, EditText textInput, LinearLayout firstLayout, LinearLayout secondLayout, NetworkContentView contentView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.textInput = textInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.contentView = contentView;
  }
  
  public static DialogOpinionReportBinding bind(View rootView) {
    int id;
    // The checks run strictly in sequence, and only the first missing id is reported. For example,
    // if fifth_button and label are both absent, the error names fifth_button, because its check
    // comes first.
    AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.first_button_2);
    if (appCompatButton == null) {
      id = R.id.first_button_2;
    } else {
      AppCompatButton appCompatButton1 = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.second_button_2);
      if (appCompatButton1 == null) {
        id = R.id.second_button_2;
      } else {
        AppCompatButton appCompatButton2 = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.app_compat_button2);
        if (appCompatButton2 == null) {
          id = R.id.app_compat_button2;
        } else {
          AppCompatButton appCompatButton3 = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.fourth_button);
          if (appCompatButton3 == null) {
            id = R.id.fourth_button;
          } else {
            AppCompatButton appCompatButton4 = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.fifth_button);
            if (appCompatButton4 == null) {
              id = R.id.fifth_button;
            } else {
              AppCompatButton appCompatButton5 = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.sixth_button);
              if (appCompatButton5 == null) {
                id = R.id.sixth_button;
              } else {
                EditText editText = (EditText)ViewBindings.findChildViewById(rootView, R.id.second_text_input);
                if (editText == null) {
                  id = R.id.second_text_input;
                } else {
                  LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.first_layout);
                  if (linearLayout == null) {
                    id = R.id.first_layout;
                  } else if ((LinearLayout)ViewBindings.findChildViewById(rootView, R.id.linear_layout_9) == null) {
                    id = R.id.linear_layout_9;
                  } else {
                    LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.second_layout_3);
                    if (linearLayout1 == null) {
                      id = R.id.second_layout_3;
                    } else {
                      NetworkContentView networkContentView = (NetworkContentView)ViewBindings.findChildViewById(rootView, R.id.network_content);
                      if (networkContentView == null) {
                        id = R.id.network_content;
                      } else if ((TextView)ViewBindings.findChildViewById(rootView, R.id.first_text_view_2) == null) {
                        id = R.id.first_text_view_2;
                      } else if ((TextView)ViewBindings.findChildViewById(rootView, R.id.label) == null) {
                        id = R.id.label;
                      } else {
                        // The argument order must match the constructor's parameter order, because
                        // all ten views share few distinct types and a swap would still compile.
                        // The root must be a FrameLayout, or this cast throws.
                        return new DialogOpinionReportBinding((FrameLayout)rootView, appCompatButton, appCompatButton1, appCompatButton2, appCompatButton3, appCompatButton4, appCompatButton5, editText, linearLayout, linearLayout1, networkContentView);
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
    // The id is turned into its full resource name so the message shows a readable
    // "package:id/entry" name instead of a number.
    String str = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static DialogOpinionReportBinding inflate(LayoutInflater layoutInflater) {
    // Produces a detached dialog root with no parent layout params.
    return inflate(layoutInflater, null, false);
  }
  
  @Override
  public final View getRoot() {
    return this.rootView;
  }
  
  public static DialogOpinionReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done separately below. As a
    // result, bind always receives the inflated root. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_opinion_report, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
