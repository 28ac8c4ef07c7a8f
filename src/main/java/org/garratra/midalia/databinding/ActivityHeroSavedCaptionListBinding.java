/*
 * Holds typed references to the views of the activity_hero_saved_caption_list layout: a
 * LinearLayout root, a button, a frame and an icon text view. Callers either use inflate, which
 * creates the view tree and hands its root to bind, or call bind on a root they already have. bind
 * finds each child by ID and builds the binding. If a child is absent, it throws an exception
 * naming the first missing ID.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityHeroSavedCaptionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoreIconTextView tvBack;

  public ActivityHeroSavedCaptionListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull FrameLayout contentFrame,
      @NonNull CoreIconTextView iconView) {
    this.rootView = rootView;
    // btnFilter is filled from the view with ID action_button, and tvBack from icon_view, so field
    // names and layout IDs differ.
    this.btnFilter = actionButton;
    this.contentFrame = contentFrame;
    this.tvBack = iconView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeroSavedCaptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeroSavedCaptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout parameters,
    // and attaching happens below through addView. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_hero_saved_caption_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeroSavedCaptionListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null from ViewBindings.findChildViewById breaks out of the block, so later views are never looked up and
    // only one ID is reported.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.icon_view;
      CoreIconTextView iconView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityHeroSavedCaptionListBinding((LinearLayout) rootView, actionButton,
          contentFrame, iconView);
    }
    // Reached only through a break. getResourceName turns the failing ID into a name of the form
    // package:id/content_frame for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
