/*
 * Binds the view_tooltips_template layout under a LinearLayout root. inflate builds the tree, and
 * bind checks four children in order, throwing at the first one missing. It then stores the root
 * and three text views. getTvOK hands back one of those stored text views under another name.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class ViewTooltipsTemplateBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView footerText;

  /**
   * Holds the view found under R.id.tooltip_subtitle_text. getTvOK returns this same TextView, so
   * both names reach one view.
   */
  public final TextView subtitleText;

  public final TextView titleText;

  public ViewTooltipsTemplateBinding(LinearLayout rootView, TextView footerText,
      TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /** The tooltip's button, under the name the tour uses. */
  public TextView getTvOK() { return subtitleText; }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewTooltipsTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTooltipsTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_tooltips_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTooltipsTemplateBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // A required child: if it is missing, bind throws with this id's name before any text view
      // is checked.
      id = R.id.tooltip_linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tooltip_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The search stays below this root, so title_text used in other layouts does not match views
      // outside this tree.
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewTooltipsTemplateBinding((LinearLayout) rootView, footerText, subtitleText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
