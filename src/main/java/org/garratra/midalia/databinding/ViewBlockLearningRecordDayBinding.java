/*
 * Wraps view_block_learning_record_day, a FrameLayout root with a required day TextView and a
 * required check-box icon view. bind checks those two IDs and throws a NullPointerException naming
 * the first one missing. It then fills three mutable fields with optional lookups that stay null
 * when their IDs are absent. getRoot returns the root typed as FrameLayout, so callers need no
 * cast.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewBlockLearningRecordDayBinding implements ViewBinding {
    /**
     * These three fields are set by bind after construction and are null when the layout lacks the
     * ID or when the holder was built through the constructor directly.
     */
    public TextView dayTextView;

    public CoreIconTextView tvIconFlag;

    public FrameLayout frameLayout;

  public final FrameLayout rootView;

  /**
   * The same FrameLayout object as rootView.
   */
  public final FrameLayout flRoot;

  public final TextView tvDayText;

  public final CoreIconTextView tvIconCheckBox;

  public ViewBlockLearningRecordDayBinding(FrameLayout rootView,
      FrameLayout flRoot, TextView tvDayText,
      CoreIconTextView tvIconCheckBox) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvDayText = tvDayText;
    this.tvIconCheckBox = tvIconCheckBox;
  }

  /**
   * Narrowing the return type from View to FrameLayout still satisfies ViewBinding, because Java
   * allows covariant returns.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewBlockLearningRecordDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBlockLearningRecordDayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_block_learning_record_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBlockLearningRecordDayBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookups, so a root that is not a FrameLayout fails with a
      // ClassCastException before any missing-ID check.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.tvDayText;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tvIconCheckBox;
      CoreIconTextView tvIconCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCheckBox == null) {
        break missingId;
      }

      // rootView2 is passed as both rootView and flRoot. The three assignments after construction
      // cannot fail, because a missing optional view only leaves its field null.
      ViewBlockLearningRecordDayBinding b = new ViewBlockLearningRecordDayBinding(rootView2, rootView2, tvDayText, tvIconCheckBox); b.dayTextView = ViewBindings.findChildViewById(rootView, R.id.dayTextView); b.tvIconFlag = ViewBindings.findChildViewById(rootView, R.id.tvIconFlag); b.frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout); return b;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
