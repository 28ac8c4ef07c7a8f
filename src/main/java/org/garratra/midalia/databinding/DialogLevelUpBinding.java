/*
 * Inflates or binds the dialog_level_up layout and gives typed access to its views. Both inflate
 * overloads end in bind. bind looks up each required child under the root and throws a
 * NullPointerException naming the first id it cannot find. Only when every child is present does
 * it build the binding. The fields are final and set once in the constructor, so a binding holds
 * one fixed set of views from one tree.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.mvvm.view.hero.AutoRollingScrollTextView;
import org.garratra.midalia.R;

/**
 * Holds the views of the dialog_level_up layout, whose root is a FrameLayout. getRoot returns that root,
 * and only scrollText, contentLayout and button are exposed besides it.
 */
public final class DialogLevelUpBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton button;

  /**
   * Same object as rootView, because bind casts the root itself to FrameLayout instead of looking
   * up a child.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AutoRollingScrollTextView scrollText;

  @NonNull
  public final FrameLayout rootView;

  public DialogLevelUpBinding(@NonNull FrameLayout rootView,
      @NonNull AutoRollingScrollTextView scrollText, @NonNull FrameLayout contentLayout,
      @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.scrollText = scrollText;
    this.contentLayout = contentLayout;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. The view is added by
    // hand below only when asked, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.scroll_text;
      AutoRollingScrollTextView scrollText = (AutoRollingScrollTextView) ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      // This layout, the next two and the two text views below are required even though no field
      // keeps them. If any of them is absent, bind throws.
      id = R.id.identifier_layout;
      ConstraintLayout identifierLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (identifierLayout == null) {
        break missingId;
      }

      id = R.id.information_layout;
      ConstraintLayout informationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.potential_layout;
      ConstraintLayout potentialLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (potentialLayout == null) {
        break missingId;
      }

      // Cast of the root, so contentLayout and rootView are one object. A root that is not a
      // FrameLayout throws ClassCastException here, before the remaining lookups run.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.body_text;
      TextView textPotential = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPotential == null) {
        break missingId;
      }

      id = R.id.text_top_percentage;
      TextView textTopPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTopPercentage == null) {
        break missingId;
      }

      id = R.id.text_view18;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new DialogLevelUpBinding((FrameLayout) rootView, scrollText, contentLayout, button);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Searched on every call rather than held in a field. findViewById returns null when nothing
   * under the root has tvPositive, and a view of another type there fails with ClassCastException
   * at the return.
   */
  public android.widget.TextView getTvPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.tvPositive); }
}
