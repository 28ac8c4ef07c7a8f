/*
 * Binds the fragment_select_language layout: a confirm button, two radio buttons and their group,
 * under a ConstraintLayout root. bind takes the root itself as the container and looks up the
 * other four views by id, stopping at the first that is missing. The get methods expose the same
 * field objects under the names their callers use.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton confirmButton;

  public final ConstraintLayout containerLayout;

  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  public final RadioGroup radioGroup;

  /**
   * No checks happen here; containerLayout and rootView are expected to be the same object, as
   * bind passes them.
   */
  public FragmentSelectLanguageBinding(ConstraintLayout rootView,
      AppCompatButton confirmButton, ConstraintLayout containerLayout,
      RadioButton firstRadioButton, RadioButton secondRadioButton,
      RadioGroup radioGroup) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.containerLayout = containerLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
  }

  /** The views under the names the language step uses. */
  public AppCompatButton getBtnConfirm() { return confirmButton; }
  /**
   * Each getter returns its field as is, with no lookup.
   */
  public RadioButton getRbZhTw() { return firstRadioButton; }
  public RadioButton getRbJaJp() { return secondRadioButton; }
  public RadioGroup getRgRegion() { return radioGroup; }
  /**
   * Returns the root layout, since bind sets containerLayout from the root.
   */
  public ConstraintLayout getClRoot() { return containerLayout; }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSelectLanguageBinding inflate(LayoutInflater inflater) {
    // Without a parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  public static FragmentSelectLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment waits for the flag, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectLanguageBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that a break reports the view that was missing. If
    // radio_group is absent, the button and both radio buttons pass and the message names
    // radio_group.
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root itself serves as the container and is taken by cast rather than by a child
      // lookup. A root that is not a ConstraintLayout therefore throws ClassCastException here,
      // before the radio buttons are checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.first_radio_button;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.second_radio_button;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This repeats the cast already done for containerLayout, so both arguments refer to the
      // same object.
      return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, confirmButton,
          containerLayout, firstRadioButton, secondRadioButton, radioGroup);
    }
    // Reached only via a break. id still holds the missing view's id, shown by name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
