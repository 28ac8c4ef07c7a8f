/*
 * Binds the web-screen layout, a root LinearLayout holding an AppBarLayout, an InternalWebView, a
 * CoreIconTextView and a TextView. Inflation goes through bind, which looks up the four children
 * in a fixed order and throws on the first one that is absent. The getters at the end return the
 * same field objects under other names, so both sets of names refer to the same views.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.InternalWebView;
import org.garratra.midalia.R;

public final class ActivityWebBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final InternalWebView webView;

  /**
   * Filled from the webIconTextView ID, just as textView below comes from titleTextView, so these
   * field names do not match their layout IDs.
   */
  public final CoreIconTextView iconTextView;

  public final TextView textView;

  public ActivityWebBinding(LinearLayout rootView, AppBarLayout appBarLayout,
      InternalWebView webView, CoreIconTextView iconTextView,
      TextView textView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.webView = webView;
    this.iconTextView = iconTextView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent may be null and only supplies layout parameters; with
    // true it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebBinding bind(View rootView) {
    // Checks each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      InternalWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ID differs from the field name, so renaming either side means updating this lookup as
      // well.
      id = R.id.webIconTextView;
      CoreIconTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: app bar, web view, icon view, then the
      // title TextView.
      return new ActivityWebBinding((LinearLayout) rootView, appBarLayout, webView, iconTextView,
          textView);
    }
    // id names whichever of the four lookups broke out first, e.g. ":id/webView" when the app bar
    // exists but the web view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The names the web screens use for the same views.
  public InternalWebView getInternalWebView() { return webView; }
  /**
   * Returns the stored field rather than searching the hierarchy again, so it is the same object
   * as iconTextView, and getToolbar likewise returns appBarLayout.
   */
  public CoreIconTextView getTvIconBack() { return iconTextView; }
  public AppBarLayout getToolbar() { return appBarLayout; }
}
