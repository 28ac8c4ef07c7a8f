/*
 * Binds the review-list layout, whose LinearLayout root holds a back icon and a container for the
 * list. inflate builds the tree and calls bind. bind looks up the two required ids below the root
 * and throws a NullPointerException naming the first absent one.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityReviewListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the view with id back_icon, which the constructor receives as backIcon.
   */
  @NonNull
  public final CoreIconTextView tvBack;

  @NonNull
  public final FrameLayout listContainer;

  public ActivityReviewListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull CoreIconTextView backIcon) {
    this.rootView = rootView;
    this.tvBack = backIcon;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the next step adds
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    // list_container is checked before back_icon, so if both are missing the message names
    // list_container.
    missingId: {
      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.back_icon;
      CoreIconTextView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityReviewListBinding((LinearLayout) rootView, listContainer, backIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
