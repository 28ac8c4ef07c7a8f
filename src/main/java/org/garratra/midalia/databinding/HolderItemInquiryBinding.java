/*
 * Binds an inquiry list row whose ConstraintLayout root also serves as contentLayout. bind checks
 * four children in order and throws an exception naming the first absent one. It stores two of
 * them under field names that differ from their ids. getSubjectText and getDateText return two of
 * the fields, and getFlUnread searches by id on each call.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class HolderItemInquiryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout replyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  public HolderItemInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout replyLayout,
      @NonNull TextView titleText, @NonNull TextView tvDate, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.replyLayout = replyLayout;
    this.titleText = titleText;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
  }

  /** The subject and date lines, under the names the inquiry list uses. */
  public TextView getSubjectText() { return tvNumber; }
  public TextView getDateText() { return tvDate; }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.holder_item_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemInquiryBinding bind(@NonNull View rootView) {
    // When a required child is missing, id still holds its resource id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before id is set.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.replyLayout;
      FrameLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      // titleText holds the child whose id is tvContent.
      id = R.id.tvContent;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // tvDate holds the child whose id is tvInquiryDate, so getDateText reads that view.
      id = R.id.tvInquiryDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast root and contentLayout are the same object.
      return new HolderItemInquiryBinding((ConstraintLayout) rootView, contentLayout, replyLayout,
          titleText, tvDate, tvNumber);
    }
    // For example, an absent replyLayout yields a message ending in id/replyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * bind never required flUnread, so this search from the root returns null when the layout lacks
   * that id.
   */
  public android.widget.FrameLayout getFlUnread() { return getRoot().findViewById(org.garratra.midalia.R.id.flUnread); }
}
