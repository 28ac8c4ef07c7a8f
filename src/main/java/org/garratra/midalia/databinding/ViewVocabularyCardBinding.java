/*
 * Gives typed access to the views of the vocabulary card layout. A caller either inflates
 * R.layout.view_vocabulary_card through inflate or passes an already inflated root to bind, and
 * both paths end in bind. bind looks up every required child by id in a fixed order and builds the
 * binding only when all of them are present; otherwise it throws and names the first id it could
 * not find. The constructor stores each view once in a final field, and getRoot hands back the
 * top-level ConstraintLayout. The getters at the end work differently: each call searches the tree
 * again with findViewById and returns null for an id the tree lacks.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.R;

/**
 * The public constructor does no checks of its own; bind is the path that verifies every view
 * exists before calling it.
 */
public final class ViewVocabularyCardBinding implements ViewBinding {
  /**
   * Top-level view of the inflated card. bind casts the view it receives to this type, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCardFail;

  @NonNull
  public final TextView btnCardPass;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llDescription2;

  @NonNull
  public final LinearLayout llExample;

  @NonNull
  public final TextPlayer tvVoice;

  @NonNull
  public final TextPlayer tvVoice2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvDescLabel;

  @NonNull
  public final TextView mTvExample;

  @NonNull
  public final TextView mTvExpand;

  @NonNull
  public final TextView mTvVocaLabel;

  /**
   * Only assigns: it neither checks for null nor looks views up, so each argument must already be
   * the matching child of rootView, as bind supplies them.
   */
  public ViewVocabularyCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCardFail,
      @NonNull TextView btnCardPass, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llDescription2, @NonNull LinearLayout llExample,
      @NonNull TextPlayer tvVoice, @NonNull TextPlayer tvVoice2, @NonNull ScrollView scrollView,
      @NonNull TextView mTvDesc, @NonNull TextView mTvDescLabel, @NonNull TextView mTvExample,
      @NonNull TextView mTvExpand, @NonNull TextView mTvVocaLabel) {
    this.rootView = rootView;
    this.btnCardFail = btnCardFail;
    this.btnCardPass = btnCardPass;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.llDescription = llDescription;
    this.llDescription2 = llDescription2;
    this.llExample = llExample;
    this.tvVoice = tvVoice;
    this.tvVoice2 = tvVoice2;
    this.scrollView = scrollView;
    this.mTvDesc = mTvDesc;
    this.mTvDescLabel = mTvDescLabel;
    this.mTvExample = mTvExample;
    this.mTvExpand = mTvExpand;
    this.mTvVocaLabel = mTvVocaLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout attributes of the XML root are not applied against any parent,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static ViewVocabularyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVocabularyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching is
    // left to the explicit addView below, hence false here.
    View root = inflater.inflate(R.layout.view_vocabulary_card, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws a
    // NullPointerException. The root is added before bind runs, so if a view is missing the
    // failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVocabularyCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id kept.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both cl_top and scroll_view_3
      // are absent, id still holds cl_top when the block is left, so only cl_top is named.
      id = R.id.btn_card_pass;
      TextView btnCardFail = ViewBindings.findChildViewById(rootView, id);
      if (btnCardFail == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView btnCardPass = ViewBindings.findChildViewById(rootView, id);
      if (btnCardPass == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      // required_layout is checked for presence only: the result is cast and dropped, so the view
      // is required without being kept in a field.
      id = R.id.required_layout;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ll_description2;
      LinearLayout llDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (llDescription2 == null) {
        break missingId;
      }

      id = R.id.container_linear;
      LinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      // row_layout4, row_layout5 and other_required_layout follow the same presence-only pattern.
      // Removing any of them from the layout makes bind throw, even though no field refers to
      // them.
      id = R.id.row_layout4;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.row_layout5;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.other_required_layout;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared TextPlayer type at this assignment. A view of
      // another type under this id therefore fails with ClassCastException, not with the
      // missing-view exception.
      id = R.id.diving_caption;
      TextPlayer tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.identifying_text_player;
      TextPlayer tvVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice2 == null) {
        break missingId;
      }

      id = R.id.scroll_view_3;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.m_tv_desc_2;
      TextView mTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDesc == null) {
        break missingId;
      }

      id = R.id.m_tv_desc_label;
      TextView mTvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvDescLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_example;
      TextView mTvExample = ViewBindings.findChildViewById(rootView, id);
      if (mTvExample == null) {
        break missingId;
      }

      id = R.id.m_tv_expand;
      TextView mTvExpand = ViewBindings.findChildViewById(rootView, id);
      if (mTvExpand == null) {
        break missingId;
      }

      id = R.id.m_tv_sub;
      TextView mTvVocaLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvVocaLabel == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout. Another root type throws
      // ClassCastException only here, after every child lookup has succeeded.
      return new ViewVocabularyCardBinding((ConstraintLayout) rootView, btnCardFail, btnCardPass,
          clBottom, clTop, llDescription, llDescription2, llExample, tvVoice, tvVoice2, scrollView,
          mTvDesc, mTvDescLabel, mTvExample, mTvExpand, mTvVocaLabel);
    }
    // getResourceName turns the numeric id into its full name, package:id/entry. For example, it
    // yields a name ending in id/cl_top when cl_top was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the fields, this getter and those below run findViewById from the root on every call.
   * Each call costs a tree walk and returns null when the card layout has no view with that id.
   */
  public org.garratra.mvvm.view.hero.text.TextPlayer getPlayerPronounceUs() { return getRoot().findViewById(org.garratra.midalia.R.id.playerPronounceUs); }
  public org.garratra.mvvm.view.hero.text.TextPlayer getPlayerPronounceUk() { return getRoot().findViewById(org.garratra.midalia.R.id.playerPronounceUk); }
  /**
   * No step in bind requires clAreaUs or clAreaUk, so their absence shows up only as a null result
   * from these getters.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getClAreaUs() { return getRoot().findViewById(org.garratra.midalia.R.id.clAreaUs); }
  public androidx.constraintlayout.widget.ConstraintLayout getClAreaUk() { return getRoot().findViewById(org.garratra.midalia.R.id.clAreaUk); }
  public android.widget.TextView getTextView6() { return getRoot().findViewById(org.garratra.midalia.R.id.textView6); }
  public android.widget.TextView getTextView5() { return getRoot().findViewById(org.garratra.midalia.R.id.textView5); }
  /**
   * The generic findViewById result is cast to LinearLayout when this getter returns it, so a
   * different view type under answerLayout throws ClassCastException here.
   */
  public android.widget.LinearLayout getAnswerLayout() { return getRoot().findViewById(org.garratra.midalia.R.id.answerLayout); }
  public android.widget.TextView getTextView3() { return getRoot().findViewById(org.garratra.midalia.R.id.textView3); }
  public android.widget.Button getBtnLookDefinition() { return getRoot().findViewById(org.garratra.midalia.R.id.btnLookDefinition); }
  public android.widget.TextView getTvSkipQuestion() { return getRoot().findViewById(org.garratra.midalia.R.id.tvSkipQuestion); }
  public android.widget.FrameLayout getFlNextQuestion() { return getRoot().findViewById(org.garratra.midalia.R.id.flNextQuestion); }
  /**
   * Resolves the same playerPronounceUs id as getPlayerPronounceUs, so both return the same view;
   * getPlayerUk likewise matches getPlayerPronounceUk.
   */
  public org.garratra.mvvm.view.hero.text.TextPlayer getPlayerUs() { return getRoot().findViewById(org.garratra.midalia.R.id.playerPronounceUs); }
  public org.garratra.mvvm.view.hero.text.TextPlayer getPlayerUk() { return getRoot().findViewById(org.garratra.midalia.R.id.playerPronounceUk); }
  public android.widget.TextView getTvWord() { return getRoot().findViewById(org.garratra.midalia.R.id.tvWord); }
  public android.widget.TextView getTvNextQuestion() { return getRoot().findViewById(org.garratra.midalia.R.id.tvNextQuestion); }
  public android.widget.TextView getTvPronunciationUs() { return getRoot().findViewById(org.garratra.midalia.R.id.tvPronunciationUs); }
  public android.widget.TextView getTvPronunciationUk() { return getRoot().findViewById(org.garratra.midalia.R.id.tvPronunciationUk); }
  public android.widget.LinearLayout getLlPronunciation() { return getRoot().findViewById(org.garratra.midalia.R.id.llPronunciation); }
  public android.widget.LinearLayout getLlSentences() { return getRoot().findViewById(org.garratra.midalia.R.id.llSentences); }
  public android.widget.TextView getTvExampleTitle() { return getRoot().findViewById(org.garratra.midalia.R.id.tvExampleTitle); }
  /**
   * Returned as a plain View, so no cast can fail, but null still comes back if vExampleLine is
   * absent.
   */
  public android.view.View getVExampleLine() { return getRoot().findViewById(org.garratra.midalia.R.id.vExampleLine); }
}
