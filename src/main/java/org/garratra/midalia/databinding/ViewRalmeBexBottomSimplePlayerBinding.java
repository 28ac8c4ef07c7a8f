/*
 * Binds the view_caption_review_bottom_simple_player layout to a ConstraintLayout root with a
 * LinearLayout and two CoreIconTextView children, all required. bind finds them in the order
 * linear layout, first icon, second icon, and throws a NullPointerException naming the first
 * absent ID. Two further getters, getTvIconPlay and getLlCaptionButton, search the tree on every
 * call instead of reading a stored field. They return null when their ID is not in the tree,
 * because bind does not check those IDs.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewRalmeBexBottomSimplePlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final CoreIconTextView firstIconText;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final CoreIconTextView secondIconText;
  /**
   * Takes the linear layout first, although the field list puts firstIconText first; each argument
   * is stored in the field of the same name.
   */
  public ViewRalmeBexBottomSimplePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull CoreIconTextView firstIconText,
      @NonNull CoreIconTextView secondIconText) {
    this.rootView = rootView;
    this.firstIconText = firstIconText;
    this.linearLayout = linearLayout;
    this.secondIconText = secondIconText;
  }
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewRalmeBexBottomSimplePlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewRalmeBexBottomSimplePlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates view_caption_review_bottom_simple_player. The parent only lends layout params, and
    // attaching follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_caption_review_bottom_simple_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewRalmeBexBottomSimplePlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linear_layout_15;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.first_icon_text;
      CoreIconTextView firstIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstIconText == null) {
        break missingId;
      }

      // The second icon is looked up under second_icon_text_2, not second_icon_text.
      id = R.id.second_icon_text_2;
      CoreIconTextView secondIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondIconText == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type shows up as ClassCastException only
      // after all three lookups succeed.
      return new ViewRalmeBexBottomSimplePlayerBinding((ConstraintLayout) rootView,
          linearLayout, firstIconText, secondIconText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Calls findViewById from the root each time. The result takes the declared return type, so a
   * view of another class under tvIconPlay throws ClassCastException when it is returned.
   */
  public android.widget.TextView getTvIconPlay() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPlay); }
  /**
   * Uses the same per-call lookup for llCaptionButton. bind does not require this ID, so callers
   * must handle a null result.
   */
  public android.widget.Button getLlCaptionButton() { return getRoot().findViewById(org.garratra.midalia.R.id.llCaptionButton); }
}
