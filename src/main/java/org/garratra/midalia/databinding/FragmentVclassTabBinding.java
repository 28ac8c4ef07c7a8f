/*
 * Gives typed access to the views of the fragment_vclass_tab layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child by ID and then either returns a binding holding them or throws, naming the first child
 * that is absent. Every field is final and set once by the constructor, so one binding always
 * describes one inflated tree, and getRoot returns the outer view a caller places on screen.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.InternalWebView;

public final class FragmentVclassTabBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout flActionBarAboutMe;

  public final InternalWebView internalWebView;

  public final CoreIconTextView tvIconGoBack;

  public final CoreIconTextView tvIconGoForward;

  public final CoreIconTextView tvIconMore;

  public final CoreIconTextView tvIconRefresh;

  public final CoreIconTextView tvIconShare;

  public final TextView titleText;

  /**
   * Parameters arrive in the order bind finds them. The field names do not match the layout IDs:
   * flActionBarAboutMe comes from R.id.frame_layout, and the five icon fields come from
   * text_icon2, text_icon3, third_icon_text_view, text_icon5 and text_icon6 in that order.
   */
  public FragmentVclassTabBinding(LinearLayout rootView, FrameLayout frameLayout,
      InternalWebView internalWebView, CoreIconTextView textIcon2,
      CoreIconTextView textIcon3, CoreIconTextView textIcon4,
      CoreIconTextView textIcon5, CoreIconTextView textIcon6,
      TextView titleText) {
    this.rootView = rootView;
    this.flActionBarAboutMe = frameLayout;
    this.internalWebView = internalWebView;
    this.tvIconGoBack = textIcon2;
    this.tvIconGoForward = textIcon3;
    this.tvIconMore = textIcon4;
    this.tvIconRefresh = textIcon5;
    this.tvIconShare = textIcon6;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it.
   */
  public static FragmentVclassTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVclassTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root rather than the parent; the attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_vclass_tab, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVclassTabBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBarLayout == null) {
        id = R.id.app_bar;
        break missingId;
      }

      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_layout);
      if (frameLayout == null) {
        id = R.id.frame_layout;
        break missingId;
      }

      InternalWebView internalWebView = (InternalWebView) ViewBindings.findChildViewById(rootView, R.id.internal_web_view);
      if (internalWebView == null) {
        id = R.id.internal_web_view;
        break missingId;
      }

      CoreIconTextView textIcon2 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.text_icon2);
      if (textIcon2 == null) {
        id = R.id.text_icon2;
        break missingId;
      }

      CoreIconTextView textIcon3 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.text_icon3);
      if (textIcon3 == null) {
        id = R.id.text_icon3;
        break missingId;
      }

      CoreIconTextView textIcon4 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.third_icon_text_view);
      if (textIcon4 == null) {
        id = R.id.third_icon_text_view;
        break missingId;
      }

      CoreIconTextView textIcon5 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.text_icon5);
      if (textIcon5 == null) {
        id = R.id.text_icon5;
        break missingId;
      }

      CoreIconTextView textIcon6 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.text_icon6);
      if (textIcon6 == null) {
        id = R.id.text_icon6;
        break missingId;
      }

      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new FragmentVclassTabBinding((LinearLayout) rootView, frameLayout,
          internalWebView, textIcon2, textIcon3, textIcon4, textIcon5, textIcon6, titleText);
    }
    // getResourceName gives the full resource name, so an absent title view yields a message like
    // "Missing required view with ID: <package>:id/title_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
