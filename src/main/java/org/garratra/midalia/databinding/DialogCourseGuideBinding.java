/*
 * Binds the dialog_course_guide layout, whose root must be a ConstraintLayout. bind checks five
 * required IDs in order and reports the first one missing by its resource name. The image view is
 * not part of the checked set: getImage looks it up again on every call.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogCourseGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CoreIconTextView iconTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  public DialogCourseGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
      @NonNull CoreIconTextView iconTextView, @NonNull TextView textView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.iconTextView = iconTextView;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseGuideBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break leads to an error that names that ID.
    missingId: {
      id = R.id.container;
      // The view with ID container becomes the constraintLayout field. It is separate from
      // rootView, which is the cast root.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.icon_text;
      CoreIconTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.text_view_39;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException even when all lookups succeed.
      return new DialogCourseGuideBinding((ConstraintLayout) rootView, constraintLayout,
          linearLayout, iconTextView, textView, viewPager);
    }
    // Runs only after a break, turning the failed numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Not checked by bind and not cached: each call runs findViewById from the root, and the result
   * is null if the layout has no view with ID image.
   */
  public android.widget.ImageView getImage() { return getRoot().findViewById(org.garratra.midalia.R.id.image); }
}
