package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

/**
 * Holds the root LinearLayout and four of the seven views that bind requires.
 */
public final class HolderItemPronunciationChallengeCommentRecordBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton recordButton;

  public final CoreIconTextView firstIconTextView;

  public final CoreIconTextView secondIconTextView;

  public final TextView recordTextView;

  /**
   * Both CoreIconTextView arguments share a type, so swapping them still compiles but binds the
   * wrong views.
   */
  public HolderItemPronunciationChallengeCommentRecordBinding(LinearLayout rootView,
      AppCompatButton recordButton, CoreIconTextView firstIconTextView,
      CoreIconTextView secondIconTextView, TextView recordTextView) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.firstIconTextView = firstIconTextView;
    this.secondIconTextView = secondIconTextView;
    this.recordTextView = recordTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  // The buttons under the names the comment adapter uses.
  public CoreIconTextView getBtnBuyPro() { return secondIconTextView; }
  public CoreIconTextView getTvIconAnalysisGuide() { return firstIconTextView; }

  public static HolderItemPronunciationChallengeCommentRecordBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout root. A true flag with a null parent
   * throws.
   */
  public static HolderItemPronunciationChallengeCommentRecordBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558733, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in order, and the first absent id is the one reported. A root that is not a
   * LinearLayout fails with ClassCastException only after all lookups succeed.
   */
  public static HolderItemPronunciationChallengeCommentRecordBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = 2131363212;
      AppCompatButton recordButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // This ConstraintLayout is required, so a missing one fails the bind, even though the
      // binding keeps no field for it.
      id = 2131363338;
      ConstraintLayout progressBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364886;
      TextView firstTextViewChild1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextViewChild1 == null) {
        break missingId;
      }

      // The icon views at 2131365091 and 2131365092 become firstIconTextView and
      // secondIconTextView.
      id = 2131365091;
      CoreIconTextView firstIconTextViewChild1 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstIconTextViewChild1 == null) {
        break missingId;
      }

      id = 2131365092;
      CoreIconTextView secondIconTextViewChild1 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondIconTextViewChild1 == null) {
        break missingId;
      }

      id = 2131365351;
      TextView recordTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordTextView == null) {
        break missingId;
      }

      // This text view is checked for presence only. It is not passed to the constructor.
      id = 2131365359;
      TextView secondTextViewChild1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextViewChild1 == null) {
        break missingId;
      }

      return new HolderItemPronunciationChallengeCommentRecordBinding((LinearLayout) rootView,
          recordButton, firstIconTextViewChild1, secondIconTextViewChild1, recordTextView);
    }
    // The message names the id that was last assigned, which is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public android.widget.TextView getTvIconAction() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconAction); }
}
