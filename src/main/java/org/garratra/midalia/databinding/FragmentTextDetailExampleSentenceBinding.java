/*
 * Binds the fragment_text_detail_example_sentence layout, whose root is a NestedScrollView, and
 * exposes a LinearLayout content container and a SectionNetworkContentView. inflate builds the
 * tree and passes its root to bind, which looks up both children and stores them or throws naming
 * the first missing one.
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

public final class FragmentTextDetailExampleSentenceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SectionNetworkContentView networkContent;

  public FragmentTextDetailExampleSentenceBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull SectionNetworkContentView networkContent) {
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
  public static FragmentTextDetailExampleSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextDetailExampleSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the call return the layout's own root, which bind casts
    // to NestedScrollView; addView attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.fragment_text_detail_example_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextDetailExampleSentenceBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first one missing ends in the exception below.
    int id;
    missingId: {
      // contentLayout is tried before networkContent, so when both are missing the error names
      // contentLayout.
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

      // The root must be a NestedScrollView; another root type throws ClassCastException here.
      return new FragmentTextDetailExampleSentenceBinding((NestedScrollView) rootView,
          contentLayout, networkContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
