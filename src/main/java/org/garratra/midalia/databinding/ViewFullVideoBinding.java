/*
 * Binds the full-video layout to typed fields: inflate builds R.layout.view_full_video, and bind
 * resolves every required child by id before calling the fifteen-argument constructor. Lookups run
 * in a fixed order, and the first one that returns null ends bind with a NullPointerException
 * naming that id. Some ids are checked only for presence and end up in no field. The root
 * ConstraintLayout is stored twice, as rootView and as constraintLayoutTopToolbar, so both names
 * refer to one object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.player.BottomVideoPlayerView;
import org.garratra.midalia.R;

public final class ViewFullVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomVideoPlayerView bottomVideoPlayerView;

  @NonNull
  public final AppCompatButton buttonVideoSite;

  @NonNull
  public final ConstraintLayout conpose1;

  @NonNull
  public final ConstraintLayout conpose2;

  /**
   * Holds the root itself rather than a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTopToolbar;

  /**
   * linearLayout1 to linearLayout5 are filled in bind from ll_bottom_view, ll_collect, ll_follow,
   * ll_time and ll_time_range, in that order.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView recyclerViewLevel;

  /**
   * textViewLevel, textViewLevel2 and textViewLevel3 come from the text_view_level,
   * second_icon_text and tv_follow ids respectively.
   */
  @NonNull
  public final CoreIconTextView textViewLevel;

  @NonNull
  public final CoreIconTextView textViewLevel2;

  @NonNull
  public final CoreIconTextView textViewLevel3;

  public ViewFullVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomVideoPlayerView bottomVideoPlayerView, @NonNull AppCompatButton buttonVideoSite,
      @NonNull ConstraintLayout conpose1, @NonNull ConstraintLayout conpose2,
      @NonNull ConstraintLayout constraintLayoutTopToolbar, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull RecyclerView recyclerViewLevel, @NonNull CoreIconTextView textViewLevel,
      @NonNull CoreIconTextView textViewLevel2, @NonNull CoreIconTextView textViewLevel3) {
    this.rootView = rootView;
    this.bottomVideoPlayerView = bottomVideoPlayerView;
    this.buttonVideoSite = buttonVideoSite;
    this.conpose1 = conpose1;
    this.conpose2 = conpose2;
    this.constraintLayoutTopToolbar = constraintLayoutTopToolbar;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.recyclerViewLevel = recyclerViewLevel;
    this.textViewLevel = textViewLevel;
    this.textViewLevel2 = textViewLevel2;
    this.textViewLevel3 = textViewLevel3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_full_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullVideoBinding bind(@NonNull View rootView) {
    // On failure, id names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the id that was missing.
    // Example: if bottom_video_player_view is present but button_video_site is absent, the second
    // check breaks out, and the message names button_video_site.
    missingId: {
      id = R.id.bottom_video_player_view;
      BottomVideoPlayerView bottomVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomVideoPlayerView == null) {
        break missingId;
      }

      id = R.id.button_video_site;
      AppCompatButton buttonVideoSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoSite == null) {
        break missingId;
      }

      id = R.id.conpose1;
      ConstraintLayout conpose1 = ViewBindings.findChildViewById(rootView, id);
      if (conpose1 == null) {
        break missingId;
      }

      id = R.id.conpose2;
      ConstraintLayout conpose2 = ViewBindings.findChildViewById(rootView, id);
      if (conpose2 == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored as constraintLayoutTopToolbar. A root of
      // another type throws ClassCastException only after the first four lookups have succeeded.
      ConstraintLayout constraintLayoutTopToolbar = (ConstraintLayout) rootView;

      id = R.id.ll_bottom_view;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_time_range;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The recycler_view id fills recyclerViewLevel.
      id = R.id.recycler_view;
      RecyclerView recyclerViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLevel == null) {
        break missingId;
      }

      // Checked for presence only; the found view goes into no field, yet its absence still makes
      // bind throw.
      id = R.id.text_view_label_level_text;
      TextView textViewLabelLevelText = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelLevelText == null) {
        break missingId;
      }

      // Also checked for presence only and not passed to the constructor.
      id = R.id.core_icon_text_view;
      CoreIconTextView coreIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (coreIconTextView == null) {
        break missingId;
      }

      id = R.id.text_view_level;
      CoreIconTextView textViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevel == null) {
        break missingId;
      }

      id = R.id.second_icon_text;
      CoreIconTextView textViewLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      CoreIconTextView textViewLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevel3 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and constraintLayoutTopToolbar are the
      // same instance. The arguments follow the constructor's parameter order.
      return new ViewFullVideoBinding((ConstraintLayout) rootView, bottomVideoPlayerView,
          buttonVideoSite, conpose1, conpose2, constraintLayoutTopToolbar, linearLayout1,
          linearLayout2, linearLayout3, linearLayout4, linearLayout5, recyclerViewLevel,
          textViewLevel, textViewLevel2, textViewLevel3);
    }
    // Turns the numeric id left by the failed check into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
