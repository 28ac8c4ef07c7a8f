/*
 * Wraps the view_pronunciation_challenge_explains layout: a ConstraintLayout root, an explanation
 * container, a CoreTextSearchTextView for the explanation and a title TextView. Both inflate paths
 * hand the new view to bind. bind verifies the three ids in order and either constructs the
 * binding or throws, naming the first absent id.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.midalia.R;

public final class ViewPronunciationChallengeExplainsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout explainContainer;

  @NonNull
  public final CoreTextSearchTextView explainText;

  @NonNull
  public final TextView titleText;

  public ViewPronunciationChallengeExplainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout explainContainer, @NonNull CoreTextSearchTextView explainText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.explainContainer = explainContainer;
    this.explainText = explainText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPronunciationChallengeExplainsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPronunciationChallengeExplainsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root rather than the parent.
    // That root is then added by hand if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pronunciation_challenge_explains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPronunciationChallengeExplainsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explain_container;
      LinearLayout explainContainer = ViewBindings.findChildViewById(rootView, id);
      if (explainContainer == null) {
        break missingId;
      }

      id = R.id.explain_text;
      CoreTextSearchTextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      // The field titleText is filled from the id explain_title, so that is the name shown when it
      // is missing.
      id = R.id.explain_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The three children are checked before the root cast, so a missing child produces the
      // NullPointerException rather than a ClassCastException.
      return new ViewPronunciationChallengeExplainsBinding((ConstraintLayout) rootView,
          explainContainer, explainText, titleText);
    }
    // For example, a layout without explain_text stops at the second lookup and reports
    // <package>:id/explain_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
