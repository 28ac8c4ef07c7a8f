/*
 * Binds the dialog_delete_pronunciation_challenge_comment layout under a LinearLayout root. bind
 * requires four text views in order, keeps two and throws on the first one missing. The two action
 * text views are not checked by bind: their getters look them up on each call.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

public final class DialogDeletePronunciationChallengeCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with ID label_male.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Filled from the view with ID text.
   */
  @NonNull
  public final TextView textView2;

  public DialogDeletePronunciationChallengeCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePronunciationChallengeCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePronunciationChallengeCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_pronunciation_challenge_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePronunciationChallengeCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break from here leaves id set to label_male, so the message names that view.
      id = R.id.label_male;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Required views that are only checked, not kept as fields.
      id = R.id.body_text;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast, so a non-LinearLayout root fails with ClassCastException after all four
      // lookups succeed.
      return new DialogDeletePronunciationChallengeCommentBinding((LinearLayout) rootView,
          textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Neither getter caches or validates its view: each call searches from the root and returns null
   * when the ID is absent from the layout.
   */
  public android.widget.TextView getTvActionPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.tvActionPositive); }
  public android.widget.TextView getTvActionNegative() { return getRoot().findViewById(org.garratra.midalia.R.id.tvActionNegative); }
}
