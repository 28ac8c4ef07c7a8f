/*
 * Gives typed access to the announcement banner layout's text view and close icon. Callers either
 * inflate the layout, which builds the view tree and hands it to bind, or pass an already inflated
 * tree to bind. bind requires both children and returns a binding only when it finds both.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewAnnouncementBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView bannerText;

  public final CoreIconTextView closeIcon;

  public ViewAnnouncementBannerBinding(ConstraintLayout rootView,
      TextView bannerText, CoreIconTextView closeIcon) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.closeIcon = closeIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewAnnouncementBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAnnouncementBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent, and the
    // addView below does the single attach. Parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_announcement_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAnnouncementBannerBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_text;
      TextView bannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // The ids are checked in this order. If only close_icon is absent, id still holds close_icon
      // when the block exits, and the message names that view.
      id = R.id.close_icon;
      CoreIconTextView closeIcon = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ViewAnnouncementBannerBinding((ConstraintLayout) rootView, bannerText, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
