/*
 * Binds the hero-sentence-with-title-bar layout, keeping only the ConstraintLayout root and the
 * split-line view. bind still requires the title-bar TextView and the question_text
 * CoreTextSearchTextView to be present, and throws a NullPointerException naming the first id it
 * cannot find. inflate builds R.layout.view_hero_sentence_with_title_bar and passes its root to
 * bind.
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

import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.midalia.R;

public final class ViewHeroSentenceWithTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewSplitLineTitle;

  public ViewHeroSentenceWithTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewSplitLineTitle) {
    this.rootView = rootView;
    this.viewSplitLineTitle = viewSplitLineTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeroSentenceWithTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeroSentenceWithTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hero_sentence_with_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeroSentenceWithTitleBarBinding bind(@NonNull View rootView) {
    // On failure, id names the view that was missing.
    int id;
    missingId: {
      // Checked for presence only; this view goes into no field.
      id = R.id.text_view_title_bar;
      TextView textViewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBar == null) {
        break missingId;
      }

      id = R.id.question_text;
      // The view found under question_text must be a CoreTextSearchTextView; it is checked for
      // presence only and not stored.
      CoreTextSearchTextView textViewWithSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewWithSearch == null) {
        break missingId;
      }

      id = R.id.view_split_line_title;
      // Only this lookup's result is kept. Because it runs last, its id is reported only when both
      // earlier children are present.
      View viewSplitLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLineTitle == null) {
        break missingId;
      }

      // Casting after the lookups means a missing child is reported before a wrong root type.
      return new ViewHeroSentenceWithTitleBarBinding((ConstraintLayout) rootView,
          viewSplitLineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
