/*
 * Binds the activity_inquiry_dialogue layout, whose root is a ConstraintLayout, to ten typed child
 * fields, among them the submit button, message input, scroll view and a NetworkContentView.
 * inflate creates the tree and delegates to bind. bind looks up fifteen IDs in a fixed order and
 * stops at the first absent one, reporting it in a NullPointerException. When all fifteen are
 * found, it passes ten of them to the constructor. The other five IDs must still be present for
 * bind to succeed, though no field holds them.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ActivityInquiryDialogueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NetworkContentView networkContentView;

  /**
   * Filled by bind from the view with ID subtitle_text, not from a title ID.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from subtitle_text3. subtitle_text2 and subtitle_text4 are only checked for presence.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from the CoreIconTextView with ID toolbar.
   */
  @NonNull
  public final CoreIconTextView iconText;

  /**
   * Filled from the TextView with ID toolbarTitle.
   */
  @NonNull
  public final TextView footerText;

  public ActivityInquiryDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull ConstraintLayout formLayout,
      @NonNull EditText messageInput, @NonNull LinearLayout footerLayout,
      @NonNull NestedScrollView scrollView, @NonNull NetworkContentView networkContentView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull CoreIconTextView iconText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.messageInput = messageInput;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.networkContentView = networkContentView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconText = iconText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_inquiry_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryDialogueBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break skips the remaining lookups and the constructor, and jumps to the code that names
    // the failing ID.
    missingId: {
      // app_bar_layout, constraintLayout2, message_layout, subtitle_text2 and subtitle_text4 are
      // required just like the stored views: if any of them is absent, bind throws.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.form_layout;
      ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.message_input_edittext;
      EditText messageInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.message_layout;
      ConstraintLayout messageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.networkContentView;
      NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text2;
      TextView subtitleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText2 == null) {
        break missingId;
      }

      id = R.id.subtitle_text3;
      TextView subtitleText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText3 == null) {
        break missingId;
      }

      id = R.id.subtitle_text4;
      TextView subtitleText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoreIconTextView toolbar = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Arguments are positional. subtitleText goes to titleText, subtitleText3 to subtitleText,
      // toolbar to iconText and toolbarTitle to footerText. Reordering them here changes which
      // view each field holds, and the compiler cannot catch it where the types match.
      return new ActivityInquiryDialogueBinding((ConstraintLayout) rootView, submitButton,
          formLayout, messageInput, footerLayout, scrollView, networkContentView,
          subtitleText, subtitleText3, toolbar, toolbarTitle);
    }
    // For example, if form_layout is absent, id still holds R.id.form_layout after the break, so
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
