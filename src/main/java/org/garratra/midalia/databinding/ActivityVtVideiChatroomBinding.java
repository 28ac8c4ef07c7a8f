/*
 * Binds the activity_vt_videi_chatroom layout and exposes only its LinearLayout root; no children
 * are looked up.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

public final class ActivityVtVideiChatroomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityVtVideiChatroomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVtVideiChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVtVideiChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root comes back here, since attachToRoot is false. If attachToParent is true and
    // parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.activity_vt_videi_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVtVideiChatroomBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws NullPointerException with the message
    // rootView instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ActivityVtVideiChatroomBinding((LinearLayout) rootView);
  }
}
