/*
 * Holds the FrameLayout root of view_ai_tutor_chat_web_view together with its NetworkContentView
 * and WebView children. inflate builds the tree. bind resolves both children by ID in that order
 * and throws a NullPointerException with the resource name of the first one not found. The
 * returned holder keeps direct references, so callers avoid repeated lookups.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ViewAiTutorChatWebViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * The view found under R.id.networkContentView.
   */
  public final NetworkContentView networkContentView;

  /**
   * The view found under R.id.webView.
   */
  public final WebView webView;

  public ViewAiTutorChatWebViewBinding(FrameLayout rootView,
      NetworkContentView networkContentView, WebView webView) {
    this.rootView = rootView;
    this.networkContentView = networkContentView;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAiTutorChatWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAiTutorChatWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ai_tutor_chat_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * networkContentView is looked up before webView, so when both are absent the message names
   * networkContentView. The root cast runs last, after both children are found.
   */
  public static ViewAiTutorChatWebViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.networkContentView;
      NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ViewAiTutorChatWebViewBinding((FrameLayout) rootView, networkContentView, webView);
    }
    // Reachable only via break, at which point id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
