/*
 * Binds the view_controller_player layout, whose FrameLayout root holds a ProgressBar and three
 * CoreIconTextView children. bind casts the root, then finds the progress bar and the three icons
 * by ID in that order. It throws a NullPointerException naming the first one absent. The root
 * itself is stored twice, as rootView and as flBtnAction, so both fields refer to the same view.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewControllerPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final FrameLayout flBtnAction;
  @NonNull
  public final CoreIconTextView tvIconPlay;
  @NonNull
  public final CoreIconTextView tvIconPause;
  @NonNull
  public final CoreIconTextView tvIconRetry;
  @NonNull
  public final ProgressBar progressBar;
  /**
   * Parameters arrive in lookup order and the icons are stored by position: the first icon text
   * becomes tvIconPlay, the second tvIconPause and the third tvIconRetry.
   */
  public ViewControllerPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar,
      @NonNull CoreIconTextView firstIconText, @NonNull CoreIconTextView secondIconText,
      @NonNull CoreIconTextView thirdIconText) {
    this.rootView = rootView;
    this.flBtnAction = frameLayout;
    this.tvIconPlay = firstIconText;
    this.tvIconPause = secondIconText;
    this.tvIconRetry = thirdIconText;
    this.progressBar = progressBar;
  }
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewControllerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewControllerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_controller_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewControllerPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once rather than a missing-view error. This same object later fills
      // both rootView and flBtnAction.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The view under speaker0 is the one that ends up in tvIconPlay.
      id = R.id.speaker0;
      CoreIconTextView firstIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstIconText == null) {
        break missingId;
      }

      // first_icon_text fills tvIconPause, and third_icon_text, looked up next, fills tvIconRetry.
      // Renaming these IDs in the layout means changing these lookups too.
      id = R.id.first_icon_text;
      CoreIconTextView secondIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondIconText == null) {
        break missingId;
      }

      id = R.id.third_icon_text;
      CoreIconTextView thirdIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIconText == null) {
        break missingId;
      }

      return new ViewControllerPlayerBinding((FrameLayout) rootView, frameLayout, progressBar,
          firstIconText, secondIconText, thirdIconText);
    }
    // id holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
