/*
 * Binds a caption definition row: a ConstraintLayout root with a text player, a key word view, a
 * definition line and a translation view. bind requires seven children, checked in order, and
 * throws an exception naming the first absent one. definitionLayout and translateLayout must
 * exist, but only the other five children reach the binding, and the root itself serves as
 * contentLayout. The getters after getRoot give some fields second names. The getters at the end
 * search by id on every call and may return null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;
import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.R;

public final class HolderItemHeroAiCaptionDefinitionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes rootView2 for both arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextPlayer textPlayer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final CoreIconTextView tvKeyWord;

  @NonNull
  public final CoreTextSearchTextView tvTranslation;

  public HolderItemHeroAiCaptionDefinitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextPlayer textPlayer,
      @NonNull TextView textView, @NonNull TextView tvDefinition,
      @NonNull CoreIconTextView tvKeyWord, @NonNull CoreTextSearchTextView tvTranslation) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textPlayer = textPlayer;
    this.textView = textView;
    this.tvDefinition = tvDefinition;
    this.tvKeyWord = tvKeyWord;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The row's views under the names its holder and adapter use. */
  public TextView getTvCaptionTranslated() { return tvDefinition; }
  /**
   * Returns the same view as getTvCaptionTranslated.
   */
  public TextView getFirstText() { return tvDefinition; }
  public CoreTextSearchTextView getOriginalText() { return tvTranslation; }
  public CoreIconTextView getToggleTextView() { return tvKeyWord; }

  @NonNull
  public static HolderItemHeroAiCaptionDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemHeroAiCaptionDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.holder_item_hero_ai_caption_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemHeroAiCaptionDefinitionBinding bind(@NonNull View rootView) {
    // When a required child is missing, id still holds its resource id.
    int id;
    // id changes before each lookup, so a break leaves the first absent child's id for the message
    // below.
    missingId: {
      id = R.id.definitionLayout;
      ConstraintLayout definitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (definitionLayout == null) {
        break missingId;
      }

      id = R.id.translateLayout;
      LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so an absent definitionLayout or
      // translateLayout is reported before a root of the wrong type would throw
      // ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.textPlayer;
      TextPlayer textPlayer = ViewBindings.findChildViewById(rootView, id);
      if (textPlayer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDefinition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tvKeyWord;
      CoreIconTextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      id = R.id.tvTranslation;
      CoreTextSearchTextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // rootView2 is passed twice, as the root and as contentLayout.
      return new HolderItemHeroAiCaptionDefinitionBinding(rootView2, rootView2, textPlayer,
          textView, tvDefinition, tvKeyWord, tvTranslation);
    }
    // The message uses the package:type/entry name, for example ending in id/textPlayer when that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These getters search from the root each time and return null for an id that is not present.
   * bind required none of tvIconSave, searchView, tvExpandedTranslatedCaption or llContent.
   */
  public android.widget.TextView getTvIconSave() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconSave); }
  /**
   * This lookup by id searchView is separate from the tvTranslation field. The result of
   * findViewById is cast to the return type at run time, so a view of another type there throws
   * ClassCastException.
   */
  public com.midalia.core.view.textview.CoreTextSearchTextView getSearchView() { return getRoot().findViewById(org.garratra.midalia.R.id.searchView); }
  public android.widget.TextView getTvExpandedTranslatedCaption() { return getRoot().findViewById(org.garratra.midalia.R.id.tvExpandedTranslatedCaption); }
  public android.widget.LinearLayout getLlContent() { return getRoot().findViewById(org.garratra.midalia.R.id.llContent); }
}
