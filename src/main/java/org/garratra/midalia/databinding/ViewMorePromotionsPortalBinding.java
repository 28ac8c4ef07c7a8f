/*
 * Turns the promotions-portal layout into an object that holds its LinearLayout root and three
 * required children: an image, an inner LinearLayout container and a title. Both inflate overloads
 * end in bind, so a binding exists only once every child has been found. If any child is missing,
 * bind throws a NullPointerException naming the first missing id.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

public final class ViewMorePromotionsPortalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final LinearLayout promotionsContainer;

  @NonNull
  public final TextView portalTitle;

  public ViewMorePromotionsPortalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView promotionImage, @NonNull LinearLayout promotionsContainer,
      @NonNull TextView portalTitle) {
    this.rootView = rootView;
    this.promotionImage = promotionImage;
    this.promotionsContainer = promotionsContainer;
    this.portalTitle = portalTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMorePromotionsPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMorePromotionsPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so that it only supplies layout parameters.
    // Attachment is left to addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_more_promotions_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind is the only path that builds a binding from an already-inflated root. The checks run in
   * the order image, container, then title. If the image and the title are both absent, the
   * message names promotion_image.
   */
  @NonNull
  public static ViewMorePromotionsPortalBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.promotion_image;
      ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.promotions_container;
      LinearLayout promotionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionsContainer == null) {
        break missingId;
      }

      id = R.id.portal_title;
      TextView portalTitle = ViewBindings.findChildViewById(rootView, id);
      if (portalTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. The container field is a separate
      // child, not this root.
      return new ViewMorePromotionsPortalBinding((LinearLayout) rootView, promotionImage,
          promotionsContainer, portalTitle);
    }
    // id still holds the last id that was tried, and that is the one whose lookup failed.
    // getResourceName turns it into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
