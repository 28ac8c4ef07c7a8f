/*
 * Inflates or binds the dialog_loading layout, whose root is a FrameLayout, and exposes the
 * container and content view found under it. bind checks container, content_view and progress_bar
 * in that order and throws on the first one missing. inflate hands its new tree to bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NetworkContentView networkContent;

  @NonNull
  public final FrameLayout rootView;

  public DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull NetworkContentView networkContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.networkContent = networkContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      NetworkContentView networkContent = (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
      if (networkContent == null) {
        break missingId;
      }

      // The progress bar must exist for bind to succeed, though no field holds it.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This root cast throws ClassCastException if bind is given a root that is not a
      // FrameLayout.
      return new DialogLoadingBinding((FrameLayout) rootView, contentLayout, networkContent);
    }
    // id holds the lookup that failed; for example, a layout without a container child yields a
    // message naming container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
