/*
 * Wraps the speaking-player layout, whose FrameLayout root contains a nested FrameLayout container
 * and a TextPlayer. inflate creates the tree and may attach it, and bind then checks that both
 * children exist before building the binding. The binding keeps the root and both children as
 * final references for its whole lifetime.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.R;

public final class ViewMyCoursesSpeakingPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The inner container is distinct from rootView, even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextPlayer textPlayer;

  public ViewMyCoursesSpeakingPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull TextPlayer textPlayer) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.textPlayer = textPlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyCoursesSpeakingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyCoursesSpeakingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Adding the view happens separately, and only
    // when attachToParent is true, in which case the parent must not be null.
    View root = inflater.inflate(R.layout.view_my_courses_speaking_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyCoursesSpeakingPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // The container is looked up before the player. If both are absent, the exception names
    // player_container, because the first failed lookup ends the block.
    missingId: {
      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.text_player;
      TextPlayer textPlayer = ViewBindings.findChildViewById(rootView, id);
      if (textPlayer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. The two children found above are passed through in
      // constructor order.
      return new ViewMyCoursesSpeakingPlayerBinding((FrameLayout) rootView, playerContainer,
          textPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
