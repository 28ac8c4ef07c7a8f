/*
 * Binds the dialog_text_search layout, whose root is a ConstraintLayout. It exposes panels for the
 * search header, results, details, footer and example, a definition view, a network error view,
 * and the word, part-of-speech, phonetic and hint labels. inflate inflates the layout without
 * attaching it, optionally adds it to a parent, and then calls bind. bind checks nineteen IDs in a
 * fixed order, throwing on the first that is absent. Only when all are present does it build the
 * instance, whose seventeen fields are all final and non-null.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.TextDefinitionView;
import org.garratra.views.NetworkContentView;

public final class DialogTextSearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * bind supplies the view with ID container here.
   */
  public final LinearLayout detailHeaderLayout;

  public final TextView hintLabel;

  public final ConstraintLayout layoutContent;

  /**
   * bind supplies the view with ID first_section here.
   */
  public final LinearLayout layoutExample;

  public final LinearLayout layoutFooter;

  public final LinearLayout layoutHeader;

  public final NestedScrollView layoutResult;

  /**
   * bind supplies the view with ID source_selection_view here.
   */
  public final ConstraintLayout layoutSearchHeader;

  public final ConstraintLayout layoutSearchPanel;

  /**
   * bind supplies the view with ID list_container here.
   */
  public final FrameLayout layoutSearchResult;

  public final NetworkContentView networkErrorView;

  public final TextView partOfSpeechLabel;

  public final TextView phoneticSymbolLabel;

  public final CoreIconTextView speakButton;

  public final TextDefinitionView textDefinitionView;

  public final TextView wordLabel;

  /**
   * Fields are assigned by name, but callers pass arguments by position. Their order here is the
   * layout containers first, then the custom views, then the text views and the speak button; it
   * differs from the field declaration order.
   */
  public DialogTextSearchBinding(ConstraintLayout rootView,
      ConstraintLayout layoutContent, ConstraintLayout layoutSearchHeader,
      FrameLayout layoutSearchResult, ConstraintLayout layoutSearchPanel,
      LinearLayout detailHeaderLayout, LinearLayout layoutExample,
      LinearLayout layoutFooter, LinearLayout layoutHeader, NestedScrollView layoutResult,
      TextDefinitionView textDefinitionView, NetworkContentView networkErrorView,
      TextView hintLabel, TextView partOfSpeechLabel, TextView phoneticSymbolLabel,
      CoreIconTextView speakButton, TextView wordLabel) {
    this.rootView = rootView;
    this.detailHeaderLayout = detailHeaderLayout;
    this.hintLabel = hintLabel;
    this.layoutContent = layoutContent;
    this.layoutExample = layoutExample;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutResult = layoutResult;
    this.layoutSearchHeader = layoutSearchHeader;
    this.layoutSearchPanel = layoutSearchPanel;
    this.layoutSearchResult = layoutSearchResult;
    this.networkErrorView = networkErrorView;
    this.partOfSpeechLabel = partOfSpeechLabel;
    this.phoneticSymbolLabel = phoneticSymbolLabel;
    this.speakButton = speakButton;
    this.textDefinitionView = textDefinitionView;
    this.wordLabel = wordLabel;
  }

  // Root view of this binding.
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogTextSearchBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static DialogTextSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned, and any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_text_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each check assigns its ID to id before searching, so leaving the labeled block through break
   * keeps id at the failing ID. For example, if layout_content and source_selection_view are found
   * but list_container is not, the third check breaks and the message names list_container. Later
   * IDs are never examined in that case.
   */
  public static DialogTextSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.source_selection_view;
      ConstraintLayout layoutSearchHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHeader == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout layoutSearchResult = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.definition_header_layout;
      LinearLayout definitionHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (definitionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.layout_search_panel;
      ConstraintLayout layoutSearchPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchPanel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout detailHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderLayout == null) {
        break missingId;
      }

      id = R.id.first_section;
      LinearLayout layoutExample = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExample == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_result;
      NestedScrollView layoutResult = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.text_definition_view;
      TextDefinitionView textDefinitionView = (TextDefinitionView) ViewBindings.findChildViewById(rootView, id);
      if (textDefinitionView == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      NetworkContentView networkErrorView = (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.hint_label;
      TextView hintLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.part_of_speech_label;
      TextView partOfSpeechLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partOfSpeechLabel == null) {
        break missingId;
      }

      id = R.id.phonetic_symbol_label;
      TextView phoneticSymbolLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneticSymbolLabel == null) {
        break missingId;
      }

      id = R.id.speak_button;
      CoreIconTextView speakButton = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (speakButton == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      CoreIconTextView toggleButton = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.text_view16_2;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.word_label;
      TextView wordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout. It
      // runs only after all nineteen checks have passed.
      return new DialogTextSearchBinding((ConstraintLayout) rootView, layoutContent,
          layoutSearchHeader, layoutSearchResult, layoutSearchPanel, detailHeaderLayout,
          layoutExample, layoutFooter, layoutHeader, layoutResult, textDefinitionView,
          networkErrorView, hintLabel, partOfSpeechLabel, phoneticSymbolLabel,
          speakButton, wordLabel);
    }
    // The numeric ID becomes its resource name so the error message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
