/*
 * Binds fragment_hero_intro, whose ConstraintLayout root must contain an InternalWebView under
 * web_view. bind throws, naming that ID, when the view is absent. inflate inflates the layout
 * detached and delegates to bind.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.mvvm.view.InternalWebView;
import org.garratra.midalia.R;

public final class FragmentHeroIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The web view found under web_view during bind.
   */
  @NonNull
  public final InternalWebView internalWebView;

  public FragmentHeroIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull InternalWebView webView) {
    this.rootView = rootView;
    this.internalWebView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeroIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeroIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hero_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeroIntroBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.web_view;
      InternalWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after the single lookup succeeds.
      return new FragmentHeroIntroBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Searches the root's tree again on every call, using the internalWebView ID rather than
   * web_view, so its result does not depend on the internalWebView field.
   */
  public org.garratra.mvvm.view.InternalWebView getInternalWebView() { return getRoot().findViewById(org.garratra.midalia.R.id.internalWebView); }
}
