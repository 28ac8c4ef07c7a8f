/*
 * Binds the caption row layout holder_item_video_pro_caption, using the same inflate-then-bind
 * path as the other holders. bind requires ten ids in order and builds a holder of eleven
 * references, or throws for the first absent id. Several fields come from ids with other names:
 * timeText from R.id.countText, textView from R.id.timeText. The getters at the end either return
 * bound fields or search the root by id on every call, and bind never requires the searched views.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;
import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.midalia.R;

public final class HolderItemVideoProCaptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final LinearLayout linearContainer;

  public final ConstraintLayout rowContainer;

  /**
   * Filled from R.id.countText.
   */
  public final TextView timeText;

  /**
   * Filled from R.id.h3Text; secondIcon comes from R.id.icon and thirdIcon from R.id.secondIcon.
   */
  public final CoreIconTextView firstIcon;

  public final CoreIconTextView secondIcon;

  public final CoreIconTextView thirdIcon;

  public final CoreTextSearchTextView searchText;

  /**
   * Filled from R.id.timeText; getTvTranslatedText returns it.
   */
  public final TextView textView;

  public final View divider;

  public HolderItemVideoProCaptionBinding(ConstraintLayout rootView,
      ConstraintLayout container, LinearLayout linearContainer,
      ConstraintLayout rowContainer, TextView timeText,
      CoreIconTextView firstIcon, CoreIconTextView secondIcon,
      CoreIconTextView thirdIcon, CoreTextSearchTextView searchText,
      TextView textView, View divider) {
    this.rootView = rootView;
    this.container = container;
    this.linearContainer = linearContainer;
    this.rowContainer = rowContainer;
    this.timeText = timeText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.searchText = searchText;
    this.textView = textView;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderItemVideoProCaptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemVideoProCaptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_item_video_pro_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemVideoProCaptionBinding bind(View rootView) {
    int id;
    missingId: {
      // The root serves as container; a non-ConstraintLayout root throws ClassCastException before
      // any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Required for bind to succeed but never stored.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.rowContainer;
      ConstraintLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.h3Text;
      CoreIconTextView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      CoreIconTextView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      CoreIconTextView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.searchText;
      CoreTextSearchTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView and container end up as the same object.
      return new HolderItemVideoProCaptionBinding((ConstraintLayout) rootView, container,
          linearContainer, rowContainer, timeText, firstIcon, secondIcon, thirdIcon, searchText,
          textView, divider);
    }
    // Reached only through a break, with id still naming the first view the lookups could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The caption's original line (searchable words) and its translation. */
  public CoreTextSearchTextView getTvText() { return searchText; }
  /**
   * Same instance as textView.
   */
  public TextView getTvTranslatedText() { return textView; }
  /**
   * Not cached: each call runs findViewById on the root, which returns null when llRoot is not in
   * the inflated tree, since bind never checked this id.
   */
  public android.widget.LinearLayout getLlRoot() { return getRoot().findViewById(org.garratra.midalia.R.id.llRoot); }
  /**
   * Like getLlRoot, these getters search the tree on every call and can return null. The result is
   * cast to the declared return type, so a view of another type under the id throws
   * ClassCastException.
   */
  public android.widget.TextView getTvIconSave() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconSave); }
  public android.widget.TextView getTvIconSpeaking() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconSpeaking); }
  public android.widget.LinearLayout getLlGrammar() { return getRoot().findViewById(org.garratra.midalia.R.id.llGrammar); }
  public android.view.View getVSideBar() { return getRoot().findViewById(org.garratra.midalia.R.id.vSideBar); }
  public android.widget.TextView getTvIconExtra() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconExtra); }
}
