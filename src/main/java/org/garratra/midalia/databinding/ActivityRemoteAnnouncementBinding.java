/*
 * Binds the remote announcement layout: a RelativeLayout root with a card, two images, two text
 * views and two buttons. inflate loads the layout and calls bind, which looks up seven ids in
 * order and throws naming the first one that is absent; otherwise it builds the instance. The
 * getters after the constructor expose the stored views under other names and do no lookups of
 * their own.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import org.garratra.midalia.R;

public final class ActivityRemoteAnnouncementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the view with id first_button; getBtnNegative returns it.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Bound from the view with id button; getBtnPositive returns it.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CardView cardView;

  /**
   * Bound from the view with id image; getIvDefault returns it.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  /**
   * bind passes the cast root here as well, so this field and rootView are one object.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Bound from the view with id body_text; getTvContent returns it.
   */
  @NonNull
  public final TextView tvAnnouncementTitle;

  /**
   * Bound from the view with id title_text; getTvTitle returns it.
   */
  @NonNull
  public final TextView tvAnnouncementWords;

  public ActivityRemoteAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull CardView cardView, @NonNull ImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvAnnouncementTitle,
      @NonNull TextView tvAnnouncementWords) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.relativeLayout = relativeLayout;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvAnnouncementWords = tvAnnouncementWords;
  }

  /** The views under the names the announcement screen uses. */
  public AppCompatButton getBtnPositive() { return btnConfirm; }
  public AppCompatButton getBtnNegative() { return btnCancel; }
  public CardView getCvDialog() { return cardView; }
  public RelativeLayout getRlRoot() { return relativeLayout; }
  public ImageView getIvDefault() { return ivClose; }
  public ImageView getIvImg() { return ivLogo; }
  public TextView getTvContent() { return tvAnnouncementTitle; }
  public TextView getTvTitle() { return tvAnnouncementWords; }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root reaches bind because attachToRoot is false. Attaching is done by hand,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_remote_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup below sets id first, so a break leaves it naming the missing view.
      id = R.id.first_button;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call. A root that is not a
      // RelativeLayout throws a ClassCastException at this cast, before the two text lookups run.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.body_text;
      TextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView tvAnnouncementWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementWords == null) {
        break missingId;
      }

      // The same root object fills both rootView and relativeLayout.
      return new ActivityRemoteAnnouncementBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          cardView, ivClose, ivLogo, relativeLayout, tvAnnouncementTitle, tvAnnouncementWords);
    }
    // getResourceName gives the failed id's package:type/entry name. The exception is thrown
    // instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
