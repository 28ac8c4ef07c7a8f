/*
 * Binds the view_question_user_choice_response layout: a LinearLayout root with an image, a nested
 * response layout and five text views, all held in final fields. The inflate overloads inflate the
 * layout and pass it to bind, which looks up each child in a fixed order and stops at the first
 * one that is missing, reporting that view's resource name in a NullPointerException. A built
 * binding therefore holds non-null references to every listed view.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ViewQuestionUserChoiceResponseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView choiceImage;

  @NonNull
  public final LinearLayout responseLayout;

  @NonNull
  public final TextView choiceLabel;

  @NonNull
  public final TextView choiceText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView responseText;

  @NonNull
  public final TextView statusText;

  /**
   * Constructor parameters follow the lookup order in bind, not the field declaration order: root,
   * image, response layout, then the label, choice, detail, response and status texts.
   */
  public ViewQuestionUserChoiceResponseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView choiceImage, @NonNull LinearLayout responseLayout,
      @NonNull TextView choiceLabel, @NonNull TextView choiceText, @NonNull TextView detailText,
      @NonNull TextView responseText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.choiceImage = choiceImage;
    this.responseLayout = responseLayout;
    this.choiceLabel = choiceLabel;
    this.choiceText = choiceText;
    this.detailText = detailText;
    this.responseText = responseText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionUserChoiceResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionUserChoiceResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_question_user_choice_response, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionUserChoiceResponseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast to LinearLayout only after choice_image is found; a root of another type
      // throws ClassCastException at that cast.
      id = R.id.choice_image;
      ImageView choiceImage = ViewBindings.findChildViewById(rootView, id);
      if (choiceImage == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.response_layout;
      LinearLayout responseLayout = ViewBindings.findChildViewById(rootView, id);
      if (responseLayout == null) {
        break missingId;
      }

      id = R.id.choice_label;
      TextView choiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (choiceLabel == null) {
        break missingId;
      }

      id = R.id.choice_text;
      TextView choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.response_text;
      TextView responseText = ViewBindings.findChildViewById(rootView, id);
      if (responseText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; each missing view exits the labeled block
      // before this point with id holding its resource id.
      return new ViewQuestionUserChoiceResponseBinding(rootLayout, choiceImage,
          responseLayout, choiceLabel, choiceText, detailText, responseText, statusText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view whose id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
