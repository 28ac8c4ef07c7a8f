/*
 * Binds the dialog_tutorial_search_text layout, whose root is a ConstraintLayout. It exposes
 * containers, two Lottie animations, two TextPlayer views, a speak icon and a divider. bind casts
 * the root first and then checks twenty-four IDs in a fixed order. The first missing ID stops the
 * process with an exception naming it. Only when all are found does bind construct the instance,
 * so every field of a returned binding is non-null.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.hero.text.TextPlayer;

public final class DialogTutorialSearchTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * bind supplies the view with ID btn_collect_view here.
   */
  public final ConstraintLayout clENDefinition;

  /**
   * bind supplies the view with ID item here.
   */
  public final ConstraintLayout clSaveTextTooltip;

  public final ConstraintLayout layoutSearchPanel;

  /**
   * bind supplies the view with ID layout_action here.
   */
  public final LinearLayout llCollect;

  /**
   * bind supplies the view with ID meaning_audio_layout here.
   */
  public final LinearLayout bottomLayout;

  /**
   * bind supplies the view with ID animation_view_2 here.
   */
  public final LottieAnimationView lvSaveCaptionRipple;

  /**
   * bind supplies the view with ID second_animation_view here.
   */
  public final LottieAnimationView firstAnimationView;

  /**
   * bind supplies the view with ID diving_caption here.
   */
  public final TextPlayer playerPronounceUk;

  /**
   * bind supplies the view with ID identifying_text_player here.
   */
  public final TextPlayer playerPronounceUs;

  /**
   * bind supplies the view with ID speak_button here.
   */
  public final CoreIconTextView iconView;

  /**
   * bind supplies the view with ID view_split_line_title here.
   */
  public final View divider;

  /**
   * bind supplies the view with ID container_linear here.
   */
  public final LinearLayout llJPDefinition;

  /**
   * bind supplies the view with ID row_layout4 here.
   */
  public final LinearLayout llTWDefinition;

  public DialogTutorialSearchTextBinding(ConstraintLayout rootView,
      ConstraintLayout clENDefinition, ConstraintLayout clSaveTextTooltip,
      ConstraintLayout layoutSearchPanel, LinearLayout llCollect,
      LinearLayout bottomLayout, LottieAnimationView lvSaveCaptionRipple,
      LottieAnimationView firstAnimationView,
      TextPlayer playerPronounceUk,
      TextPlayer playerPronounceUs, CoreIconTextView iconView, View divider,
      LinearLayout llJPDefinition, LinearLayout llTWDefinition) {
    this.rootView = rootView;
    this.clENDefinition = clENDefinition;
    this.clSaveTextTooltip = clSaveTextTooltip;
    this.layoutSearchPanel = layoutSearchPanel;
    this.llCollect = llCollect;
    this.bottomLayout = bottomLayout;
    this.lvSaveCaptionRipple = lvSaveCaptionRipple;
    this.firstAnimationView = firstAnimationView;
    this.playerPronounceUk = playerPronounceUk;
    this.playerPronounceUs = playerPronounceUs;
    this.iconView = iconView;
    this.divider = divider;
    this.llJPDefinition = llJPDefinition;
    this.llTWDefinition = llTWDefinition;
  }

  // Root view of this binding.
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogTutorialSearchTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTutorialSearchTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back, and a null parent with attachToParent
    // set to true throws at addView.
    View root = inflater.inflate(R.layout.dialog_tutorial_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTutorialSearchTextBinding bind(View rootView) {
    // The cast runs before any ID check, so a root that is not a ConstraintLayout throws
    // ClassCastException even when required views are missing.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // Each check assigns its ID to id before searching, so a break leaves the failing ID behind.
      // If btn_collect_view is found but content_container_2 is not, the error names
      // content_container_2 and no later ID is examined.
      id = R.id.btn_collect_view;
      ConstraintLayout clENDefinition = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clENDefinition == null) {
        break missingId;
      }

      id = R.id.content_container_2;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout clSaveTextTooltip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSaveTextTooltip == null) {
        break missingId;
      }

      id = R.id.item02;
      ConstraintLayout item02 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (item02 == null) {
        break missingId;
      }

      id = R.id.layout_search_panel;
      ConstraintLayout layoutSearchPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchPanel == null) {
        break missingId;
      }

      id = R.id.caption_secondary_lyric_layout;
      LinearLayout itemCover02 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemCover02 == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout llCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.container_linear;
      LinearLayout llJPDefinition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJPDefinition == null) {
        break missingId;
      }

      id = R.id.phonetic_layout;
      LinearLayout rowLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout rowLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout3 == null) {
        break missingId;
      }

      id = R.id.row_layout4;
      LinearLayout llTWDefinition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTWDefinition == null) {
        break missingId;
      }

      id = R.id.row_layout5;
      LinearLayout rowLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout5 == null) {
        break missingId;
      }

      id = R.id.meaning_audio_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      LottieAnimationView lvSaveCaptionRipple = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lvSaveCaptionRipple == null) {
        break missingId;
      }

      id = R.id.second_animation_view;
      LottieAnimationView firstAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (firstAnimationView == null) {
        break missingId;
      }

      id = R.id.diving_caption;
      TextPlayer playerPronounceUk = (TextPlayer) ViewBindings.findChildViewById(rootView, id);
      if (playerPronounceUk == null) {
        break missingId;
      }

      id = R.id.identifying_text_player;
      TextPlayer playerPronounceUs = (TextPlayer) ViewBindings.findChildViewById(rootView, id);
      if (playerPronounceUs == null) {
        break missingId;
      }

      id = R.id.origin_text;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.text_view_title_bar;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.speak_button;
      CoreIconTextView iconView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.label_text_5;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.word_label;
      TextView wordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordLabel == null) {
        break missingId;
      }

      id = R.id.view_split_line_title;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all twenty-four checks pass. rootLayout is the same object as rootView,
      // cast earlier.
      return new DialogTutorialSearchTextBinding(rootLayout, clENDefinition, clSaveTextTooltip,
          layoutSearchPanel, llCollect, bottomLayout, lvSaveCaptionRipple, firstAnimationView,
          playerPronounceUk, playerPronounceUs, iconView, divider, llJPDefinition, llTWDefinition);
    }
    // The numeric ID is converted to its resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
