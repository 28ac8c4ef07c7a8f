/*
 * Binds the views of the dialog_report_rating layout to typed final fields: a button, a text
 * input, a layout, a NetworkContentView, an AppCompatRatingBar and two text views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each required child in a
 * fixed nested order. Every view it checks is also stored, and construction happens only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.AppCompatRatingBar;

import androidx.viewbinding.ViewBinding;

import org.garratra.views.NetworkContentView;

public final class DialogReportRatingBinding implements ViewBinding {
  public final FrameLayout rootView;
  
  /**
   * Filled from R.id.sixth_button; textInput comes from R.id.text_input and layout from
   * R.id.first_layout.
   */
  public final AppCompatButton button;
  
  public final EditText textInput;
  
  public final LinearLayout layout;
  
  /**
   * Filled from R.id.network_content.
   */
  public final NetworkContentView contentView;
  
  /**
   * Filled from R.id.rating_bar.
   */
  public final AppCompatRatingBar ratingBar;
  
  /**
   * Filled from R.id.first_text_view_2; secondTextView below comes from R.id.label.
   */
  public final TextView firstTextView;
  
  public final TextView secondTextView;
  
  public DialogReportRatingBinding(FrameLayout rootView, AppCompatButton button, EditText textInput, LinearLayout layout, NetworkContentView contentView, AppCompatRatingBar ratingBar, TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.button = button;
    this.textInput = textInput;
    this.layout = layout;
    this.contentView = contentView;
    this.ratingBar = ratingBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
  
  public static DialogReportRatingBinding bind(View rootView) {
    int id;
    // Order matters only for the error: if rating_bar and label are both missing, the exception
    // names rating_bar, because it is checked earlier.
    AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.sixth_button);
    if (appCompatButton == null) {
      id = R.id.sixth_button;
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
            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar)ViewBindings.findChildViewById(rootView, R.id.rating_bar);
            if (appCompatRatingBar == null) {
              id = R.id.rating_bar;
            } else {
              TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.first_text_view_2);
              if (textView1 == null) {
                id = R.id.first_text_view_2;
              } else {
                TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.label);
                if (textView2 == null) {
                  id = R.id.label;
                } else {
                  // The two TextView arguments share a type, so their order here is what keeps
                  // first_text_view_2 in firstTextView and label in secondTextView. The root must
                  // be a FrameLayout, or the cast throws.
                  return new DialogReportRatingBinding((FrameLayout)rootView, appCompatButton, editText, linearLayout, networkContentView, appCompatRatingBar, textView1, textView2);
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // The message carries the full resource name, for example
    // "org.garratra.midalia:id/rating_bar", rather than the numeric id.
    String str = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static DialogReportRatingBinding inflate(LayoutInflater layoutInflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(layoutInflater, null, false);
  }
  
  @Override
  public final View getRoot() {
    return this.rootView;
  }
  
  public static DialogReportRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps bind working on the dialog's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_report_rating, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
