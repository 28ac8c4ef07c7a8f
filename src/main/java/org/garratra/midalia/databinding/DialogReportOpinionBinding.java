/*
 * Binds the views of the dialog_report_opinion layout to fourteen typed final fields: a title, a
 * button, three text inputs, four layouts, a NetworkContentView and three text views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind then checks sixteen required
 * children in one fixed nested order. It constructs the binding only when every check passes.
 * Otherwise it throws a NullPointerException naming the earliest missing id. The constructor sets
 * every field once, and getRoot returns the FrameLayout root.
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

import org.garratra.views.NetworkContentView;

public final class DialogReportOpinionBinding implements ViewBinding {
  public final FrameLayout rootView;
  
  /**
   * Filled from R.id.title_view; button below comes from R.id.button_2.
   */
  public final TextView titleView;
  
  public final AppCompatButton button;
  
  /**
   * The three text inputs come from first_text_input, second_text_input and third_text_input
   * respectively.
   */
  public final EditText firstTextInput;
  
  public final EditText secondTextInput;
  
  public final EditText thirdTextInput;
  
  /**
   * Filled from R.id.first_layout, while secondLayout, thirdLayout and fourthLayout come from
   * second_layout_2, third_layout_2 and fourth_layout_2.
   */
  public final LinearLayout firstLayout;
  
  public final LinearLayout secondLayout;
  
  public final LinearLayout thirdLayout;
  
  public final LinearLayout fourthLayout;
  
  public final NetworkContentView contentView;
  
  /**
   * Filled from R.id.first_text_view_3, while secondTextView comes from R.id.text_view and
   * thirdTextView from R.id.label.
   */
  public final TextView firstTextView;
  
  public final TextView secondTextView;
  
  public final TextView thirdTextView;
  
  public DialogReportOpinionBinding(FrameLayout rootView, TextView titleView, AppCompatButton button, EditText firstTextInput, EditText secondTextInput, EditText thirdTextInput, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, NetworkContentView contentView, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.button = button;
    this.firstTextInput = firstTextInput;
    this.secondTextInput = secondTextInput;
    this.thirdTextInput = thirdTextInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.contentView = contentView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
  
  public static DialogReportOpinionBinding bind(View rootView) {
    int id;
    // Checks run in the order the fields are declared, with four extra ids interleaved. For
    // example, if third_text_input and option_es are both missing, the error names
    // third_text_input, because it is checked first.
    TextView textView = (TextView)ViewBindings.findChildViewById(rootView, R.id.title_view);
    if (textView == null) {
      id = R.id.title_view;
    } else {
      AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.button_2);
      if (appCompatButton == null) {
        id = R.id.button_2;
      } else {
        EditText editText = (EditText)ViewBindings.findChildViewById(rootView, R.id.first_text_input);
        if (editText == null) {
          id = R.id.first_text_input;
        } else {
          EditText editText1 = (EditText)ViewBindings.findChildViewById(rootView, R.id.second_text_input);
          if (editText1 == null) {
            id = R.id.second_text_input;
          } else {
            EditText editText2 = (EditText)ViewBindings.findChildViewById(rootView, R.id.third_text_input);
            if (editText2 == null) {
              id = R.id.third_text_input;
            } else if ((LinearLayout)ViewBindings.findChildViewById(rootView, R.id.linear_layout_6) == null) {
              id = R.id.linear_layout_6;
            } else {
              LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.first_layout);
              if (linearLayout1 == null) {
                id = R.id.first_layout;
              } else if ((LinearLayout)ViewBindings.findChildViewById(rootView, R.id.linear_layout_9) == null) {
                id = R.id.linear_layout_9;
              } else {
                LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.second_layout_2);
                if (linearLayout2 == null) {
                  id = R.id.second_layout_2;
                } else {
                  LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.third_layout_2);
                  if (linearLayout3 == null) {
                    id = R.id.third_layout_2;
                  } else {
                    LinearLayout linearLayout4 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.fourth_layout_2);
                    if (linearLayout4 == null) {
                      id = R.id.fourth_layout_2;
                    } else {
                      NetworkContentView networkContentView = (NetworkContentView)ViewBindings.findChildViewById(rootView, R.id.network_content);
                      if (networkContentView == null) {
                        id = R.id.network_content;
                      } else if ((TextView)ViewBindings.findChildViewById(rootView, R.id.text_view_9) == null) {
                        id = R.id.text_view_9;
                      } else {
                        TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.first_text_view_3);
                        if (textView1 == null) {
                          id = R.id.first_text_view_3;
                        } else if ((TextView)ViewBindings.findChildViewById(rootView, R.id.option_es) == null) {
                          id = R.id.option_es;
                        } else {
                          TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view);
                          if (textView2 == null) {
                            id = R.id.text_view;
                          } else {
                            TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, R.id.label);
                            if (textView3 == null) {
                              id = R.id.label;
                            } else {
                              // The arguments must follow the constructor's parameter order,
                              // because many share a type; swapping two TextViews or two EditTexts
                              // would still compile. The root must be a FrameLayout, or the cast
                              // throws.
                              return new DialogReportOpinionBinding((FrameLayout)rootView, textView, appCompatButton, editText, editText1, editText2, linearLayout1, linearLayout2, linearLayout3, linearLayout4, networkContentView, textView1, textView2, textView3);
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
    // The numeric id is converted to its full resource name, for example
    // "org.garratra.midalia:id/option_es", so the message names the view.
    String str = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static DialogReportOpinionBinding inflate(LayoutInflater layoutInflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(layoutInflater, null, false);
  }
  
  @Override
  public final View getRoot() {
    return this.rootView;
  }
  
  public static DialogReportOpinionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attaching happens separately through
    // addView, so bind always gets the inflated root. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_report_opinion, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
