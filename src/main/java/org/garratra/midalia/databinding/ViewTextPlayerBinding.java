/*
 * Binds the view_text_player layout, whose root is a FrameLayout. inflate creates the tree, and
 * bind finds a progress bar and three icon text views below the root, throwing at the first one
 * absent. The container field is the root itself. The four getters at the end look up an action
 * frame and the play, pause and retry icons from the root on every call.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewTextPlayerBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * bind sets this to the root view, so container and rootView refer to the same FrameLayout.
   */
  public final FrameLayout container;

  public final ProgressBar progressBar;

  public final CoreIconTextView iconTextOne;

  public final CoreIconTextView iconTextThree;

  public final CoreIconTextView iconTextTwo;

  public ViewTextPlayerBinding(FrameLayout rootView, FrameLayout container,
      ProgressBar progressBar, CoreIconTextView iconTextOne,
      CoreIconTextView iconTextThree, CoreIconTextView iconTextTwo) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.iconTextOne = iconTextOne;
    this.iconTextThree = iconTextThree;
    this.iconTextTwo = iconTextTwo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewTextPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTextPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind requires. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_text_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTextPlayerBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Cast rather than searched, because the lookup scans only below the root. A root of another
      // type throws ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.icon_text_one;
      CoreIconTextView iconTextOne = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextOne == null) {
        break missingId;
      }

      id = R.id.icon_text_three;
      CoreIconTextView iconTextThree = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextThree == null) {
        break missingId;
      }

      id = R.id.icon_text_two;
      CoreIconTextView iconTextTwo = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextTwo == null) {
        break missingId;
      }

      // The argument order follows the constructor, so iconTextThree comes before iconTextTwo. All
      // three have the same type, so a swap would compile without error.
      return new ViewTextPlayerBinding((FrameLayout) rootView, container, progressBar, iconTextOne,
          iconTextThree, iconTextTwo);
    }
    // Names the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * bind does not check these ids, so each call can return null and repeats the tree search.
   */
  public android.widget.FrameLayout getFlBtnAction() { return getRoot().findViewById(org.garratra.midalia.R.id.flBtnAction); }
  public android.widget.TextView getTvIconPlay() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPlay); }
  public android.widget.TextView getTvIconPause() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPause); }
  public android.widget.TextView getTvIconRetry() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconRetry); }
}
