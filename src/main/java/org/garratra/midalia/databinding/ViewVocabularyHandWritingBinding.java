/*
 * Gives typed access to the views of the handwriting vocabulary layout, which includes a
 * DoodleCanvas drawing surface. inflate inflates R.layout.view_vocabulary_hand_writing and passes
 * the root to bind. bind checks each required child by id in a fixed order and either constructs
 * the binding or throws with the name of the first id not found. Views kept by bind live in final
 * fields set once by the constructor. Of the trailing getters, only getHandWritingView returns a
 * stored field; the rest search the tree with findViewById on every call and may return null.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordatia.doodlecanvaslibrary.DoodleCanvas;

import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.R;

/**
 * Instances built through bind are guaranteed to hold a non-null view in every field; the public
 * constructor itself performs no such check.
 */
public final class ViewVocabularyHandWritingBinding implements ViewBinding {
  /**
   * Top-level view; bind casts the incoming root to ConstraintLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCardFail;

  @NonNull
  public final TextView btnCardPass;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The drawing surface; getHandWritingView returns this field directly instead of searching the
   * tree.
   */
  @NonNull
  public final DoodleCanvas doodleCanvas;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llDescription2;

  @NonNull
  public final TextPlayer tvAnswer;

  @NonNull
  public final TextPlayer tvVoice;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvEasy;

  @NonNull
  public final TextView mTvExample;

  @NonNull
  public final TextView mTvHard;

  @NonNull
  public final TextView mTvSub;

  /**
   * Plain assignment of already resolved views; passing views from a different tree would bind
   * this object to that tree instead.
   */
  public ViewVocabularyHandWritingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCardFail, @NonNull TextView btnCardPass, @NonNull TextView btnCheck,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull DoodleCanvas doodleCanvas,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llDescription2,
      @NonNull TextPlayer tvAnswer, @NonNull TextPlayer tvVoice, @NonNull TextView mTvDesc,
      @NonNull TextView mTvEasy, @NonNull TextView mTvExample, @NonNull TextView mTvHard,
      @NonNull TextView mTvSub) {
    this.rootView = rootView;
    this.btnCardFail = btnCardFail;
    this.btnCardPass = btnCardPass;
    this.btnCheck = btnCheck;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.doodleCanvas = doodleCanvas;
    this.llDescription = llDescription;
    this.llDescription2 = llDescription2;
    this.tvAnswer = tvAnswer;
    this.tvVoice = tvVoice;
    this.mTvDesc = mTvDesc;
    this.mTvEasy = mTvEasy;
    this.mTvExample = mTvExample;
    this.mTvHard = mTvHard;
    this.mTvSub = mTvSub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVocabularyHandWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVocabularyHandWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens separately below, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.view_vocabulary_hand_writing, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before any
    // view lookup takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVocabularyHandWritingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id kept.
    int id;
    missingId: {
      // Lookups stop at the first absence. If doodle_canvas and mTvSub's m_tv_sub are both
      // missing, the block is left at doodle_canvas, so the exception names doodle_canvas.
      id = R.id.btn_card_fail;
      TextView btnCardFail = ViewBindings.findChildViewById(rootView, id);
      if (btnCardFail == null) {
        break missingId;
      }

      id = R.id.btn_card_pass;
      TextView btnCardPass = ViewBindings.findChildViewById(rootView, id);
      if (btnCardPass == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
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

      // dc_test must exist, but its view is not handed to the constructor, so this step acts
      // purely as a presence check.
      id = R.id.dc_test;
      ConstraintLayout dcTest = ViewBindings.findChildViewById(rootView, id);
      if (dcTest == null) {
        break missingId;
      }

      // The lookup is cast to DoodleCanvas on assignment, so a view of another class under
      // doodle_canvas throws ClassCastException rather than the missing-view exception.
      id = R.id.doodle_canvas;
      DoodleCanvas doodleCanvas = ViewBindings.findChildViewById(rootView, id);
      if (doodleCanvas == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      // required_layout, row_layout4, row_layout5 and other_required_layout are checked for
      // presence and then discarded; deleting any of them still makes bind fail.
      id = R.id.required_layout;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.container_linear;
      LinearLayout llDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (llDescription2 == null) {
        break missingId;
      }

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

      // Both TextPlayer lookups depend on the layout declaring these ids on TextPlayer views; any
      // other type fails the cast at assignment.
      id = R.id.diving_caption;
      TextPlayer tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.identifying_text_player;
      TextPlayer tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.m_tv_desc;
      TextView mTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDesc == null) {
        break missingId;
      }

      id = R.id.m_tv_desc_label;
      TextView mTvEasy = ViewBindings.findChildViewById(rootView, id);
      if (mTvEasy == null) {
        break missingId;
      }

      id = R.id.m_tv_example;
      TextView mTvExample = ViewBindings.findChildViewById(rootView, id);
      if (mTvExample == null) {
        break missingId;
      }

      id = R.id.m_tv_expand;
      TextView mTvHard = ViewBindings.findChildViewById(rootView, id);
      if (mTvHard == null) {
        break missingId;
      }

      id = R.id.m_tv_sub;
      TextView mTvSub = ViewBindings.findChildViewById(rootView, id);
      if (mTvSub == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all child lookups have passed.
      return new ViewVocabularyHandWritingBinding((ConstraintLayout) rootView, btnCardFail,
          btnCardPass, btnCheck, clBottom, clTop, doodleCanvas, llDescription,
          llDescription2, tvAnswer, tvVoice, mTvDesc, mTvEasy, mTvExample, mTvHard, mTvSub);
    }
    // Resolves the id left by the failed step into its package:id/entry name for the exception
    // message, for example one ending in id/doodle_canvas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each call walks the tree from the root with findViewById and returns null when no view has the
   * id; nothing here is cached.
   */
  public org.garratra.mvvm.view.hero.text.TextPlayer getPlayerPronounceUs() { return getRoot().findViewById(org.garratra.midalia.R.id.playerPronounceUs); }
  public org.garratra.mvvm.view.hero.text.TextPlayer getPlayerPronounceUk() { return getRoot().findViewById(org.garratra.midalia.R.id.playerPronounceUk); }
  /**
   * Returns the field filled by bind, so it is non-null for a bind-built instance and needs no
   * tree walk.
   */
  public DoodleCanvas getHandWritingView() { return doodleCanvas; }
  public android.widget.TextView getTextView1() { return getRoot().findViewById(org.garratra.midalia.R.id.textView1); }
  /**
   * clAreaUs and clAreaUk are not among the views bind requires, so a layout without them yields
   * null here instead of failing at bind time.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getClAreaUs() { return getRoot().findViewById(org.garratra.midalia.R.id.clAreaUs); }
  public androidx.constraintlayout.widget.ConstraintLayout getClAreaUk() { return getRoot().findViewById(org.garratra.midalia.R.id.clAreaUk); }
  public android.widget.TextView getTextView7() { return getRoot().findViewById(org.garratra.midalia.R.id.textView7); }
  public android.widget.TextView getTextView6() { return getRoot().findViewById(org.garratra.midalia.R.id.textView6); }
  /**
   * The result is cast to Button on return, so the view under btnLookDefinition must be a Button
   * or a subclass of it.
   */
  public android.widget.Button getBtnLookDefinition() { return getRoot().findViewById(org.garratra.midalia.R.id.btnLookDefinition); }
  public android.widget.TextView getTvSkipQuestion() { return getRoot().findViewById(org.garratra.midalia.R.id.tvSkipQuestion); }
  public android.widget.FrameLayout getFlNextQuestion() { return getRoot().findViewById(org.garratra.midalia.R.id.flNextQuestion); }
  /**
   * Searches the same playerPronounceUs id as getPlayerPronounceUs, and getPlayerUk the same id as
   * getPlayerPronounceUk, so each pair returns one view.
   */
  public org.garratra.mvvm.view.hero.text.TextPlayer getPlayerUs() { return getRoot().findViewById(org.garratra.midalia.R.id.playerPronounceUs); }
  public org.garratra.mvvm.view.hero.text.TextPlayer getPlayerUk() { return getRoot().findViewById(org.garratra.midalia.R.id.playerPronounceUk); }
  public android.widget.TextView getTvWord() { return getRoot().findViewById(org.garratra.midalia.R.id.tvWord); }
  public android.widget.TextView getTvNextQuestion() { return getRoot().findViewById(org.garratra.midalia.R.id.tvNextQuestion); }
  public android.widget.TextView getTvPronunciationUs() { return getRoot().findViewById(org.garratra.midalia.R.id.tvPronunciationUs); }
  public android.widget.TextView getTvPronunciationUk() { return getRoot().findViewById(org.garratra.midalia.R.id.tvPronunciationUk); }
  public android.widget.LinearLayout getLlPronunciation() { return getRoot().findViewById(org.garratra.midalia.R.id.llPronunciation); }
  /**
   * Typed as LinearLayout; a different view class under llHint throws ClassCastException in this
   * getter, while an absent one gives null.
   */
  public android.widget.LinearLayout getLlHint() { return getRoot().findViewById(org.garratra.midalia.R.id.llHint); }
}
