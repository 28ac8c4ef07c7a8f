/*
 * Gives typed access to the holder_hero_item_ai_tutor_chat_summary layout: a LinearLayout root
 * with two LinearLayout children and a title TextView. The inflate overloads build the tree and
 * pass it to bind. bind finds the children by ID in order and throws, naming the first one that is
 * absent.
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

public final class HolderHeroItemAiTutorChatSummaryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final TextView titleText;

  /**
   * titleText is the view bound from R.id.title_text_17, and linearLayout1 and linearLayout2 come
   * from linear_layout1 and linear_layout2.
   */
  public HolderHeroItemAiTutorChatSummaryBinding(LinearLayout rootView,
      LinearLayout linearLayout1, LinearLayout linearLayout2,
      TextView titleText) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderHeroItemAiTutorChatSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only gives the root fitting layout params; with attachToParent true, parent
   * must be non-null or addView throws.
   */
  public static HolderHeroItemAiTutorChatSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_hero_item_ai_tutor_chat_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderHeroItemAiTutorChatSummaryBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout1);
      if (linearLayout1 == null) {
        id = R.id.linear_layout1;
        break missingId;
      }

      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout2);
      if (linearLayout2 == null) {
        id = R.id.linear_layout2;
        break missingId;
      }

      // The cast runs only once both layouts have been found; a root that is not a LinearLayout
      // then fails with a ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_17);
      if (titleText == null) {
        id = R.id.title_text_17;
        break missingId;
      }

      return new HolderHeroItemAiTutorChatSummaryBinding(rootView2, linearLayout1, linearLayout2,
          titleText);
    }
    // An absent title gives "Missing required view with ID: <package>:id/title_text_17".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
