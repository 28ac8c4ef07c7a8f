/*
 * Binds view_modify_caption_font_size and exposes only its LinearLayout root. bind requires a
 * CoreIconTextView with id ga_plus and casts it but does not keep it. When that child is absent,
 * bind throws a NullPointerException naming the id.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewModifyCaptionFontSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewModifyCaptionFontSizeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModifyCaptionFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModifyCaptionFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_modify_caption_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModifyCaptionFontSizeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // ga_plus is the only required child and has no field, so code that needs it must look it up
      // from getRoot itself.
      id = R.id.ga_plus;
      CoreIconTextView gaPlus = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (gaPlus == null) {
        break missingId;
      }

      // Cast after the check; a root that is not a LinearLayout throws ClassCastException here.
      return new ViewModifyCaptionFontSizeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
