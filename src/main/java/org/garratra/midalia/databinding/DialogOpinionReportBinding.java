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

import org.garratra.views.NetworkContentView;

/**
 * Holds the views of one inflated layout: six buttons, one text input, two layouts and a
 * NetworkContentView. An instance exists only if every required child is found.
 */
public final class DialogOpinionReportBinding implements ViewBinding {
  public final FrameLayout rootView;
  
  public final AppCompatButton firstButton;
  
  public final AppCompatButton secondButton;
  
  public final AppCompatButton thirdButton;
  
  public final AppCompatButton fourthButton;
  
  public final AppCompatButton fifthButton;
  
  public final AppCompatButton sixthButton;
  
  public final EditText textInput;
  
  public final LinearLayout firstLayout;
  
  public final LinearLayout secondLayout;
  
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
  
  /**
   * Checks run in declaration order and end at the first missing view, so one exception reports
   * one ID even if several are absent. The root must be a FrameLayout or the cast fails.
   */
  public static DialogOpinionReportBinding bind(View rootView) {
    int id;
    AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131361976);
    if (appCompatButton == null) {
      id = 2131361976;
    } else {
      AppCompatButton appCompatButton1 = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131361977);
      if (appCompatButton1 == null) {
        id = 2131361977;
      } else {
        AppCompatButton appCompatButton2 = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131361978);
        if (appCompatButton2 == null) {
          id = 2131361978;
        } else {
          AppCompatButton appCompatButton3 = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131361979);
          if (appCompatButton3 == null) {
            id = 2131361979;
          } else {
            AppCompatButton appCompatButton4 = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131361980);
            if (appCompatButton4 == null) {
              id = 2131361980;
            } else {
              AppCompatButton appCompatButton5 = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131362007);
              if (appCompatButton5 == null) {
                id = 2131362007;
              } else {
                EditText editText = (EditText)ViewBindings.findChildViewById(rootView, 2131362395);
                if (editText == null) {
                  id = 2131362395;
                } else {
                  LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362833);
                  if (linearLayout == null) {
                    id = 2131362833;
                  } else if ((LinearLayout)ViewBindings.findChildViewById(rootView, 2131362865) == null) {
                    id = 2131362865;
                  } else {
                    LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362966);
                    if (linearLayout1 == null) {
                      id = 2131362966;
                    } else {
                      NetworkContentView networkContentView = (NetworkContentView)ViewBindings.findChildViewById(rootView, 2131363212);
                      if (networkContentView == null) {
                        id = 2131363212;
                      } else if ((TextView)ViewBindings.findChildViewById(rootView, 2131363779) == null) {
                        id = 2131363779;
                      } else if ((TextView)ViewBindings.findChildViewById(rootView, 2131364291) == null) {
                        id = 2131364291;
                      } else {
                        // Argument order must match the constructor parameters exactly. All values
                        // share a type, so a swap would still compile and bind the wrong view.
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
    // getResourceName turns the int ID back into its resource name for the message.
    String str = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static DialogOpinionReportBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }
  
  @Override
  public final View getRoot() {
    return this.rootView;
  }
  
  /**
   * Attaching is done by addView instead of by inflate. This way bind always receives the inflated
   * root, never the parent. A null parent with attachToParent set to true fails at addView.
   */
  public static DialogOpinionReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558587, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
