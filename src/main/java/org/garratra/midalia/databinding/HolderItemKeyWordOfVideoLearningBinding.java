/*
 * Binds a key word row for video learning. It keeps the ConstraintLayout root, which also serves
 * as contentLayout, a key word view and a speaker line. bind checks tvKeyWord and then tvSpeaker,
 * and throws an exception naming the first absent one. The four getters at the end search by id on
 * every call rather than reading fields.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemKeyWordOfVideoLearningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoreIconTextView tvKeyWord;

  @NonNull
  public final TextView tvSpeaker;

  public HolderItemKeyWordOfVideoLearningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CoreIconTextView tvKeyWord,
      @NonNull TextView tvSpeaker) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvKeyWord = tvKeyWord;
    this.tvSpeaker = tvSpeaker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemKeyWordOfVideoLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemKeyWordOfVideoLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_item_key_word_of_video_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemKeyWordOfVideoLearningBinding bind(@NonNull View rootView) {
    // When a required child is missing, id still holds its resource id.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // If tvKeyWord is absent, the break leaves id at R.id.tvKeyWord and tvSpeaker is never
      // checked.
      id = R.id.tvKeyWord;
      CoreIconTextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      id = R.id.tvSpeaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object.
      return new HolderItemKeyWordOfVideoLearningBinding((ConstraintLayout) rootView, contentLayout,
          tvKeyWord, tvSpeaker);
    }
    // The message uses the package:type/entry form, for example ending in id/tvSpeaker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * bind did not require any of these four ids, so each getter returns null when its view is
   * absent. Results are not cached, so every call repeats the search.
   */
  public android.widget.TextView getTvIconSave() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconSave); }
  /**
   * findViewById also checks the root itself. This therefore returns the contentLayout object only
   * if the root carries the id clRoot, and otherwise a descendant or null.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getClRoot() { return getRoot().findViewById(org.garratra.midalia.R.id.clRoot); }
  public android.widget.TextView getKeywordText() { return getRoot().findViewById(org.garratra.midalia.R.id.keywordText); }
  public android.widget.TextView getLearnedStatusText() { return getRoot().findViewById(org.garratra.midalia.R.id.learnedStatusText); }
}
