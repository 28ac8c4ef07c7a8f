/*
 * Inflates or binds the dialog_pro_guide layout, a LinearLayout root containing a button, an inner
 * layout, an icon text view and a ViewPager. bind finds each child by id and throws a
 * NullPointerException naming the first one missing. The root is cast rather than looked up and
 * serves as both rootView and contentLayout, so those two fields are one object.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogProGuideBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton button;

  /**
   * Same object as rootView, so a change made through one field shows through the other.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final CoreIconTextView iconText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout rootView;

  public DialogProGuideBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout innerLayout,
      @NonNull CoreIconTextView iconText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.innerLayout = innerLayout;
    this.iconText = iconText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.dialog_pro_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Taken from the root before any further lookup. A root that is not a LinearLayout throws
      // ClassCastException here, ahead of the missing-view check for inner_layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.inner_layout;
      LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.icon_text;
      CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The cast is to the androidx ViewPager, so a view of another type under view_pager fails
      // with ClassCastException, not the missing-view error.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogProGuideBinding((LinearLayout) rootView, button, contentLayout, innerLayout,
          iconText, viewPager);
    }
    // id still holds the failing lookup, so for a missing icon text the message names icon_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
