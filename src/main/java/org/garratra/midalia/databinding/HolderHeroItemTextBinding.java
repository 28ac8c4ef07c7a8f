/*
 * Gives typed access to the holder_hero_item_text layout, whose LinearLayout root holds a
 * TextPlayer, a title, a translate icon and a search text view. The inflate overloads build the
 * tree and pass it to bind. bind looks up each child by ID and throws, naming the first one that
 * is absent. The root is not looked up; it is reused as contentLayout.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalia.core.view.textview.CoreIconTextView;
import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.hero.text.TextPlayer;

public final class HolderHeroItemTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final TextPlayer playerView;

  public final TextView titleText;

  public final CoreIconTextView translateIcon;

  public final CoreTextSearchTextView wordSearchText;

  /**
   * bind passes the root for both rootView and contentLayout, so the two fields are the same
   * LinearLayout. playerView comes from R.id.text_player, titleText from text_view_title,
   * translateIcon from icon_text_view, and wordSearchText from question_text.
   */
  public HolderHeroItemTextBinding(LinearLayout rootView,
      LinearLayout contentLayout, TextPlayer playerView,
      TextView titleText, CoreIconTextView translateIcon,
      CoreTextSearchTextView wordSearchText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
    this.titleText = titleText;
    this.translateIcon = translateIcon;
    this.wordSearchText = wordSearchText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderHeroItemTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after an unattached inflate so the inflated root, not the parent, reaches
   * bind; a null parent with attachToParent true throws in addView.
   */
  public static HolderHeroItemTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_hero_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderHeroItemTextBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root itself is cast here rather than searched for, so it can never trigger the break.
      // A root that is not a LinearLayout throws a ClassCastException before any lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      TextPlayer playerView = (TextPlayer) ViewBindings.findChildViewById(rootView, R.id.text_player);
      if (playerView == null) {
        id = R.id.text_player;
        break missingId;
      }

      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_title);
      if (titleText == null) {
        id = R.id.text_view_title;
        break missingId;
      }

      CoreIconTextView translateIcon = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.icon_text_view);
      if (translateIcon == null) {
        id = R.id.icon_text_view;
        break missingId;
      }

      CoreTextSearchTextView wordSearchText =
          (CoreTextSearchTextView) ViewBindings.findChildViewById(rootView, R.id.question_text);
      if (wordSearchText == null) {
        id = R.id.question_text;
        break missingId;
      }

      return new HolderHeroItemTextBinding(contentLayout, contentLayout, playerView,
          titleText, translateIcon, wordSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Searches under the root for R.id.iconText on every call instead of reading a bound field;
   * findViewById returns null when no view has that ID.
   */
  public android.widget.TextView getIconText() { return getRoot().findViewById(org.garratra.midalia.R.id.iconText); }
}
