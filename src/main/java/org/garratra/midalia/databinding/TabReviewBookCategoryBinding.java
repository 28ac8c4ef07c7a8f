/*
 * Holds the LinearLayout root of tab_review_book_category and its two required TextViews. inflate
 * builds the tree and delegates to bind. bind looks up each child by ID in turn, stops at the
 * first one missing and reports its resource name in a NullPointerException.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class TabReviewBookCategoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public TabReviewBookCategoryBinding(LinearLayout rootView,
      TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TabReviewBookCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached and then calling addView means parent must be non-null whenever
   * attachToParent is true.
   */
  public static TabReviewBookCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_review_book_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the throw, with id naming that
   * lookup. For example, if secondary_textview is found but text is not, id equals R.id.text when
   * the block exits, and the message names text.
   */
  public static TabReviewBookCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.secondary_textview;
      TextView secondaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The view with ID secondary_textview becomes firstTextView and the view with ID text
      // becomes secondTextView, so the field names follow constructor order, not the layout IDs.
      return new TabReviewBookCategoryBinding(rootView2, secondaryTextview, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
