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

import org.garratra.mvvm.view.hero.text.TextPlayer;

/**
 * View binding for the tutorial search text dialog. It holds the ConstraintLayout root and eleven
 * descendant views.
 */
public final class DialogTutorialSearchTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clENDefinition;

  public final ConstraintLayout clSaveTextTooltip;

  public final ConstraintLayout layoutSearchPanel;

  public final LinearLayout llCollect;

  public final LinearLayout bottomLayout;

  public final LottieAnimationView lvSaveCaptionRipple;

  public final LottieAnimationView firstAnimationView;

  public final TextPlayer playerPronounceUk;

  public final TextPlayer playerPronounceUs;

  public final CoreIconTextView iconView;

  public final View divider;

  public final LinearLayout llJPDefinition;

  public final LinearLayout llTWDefinition;

  /**
   * Arguments map one-to-one onto fields of the same name. Position matters because several
   * parameters share a type.
   */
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

  /**
   * Single-argument form: no parent, and the view is never attached.
   */
  public static DialogTutorialSearchTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTutorialSearchTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root. It is attached only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(2131558631, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root or any found view has another type, and
   * NullPointerException naming the first missing ID.
   */
  public static DialogTutorialSearchTextBinding bind(View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException even when required views are also missing.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // Only a break exits this block without returning. The return inside it is the success path.
    missingId: {
      // id is updated before each of the 25 lookups so the error message names the one that
      // returned null.
      id = 2131363375;
      ConstraintLayout clENDefinition = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clENDefinition == null) {
        break missingId;
      }

      id = 2131363377;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131363442;
      ConstraintLayout clSaveTextTooltip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSaveTextTooltip == null) {
        break missingId;
      }

      id = 2131363991;
      ConstraintLayout item02 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (item02 == null) {
        break missingId;
      }

      id = 2131364042;
      ConstraintLayout layoutSearchPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchPanel == null) {
        break missingId;
      }

      id = 2131364070;
      LinearLayout itemCover02 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemCover02 == null) {
        break missingId;
      }

      id = 2131364127;
      LinearLayout llCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = 2131364174;
      LinearLayout llJPDefinition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJPDefinition == null) {
        break missingId;
      }

      id = 2131364176;
      LinearLayout rowLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = 2131364177;
      LinearLayout rowLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout3 == null) {
        break missingId;
      }

      id = 2131364180;
      LinearLayout llTWDefinition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTWDefinition == null) {
        break missingId;
      }

      id = 2131364181;
      LinearLayout rowLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout5 == null) {
        break missingId;
      }

      id = 2131364252;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131364306;
      LottieAnimationView lvSaveCaptionRipple = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lvSaveCaptionRipple == null) {
        break missingId;
      }

      id = 2131364315;
      LottieAnimationView firstAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (firstAnimationView == null) {
        break missingId;
      }

      id = 2131364452;
      TextPlayer playerPronounceUk = (TextPlayer) ViewBindings.findChildViewById(rootView, id);
      if (playerPronounceUk == null) {
        break missingId;
      }

      id = 2131364453;
      TextPlayer playerPronounceUs = (TextPlayer) ViewBindings.findChildViewById(rootView, id);
      if (playerPronounceUs == null) {
        break missingId;
      }

      id = 2131364887;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131365050;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131365117;
      CoreIconTextView iconView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131365310;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131365507;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131365514;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131365543;
      TextView wordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordLabel == null) {
        break missingId;
      }

      id = 2131365568;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have returned non-null views.
      return new DialogTutorialSearchTextBinding(rootLayout, clENDefinition, clSaveTextTooltip,
          layoutSearchPanel, llCollect, bottomLayout, lvSaveCaptionRipple, firstAnimationView,
          playerPronounceUk, playerPronounceUs, iconView, divider, llJPDefinition, llTWDefinition);
    }
    // getResourceName throws Resources.NotFoundException for an unknown ID, so the caller then
    // sees that instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
