/*
 * Binds the view_sentence layout, whose LinearLayout root must hold one text view, kept as
 * sentenceText. inflate builds the tree and passes it to bind, which fails with the missing id if
 * that view is absent and otherwise builds the binding.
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

public final class ViewSentenceBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView sentenceText;

  public ViewSentenceBinding(LinearLayout rootView, TextView sentenceText) {
    this.rootView = rootView;
    this.sentenceText = sentenceText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewSentenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSentenceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent without attaching, so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.view_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSentenceBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only way out of this block by break is a missing sentence_text.
    missingId: {
      id = R.id.sentence_text;
      TextView sentenceText = ViewBindings.findChildViewById(rootView, id);
      if (sentenceText == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a non-LinearLayout root with the text view present
      // throws ClassCastException, not NullPointerException.
      return new ViewSentenceBinding((LinearLayout) rootView, sentenceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
