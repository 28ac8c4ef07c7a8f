/*
 * Binds the fragment_text_detail_related_texts layout and exposes only its NestedScrollView root.
 * bind still requires a LinearLayout with ID contentLayout and a SectionNetworkContentView with ID
 * networkContent beneath that root, so code needing them must look them up from getRoot.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import org.garratra.views.SectionNetworkContentView;
import org.garratra.midalia.R;

public final class FragmentTextDetailRelatedTextsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public FragmentTextDetailRelatedTextsBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextDetailRelatedTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextDetailRelatedTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root because attach is false; the root is added to parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_text_detail_related_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextDetailRelatedTextsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first one missing ends in the exception below.
    int id;
    // Both lookups are only presence checks; their results are dropped once they pass the null
    // test.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.networkContent;
      SectionNetworkContentView networkContent =
          (SectionNetworkContentView) ViewBindings.findChildViewById(rootView, id);
      if (networkContent == null) {
        break missingId;
      }

      // Only the root is stored, cast to NestedScrollView.
      return new FragmentTextDetailRelatedTextsBinding((NestedScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
