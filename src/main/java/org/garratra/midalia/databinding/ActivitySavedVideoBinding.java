/*
 * Binds the saved-video layout: a LinearLayout root with an action button, a list container and a
 * back icon. inflate builds the tree and calls bind. bind requires all three ids below the root
 * and throws a NullPointerException naming the first absent one. Two further getters look views up
 * by id on each call, and bind does not check those views.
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
import androidx.appcompat.widget.AppCompatButton;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivitySavedVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CoreIconTextView backIcon;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * The three child views have distinct types, so the compiler rejects a call that passes them out
   * of order.
   */
  public ActivitySavedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull FrameLayout listContainer,
      @NonNull CoreIconTextView backIcon) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.listContainer = listContainer;
    this.backIcon = backIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params. Attaching is done by the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_saved_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    // Lookups run action_button, list_container, then back_icon. When a break happens, id holds
    // the last one tried, and that is the id the message names.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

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

      // The root is cast unchecked, so a layout whose top element is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivitySavedVideoBinding((LinearLayout) rootView, actionButton, listContainer,
          backIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Searches the whole tree, root included, on every call. Unlike the fields, this view is not
   * required by bind, so the result is null when the layout has no view with id tvBack.
   */
  public android.widget.TextView getTvBack() { return getRoot().findViewById(org.garratra.midalia.R.id.tvBack); }
  /**
   * Same per-call lookup as getTvBack, for the id btnFilter; it returns null when no such view
   * exists.
   */
  public android.widget.Button getBtnFilter() { return getRoot().findViewById(org.garratra.midalia.R.id.btnFilter); }
}
