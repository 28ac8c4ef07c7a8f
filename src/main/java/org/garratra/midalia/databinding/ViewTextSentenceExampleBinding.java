/*
 * Binds the view_text_sentence_example layout, which has a LinearLayout root holding an empty-list
 * include, a sentence container and a network content view. bind finds the include by id and hands
 * it to ViewSentenceListEmptyBinding.bind, so that nested binding's checks run before the
 * remaining two lookups. Any exception from the nested bind propagates unchanged instead of
 * through this class's message.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ViewTextSentenceExampleBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Nested binding for the included empty-list layout; its views are reached through this object.
   */
  public final ViewSentenceListEmptyBinding emptyListBinding;

  public final LinearLayout llSentenceExample;

  public final NetworkContentView networkContentView;

  public ViewTextSentenceExampleBinding(LinearLayout rootView,
      ViewSentenceListEmptyBinding emptyListBinding,
      LinearLayout linearLayout, NetworkContentView networkContentView) {
    this.rootView = rootView;
    this.emptyListBinding = emptyListBinding;
    this.llSentenceExample = linearLayout;
    this.networkContentView = networkContentView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewTextSentenceExampleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTextSentenceExampleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_sentence_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTextSentenceExampleBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.empty_list;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the include's own requirements are checked first.
      // The outer null check only confirms that the include's root exists.
      ViewSentenceListEmptyBinding emptyListBinding = ViewSentenceListEmptyBinding.bind(emptyList);

      id = R.id.sentence_linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.network_content_view;
      NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ViewTextSentenceExampleBinding((LinearLayout) rootView, emptyListBinding,
          linearLayout, networkContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
