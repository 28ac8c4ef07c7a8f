/*
 * Binds the inflated view_bottom_video_player layout to typed references: inflate builds the view
 * tree and hands its root to bind, which looks up six required children by ID and wraps them, with
 * the root, in a holder whose fields are all final. The root is the ConstraintLayout stored as
 * both rootView and container, so those two fields always refer to the same object. A missing
 * child stops bind with a NullPointerException naming its resource, so a returned binding has
 * every field non-null. The getters at the end return these same fields under the names the player
 * code uses.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.mvvm.view.videopro.VideoChangeCaptionLanguageButton;
import org.garratra.midalia.R;

public final class ViewBottomVideoPlayerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final CoreIconTextView firstIconText;

  public final CoreIconTextView fourthIconText;

  public final VideoChangeCaptionLanguageButton languageButton;

  public final TextPlayer player;

  public final CoreIconTextView secondIconText;

  public final CoreIconTextView thirdIconText;

  /**
   * Parameters come in icon order, first to fourth, while the fields are assigned in another
   * order, so callers must pass arguments in the order declared here.
   */
  public ViewBottomVideoPlayerBinding(ConstraintLayout rootView,
      ConstraintLayout container, CoreIconTextView firstIconText,
      CoreIconTextView secondIconText, CoreIconTextView thirdIconText,
      CoreIconTextView fourthIconText,
      VideoChangeCaptionLanguageButton languageButton, TextPlayer player) {
    this.rootView = rootView;
    this.container = container;
    this.firstIconText = firstIconText;
    this.fourthIconText = fourthIconText;
    this.languageButton = languageButton;
    this.player = player;
    this.secondIconText = secondIconText;
    this.thirdIconText = thirdIconText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewBottomVideoPlayerBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ViewBottomVideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from it;
    // attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_bottom_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBottomVideoPlayerBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // id is reassigned before each lookup so that, on a break, it holds the ID of the child that
      // was missing; for example, with third_icon_text absent the message names third_icon_text
      // and the fourth and later lookups never run.
      id = R.id.first_icon_text;
      CoreIconTextView firstIconText = ViewBindings.findChildViewById(rootView, id);
      if (firstIconText == null) {
        break missingId;
      }

      id = R.id.second_icon_text;
      CoreIconTextView secondIconText = ViewBindings.findChildViewById(rootView, id);
      if (secondIconText == null) {
        break missingId;
      }

      id = R.id.third_icon_text;
      CoreIconTextView thirdIconText = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconText == null) {
        break missingId;
      }

      id = R.id.fourth_icon_text;
      CoreIconTextView fourthIconText = ViewBindings.findChildViewById(rootView, id);
      if (fourthIconText == null) {
        break missingId;
      }

      id = R.id.language_button;
      VideoChangeCaptionLanguageButton languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.player;
      TextPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      return new ViewBottomVideoPlayerBinding(container, container, firstIconText,
          secondIconText, thirdIconText, fourthIconText, languageButton, player);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The views under the names the player's code calls them: previous, play, next and more, in layout order. */
  public ConstraintLayout getClBottomController() { return container; }
  public CoreIconTextView getTvIconPrevious() { return firstIconText; }
  public CoreIconTextView getTvIconPlay() { return secondIconText; }
  public CoreIconTextView getTvIconNext() { return thirdIconText; }
  public CoreIconTextView getTvIconMore() { return fourthIconText; }
  public VideoChangeCaptionLanguageButton getVideoChangeCaptionLanguageButton() { return languageButton; }
  public TextPlayer getVocabulariesTextPlayer() { return player; }
}
