/*
 * Wraps the English extended-question title layout: inflate builds
 * R.layout.view_extend_question_title_en, and bind fills a binding with the root, a title TextView
 * and a split-line View. bind throws a NullPointerException naming the first required id it cannot
 * find. getTitleText exposes the same title view as the public field.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewExtendQuestionTitleEnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewSplitLineTitle;

  public ViewExtendQuestionTitleEnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitle, @NonNull View viewSplitLineTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.viewSplitLineTitle = viewSplitLineTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExtendQuestionTitleEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExtendQuestionTitleEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_extend_question_title_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExtendQuestionTitleEnBinding bind(@NonNull View rootView) {
    // On failure, id names the view that was missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported: if both children are missing, the message
      // names text_view_title.
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_split_line_title;
      // Looked up as a plain View, so any view type with this id is accepted.
      View viewSplitLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLineTitle == null) {
        break missingId;
      }

      return new ViewExtendQuestionTitleEnBinding(root, textViewTitle,
          viewSplitLineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as the textViewTitle field.
   */
  public TextView getTitleText() { return textViewTitle; }
}
