/*
 * Binds the fragment_select_toeic layout under a ConstraintLayout root. bind finds the start
 * button, a frame container, a NetworkContentView, a list, a title and a bottom divider, in that
 * order, and fails with the first missing id. The root itself doubles as the container layout.
 * getBtnEnter and getClRoot expose the stored button and container under other names.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class FragmentSelectToeicBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton startButton;

  public final ConstraintLayout containerLayout;

  public final FrameLayout frameContainer;

  public final NetworkContentView networkContentView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final View dividerView;

  /**
   * Stores the views as given; only bind ensures that none is null and that containerLayout is the
   * root.
   */
  public FragmentSelectToeicBinding(ConstraintLayout rootView,
      AppCompatButton startButton, ConstraintLayout containerLayout,
      FrameLayout frameContainer, NetworkContentView networkContentView,
      RecyclerView recyclerView, TextView titleText, View dividerView) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.containerLayout = containerLayout;
    this.frameContainer = frameContainer;
    this.networkContentView = networkContentView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  /** The views under the names the grade step uses. */
  public AppCompatButton getBtnEnter() { return startButton; }
  /**
   * Returns the same object as rootView, because bind fills both from the root view.
   */
  public ConstraintLayout getClRoot() { return containerLayout; }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSelectToeicBinding inflate(LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentSelectToeicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. Attachment is a separate step that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_toeic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectToeicBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored just before its lookup, so a break carries out the missing one. With
    // tv_title absent, four earlier lookups pass and the message names tv_title.
    missingId: {
      id = R.id.start_button;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up among its children. A non-ConstraintLayout root
      // throws ClassCastException here, right after the start button check.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.network_content_view;
      NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The bottom divider is the last required view, and its field is called dividerView.
      id = R.id.view_divider_bottom;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeeded. rootView and containerLayout end up
      // the same object.
      return new FragmentSelectToeicBinding((ConstraintLayout) rootView, startButton,
          containerLayout, frameContainer, networkContentView, recyclerView, titleText,
          dividerView);
    }
    // This is reached only via a break. getResourceName gives the missing view's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
