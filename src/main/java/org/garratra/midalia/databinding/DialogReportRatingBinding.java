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

/**
 * Holds the views of one inflated layout, including a rating bar and two text views. Every child
 * looked up in bind is kept in a field.
 */
public final class DialogReportRatingBinding implements ViewBinding {
  public final FrameLayout rootView;
  
  public final AppCompatButton button;
  
  public final EditText textInput;
  
  public final LinearLayout layout;
  
  public final NetworkContentView contentView;
  
  public final AppCompatRatingBar ratingBar;
  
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
  
  /**
   * Lookups run in a fixed order and stop at the first missing view, so the exception names that
   * ID alone. The root must be a FrameLayout or the cast fails.
   */
  public static DialogReportRatingBinding bind(View rootView) {
    int id;
    AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131362007);
    if (appCompatButton == null) {
      id = 2131362007;
    } else {
      EditText editText = (EditText)ViewBindings.findChildViewById(rootView, 2131362391);
      if (editText == null) {
        id = 2131362391;
      } else {
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362833);
        if (linearLayout == null) {
          id = 2131362833;
        } else {
          NetworkContentView networkContentView = (NetworkContentView)ViewBindings.findChildViewById(rootView, 2131363212);
          if (networkContentView == null) {
            id = 2131363212;
          } else {
            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar)ViewBindings.findChildViewById(rootView, 2131363338);
            if (appCompatRatingBar == null) {
              id = 2131363338;
            } else {
              TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131363779);
              if (textView1 == null) {
                id = 2131363779;
              } else {
                TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131364291);
                if (textView2 == null) {
                  id = 2131364291;
                } else {
                  // firstTextView and secondTextView share a type. Swapping them here would
                  // compile but bind each field to the other view.
                  return new DialogReportRatingBinding((FrameLayout)rootView, appCompatButton, editText, linearLayout, networkContentView, appCompatRatingBar, textView1, textView2);
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    String str = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static DialogReportRatingBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }
  
  @Override
  public final View getRoot() {
    return this.rootView;
  }
  
  /**
   * Attaching is done through addView rather than inflate, so bind receives the inflated root and
   * not the parent. Parent must be non-null when attachToParent is true.
   */
  public static DialogReportRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_rating, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
