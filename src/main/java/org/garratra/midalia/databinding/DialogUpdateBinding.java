/*
 * Wraps the dialog_update layout by building or accepting its root view and checking that six
 * child IDs exist below it. It keeps typed references to the root, the button, the content layout
 * and the message text. inflate builds the tree and hands its root to bind, which runs every check
 * and is the only shown caller of the constructor. A missing child stops bind with a
 * NullPointerException that names the resource ID it could not find.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Stores the references exactly as given, with no lookup and no null check; bind passes them in
   * only after it has found each one.
   */
  public DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // adding the view, and the attach happens below, so bind always receives the layout's own root
    // rather than the parent. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // icon_text_view, mainTitleTextView and seoul_text_view are only checked for presence and
      // are not kept in the binding, yet a layout without them still fails here.
      id = R.id.icon_text_view;
      CoreIconTextView iconTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.mainTitleTextView;
      TextView mainTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTextView == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.seoul_text_view;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Casts the root itself, so bind throws ClassCastException when given a root that is not a
      // LinearLayout.
      return new DialogUpdateBinding((LinearLayout) rootView, button, contentLayout, messageText);
    }
    // id still holds the ID that failed, because each step assigns it before its lookup;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
