package org.garratra.midalia.databinding;

import A0.u37f;
import A0.u528;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

/**
 * Binding for dialog_logout that exposes only the root. Its button, button layout and two
 * TextViews must exist, but callers reach them only through rootView.
 */
public final class DialogLogoutBinding implements u37f {
  @NonNull
  public final LinearLayout rootView;

  public DialogLogoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View ԩ() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = 2131363246;
      AppCompatButton button = (AppCompatButton) u528.ހ(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131364156;
      LinearLayout buttonLayout = (LinearLayout) u528.ހ(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = 2131365412;
      TextView textTitle = (TextView) u528.ހ(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131365471;
      TextView textSocial = (TextView) u528.ހ(rootView, id);
      if (textSocial == null) {
        break missingId;
      }

      // The children found above are discarded, and the binding keeps just the cast root.
      return new DialogLogoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
