/*
 * Binds the locked course card layout, keeping its card root, its content layout and the child
 * with id view. bind looks up five children in order and throws an exception naming the first one
 * that is absent. Of these five, the binding keeps contentLayout and view. inflate builds the
 * layout detached and then calls bind on its root.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemCourseCardLockBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View view;

  public HolderItemCourseCardLockBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View view) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.view = view;
  }

  /** The selection mark, under the name the course list uses. */
  public View getVSelected() { return view; }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemCourseCardLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemCourseCardLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params. If attachToParent
    // is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.holder_item_course_card_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemCourseCardLockBinding bind(@NonNull View rootView) {
    // When a required child is missing, id still holds its resource id.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it holding the first absent
    // child's id.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The lookups below must also succeed for bind to return, although only contentLayout and
      // view are passed to the constructor.
      id = R.id.countLayout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.tvTryItOut;
      CoreIconTextView tvTryItOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTryItOut == null) {
        break missingId;
      }

      id = R.id.tvZoneInfo;
      TextView tvZoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new HolderItemCourseCardLockBinding((CardView) rootView, contentLayout, view);
    }
    // The message carries the package:type/entry resource name, for example ending in
    // id/tvZoneInfo when that child alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
