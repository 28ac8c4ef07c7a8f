/*
 * Binds view_block_learning_record, whose LinearLayout root holds a days block, three row layouts
 * and several text views. bind first checks nine required IDs in a fixed order and throws a
 * NullPointerException naming the first one missing. It then builds the holder and fills eight
 * mutable fields with optional lookups that may yield null. Two getters search the tree again on
 * every call. The mutable fields are set only by bind, so a holder built directly through the
 * constructor leaves them null.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewBlockLearningRecordBinding implements ViewBinding {
    /**
     * The eight non-final fields are assigned after construction from optional lookups; each stays
     * null when the layout lacks the matching ID, so check before use.
     */
    public LinearLayout llRoot;

    public LinearLayout secondLayout;

    public TextView tvLoginHint;

    public TextView labelView;

    public LinearLayout llCountDays;

    public LinearLayout llLoginHintButton;

    public TextView valueView;

    public TextView tvDay;

  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.daysBlock.
   */
  public final FrameLayout frameLayout;

  /**
   * linearLayout, linearLayout2 and linearLayout3 hold the views with IDs llLatestNewArticle,
   * llLikedVideos and llSavedVocabulary, in that order.
   */
  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  /**
   * Receives the same LinearLayout object as rootView.
   */
  public final LinearLayout linearLayoutRoot;

  /**
   * Holds the view with ID tvDayText, not one with ID titleView.
   */
  public final TextView titleView;

  public final TextView tvCount;

  public final TextView tvDaysLabel;

  public final TextView tvDaysNum;

  public ViewBlockLearningRecordBinding(LinearLayout rootView,
      FrameLayout frameLayout, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayoutRoot, TextView titleView,
      TextView tvCount, TextView tvDaysLabel, TextView tvDaysNum) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutRoot = linearLayoutRoot;
    this.titleView = titleView;
    this.tvCount = tvCount;
    this.tvDaysLabel = tvDaysLabel;
    this.tvDaysNum = tvDaysNum;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBlockLearningRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBlockLearningRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_block_learning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required lookups run daysBlock, headerLayout, llLatestNewArticle, llLikedVideos,
   * llSavedVocabulary, then tvDayText, tvCount, tvDaysLabel and tvDaysNum. For example, if only
   * tvCount is missing, the first six succeed, id becomes R.id.tvCount, and the message names
   * tvCount.
   */
  public static ViewBlockLearningRecordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.daysBlock;
      FrameLayout daysBlock = ViewBindings.findChildViewById(rootView, id);
      if (daysBlock == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // headerLayout must exist for bind to succeed, but it is not passed to the constructor.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.llLatestNewArticle;
      LinearLayout llLatestNewArticle = ViewBindings.findChildViewById(rootView, id);
      if (llLatestNewArticle == null) {
        break missingId;
      }

      id = R.id.llLikedVideos;
      LinearLayout llLikedVideos = ViewBindings.findChildViewById(rootView, id);
      if (llLikedVideos == null) {
        break missingId;
      }

      id = R.id.llSavedVocabulary;
      LinearLayout llSavedVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (llSavedVocabulary == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout but has the five
      // earlier children fails here with a ClassCastException before the text views are checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tvDayText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDaysLabel;
      TextView tvDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLabel == null) {
        break missingId;
      }

      id = R.id.tvDaysNum;
      TextView tvDaysNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysNum == null) {
        break missingId;
      }

      // The root fills both rootView and linearLayoutRoot. The eight optional lookups after
      // construction never break out of the block, so a missing one just leaves its field null and
      // bind still returns the holder.
      ViewBlockLearningRecordBinding b = new ViewBlockLearningRecordBinding(rootView2, daysBlock, llLatestNewArticle,
          llLikedVideos, llSavedVocabulary, rootView2, titleView, tvCount, tvDaysLabel, tvDaysNum); b.llRoot = ViewBindings.findChildViewById(rootView, R.id.llRoot); b.secondLayout = ViewBindings.findChildViewById(rootView, R.id.secondLayout); b.tvLoginHint = ViewBindings.findChildViewById(rootView, R.id.tvLoginHint); b.labelView = ViewBindings.findChildViewById(rootView, R.id.labelView); b.llCountDays = ViewBindings.findChildViewById(rootView, R.id.llCountDays); b.llLoginHintButton = ViewBindings.findChildViewById(rootView, R.id.llLoginHintButton); b.valueView = ViewBindings.findChildViewById(rootView, R.id.valueView); b.tvDay = ViewBindings.findChildViewById(rootView, R.id.tvDay); return b;
    }
    // id holds the required lookup that returned null; the optional ones never reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the fields, these getters search from the root on every call and return null if the ID
   * is absent.
   */
  public android.widget.TextView getDayTextView() { return getRoot().findViewById(org.garratra.midalia.R.id.dayTextView); }
  public android.widget.TextView getTvIconFlag() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconFlag); }
}
