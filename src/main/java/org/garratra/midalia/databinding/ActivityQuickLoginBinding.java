/*
 * Gives typed access to the views of the quick sign-in layout: a FrameLayout root holding a
 * third-party sign-in view, icons and text links. Inflating goes through bind, which requires
 * thirteen ids to be present but keeps only four of those views plus the root. When an id is
 * absent, bind throws naming the first one. The getters at the end add the names the sign-in
 * screen uses: one returns a stored view and two search the tree on each call.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.login.ThirdPartyLoginView;

public final class ActivityQuickLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from the view with id icon_view. getTvIconClose returns this same object.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ThirdPartyLoginView thirdPartyLoginView;

  /**
   * Bound from the view with id icon_text.
   */
  @NonNull
  public final CoreIconTextView tvBack;

  /**
   * Bound from the view with id tv_look_around.
   */
  @NonNull
  public final TextView tvLookAround;

  public ActivityQuickLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ThirdPartyLoginView thirdPartyLoginView, @NonNull CoreIconTextView tvBack,
      @NonNull TextView tvLookAround) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.thirdPartyLoginView = thirdPartyLoginView;
    this.tvBack = tvBack;
    this.tvLookAround = tvLookAround;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is passed to bind, and attaching is done by hand. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Only icon_view, third_party_login_view, icon_text and tv_look_around are kept. The other
      // nine lookups are existence checks whose results are dropped, yet any absent one still
      // stops binding.
      id = R.id.constraint_layout2;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.third_party_login_view;
      ThirdPartyLoginView thirdPartyLoginView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyLoginView == null) {
        break missingId;
      }

      // The three text views and the three included icon views after this one are discarded once
      // found; they matter only as required parts of the layout.
      id = R.id.first_text_view_5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.second_text_view_4;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.inflate_include_first;
      CoreIconTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.inflate_include_second;
      CoreIconTextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.inflate_include_third;
      CoreIconTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.icon_text;
      CoreIconTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_around;
      TextView tvLookAround = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAround == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups pass, so a wrong root type shows up
      // as a ClassCastException only when every id was found.
      return new ActivityQuickLoginBinding((FrameLayout) rootView, ivClose, thirdPartyLoginView,
          tvBack, tvLookAround);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The names the quick sign-in screen uses: its close icon, its picture and its account sign-in link.
  public ImageView getTvIconClose() { return ivClose; }
  /**
   * Both getters search from the root on each call. bind does not check ivImage or
   * tvVTAccountLogin, so when a view is absent its getter returns null instead of failing at bind
   * time.
   */
  public ImageView getIvImage() { return rootView.findViewById(org.garratra.midalia.R.id.ivImage); }
  public TextView getTvVTAccountLogin() { return rootView.findViewById(org.garratra.midalia.R.id.tvVTAccountLogin); }
}
