/*
 * Binds the internal web-view layout: inflate builds R.layout.view_internal_web_view, and bind
 * looks up a NetworkContentView and a WebView under a FrameLayout root. bind throws a
 * NullPointerException naming the first id it cannot find, checking content_view before
 * web_view_2.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ViewInternalWebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NetworkContentView networkContentView;

  @NonNull
  public final WebView webView;

  public ViewInternalWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull NetworkContentView networkContentView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.networkContentView = networkContentView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInternalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInternalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_internal_web_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInternalWebViewBinding bind(@NonNull View rootView) {
    // On failure, id names the view that was missing.
    int id;
    missingId: {
      // The content_view id fills networkContentView; it is checked first, so when both children
      // are absent the message names content_view.
      id = R.id.content_view;
      NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      // The web_view_2 id fills the webView field.
      id = R.id.web_view_2;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing child is reported before a root that is not
      // a FrameLayout.
      return new ViewInternalWebViewBinding((FrameLayout) rootView, networkContentView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
