/*
 * Binds the recommendation layout, a ConstraintLayout root holding an action button, a list, a
 * content layout and two title texts. bind requires all five children, checks them in a fixed
 * order and throws naming the first one that is missing. Only the button and the list are kept as
 * fields; the other three are checked for presence only.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

public final class ViewRecommendationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  public final RecyclerView recommendationList;

  public ViewRecommendationBinding(ConstraintLayout rootView,
      AppCompatButton actionButton, RecyclerView recommendationList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recommendationList = recommendationList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewRecommendationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRecommendationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The root is
    // added once below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewRecommendationBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // contentLayout, textTitle and textTitle1 must exist for bind to succeed, even though the
      // constructor takes none of them.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recommendationList;
      RecyclerView recommendationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recommendationList == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // For example, if textTitle is present but textTitle1 is absent, the block exits with id set
      // to textTitle1, so the exception names that view and not an earlier one.
      id = R.id.textTitle1;
      TextView textTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails here with ClassCastException.
      return new ViewRecommendationBinding((ConstraintLayout) rootView, actionButton,
          recommendationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
