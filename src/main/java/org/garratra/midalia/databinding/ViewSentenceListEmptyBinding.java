package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class ViewSentenceListEmptyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ivSentenceEmpty;

  public ViewSentenceListEmptyBinding(LinearLayout rootView,
      ImageView noSentencesImage) {
    this.rootView = rootView;
    this.ivSentenceEmpty = noSentencesImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewSentenceListEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSentenceListEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sentence_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires both the image and the text view with id R.id.record_text_view_2, though only the image is stored.
   * If either is missing, bind throws, naming the first one absent in lookup order.
   */
  public static ViewSentenceListEmptyBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_sentences_image;
      ImageView noSentencesImage = ViewBindings.findChildViewById(rootView, id);
      if (noSentencesImage == null) {
        break missingId;
      }

      id = R.id.record_text_view_2;
      TextView recordTextView = ViewBindings.findChildViewById(rootView, id);
      if (recordTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is only noticed after both children are
      // found.
      return new ViewSentenceListEmptyBinding((LinearLayout) rootView, noSentencesImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
