/*
 * Exposes the articulation-practice layout: a FrameLayout root with fourteen required children of
 * four kinds (TextPlayer, LinearLayout, MyCoursesSpeakingPlayerView and TextView). inflate builds
 * and optionally attaches the tree, then bind resolves every child in a fixed order and throws on
 * the first one missing. The constructor stores each child in a public final field. The getters at
 * the end return those same fields under alternative names and perform no lookups of their own, so
 * they cost nothing and always agree with the fields.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.mvvm.view.hero.speaking.MyCoursesSpeakingPlayerView;
import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.R;

public final class ViewMyCoursesSpeakingsArticulationPracticeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * One of four TextPlayer children. getThirdTextPlayer returns this one, even though it is listed
   * first in the fields.
   */
  @NonNull
  public final TextPlayer commentLokiPlayerView;

  @NonNull
  public final LinearLayout commentPanel;

  @NonNull
  public final LinearLayout commentPracticePanel;

  /**
   * The first of two speaking players. getFirstSpeakingPlayer returns it.
   */
  @NonNull
  public final MyCoursesSpeakingPlayerView commentToQuestion2SampleAudio;

  /**
   * The second speaking player, which getFluencySpeakingPlayer returns.
   */
  @NonNull
  public final MyCoursesSpeakingPlayerView commentToQuestion2SampleSynthesisAudio;

  /**
   * questionLokiPlayerView and questionLokiPlayerView2 are separate views. The getters map the
   * first to getMainTextPlayer and the second to getSlowTextPlayer.
   */
  @NonNull
  public final TextPlayer questionLokiPlayerView;

  @NonNull
  public final TextPlayer questionLokiPlayerView2;

  /**
   * The six TextViews from here to questionTipsDetail2 correspond, in order, to the six label
   * getters from getTitleLabel to getCommentLabel.
   */
  @NonNull
  public final TextView questionStartTest;

  @NonNull
  public final TextView questionTimesTest;

  @NonNull
  public final TextView questionTips;

  @NonNull
  public final TextView questionTipsDesc;

  @NonNull
  public final TextView questionTipsDetail;

  @NonNull
  public final TextView questionTipsDetail2;

  /**
   * The last TextPlayer, returned by getSecondTextPlayer.
   */
  @NonNull
  public final TextPlayer questionTipsTitlePlayer;

  /**
   * Parameter order must match the positional call in bind. Swapping two parameters of the same
   * type would compile and silently store the wrong views.
   */
  public ViewMyCoursesSpeakingsArticulationPracticeBinding(@NonNull FrameLayout rootView,
      @NonNull TextPlayer commentLokiPlayerView, @NonNull LinearLayout commentPanel,
      @NonNull LinearLayout commentPracticePanel,
      @NonNull MyCoursesSpeakingPlayerView commentToQuestion2SampleAudio,
      @NonNull MyCoursesSpeakingPlayerView commentToQuestion2SampleSynthesisAudio,
      @NonNull TextPlayer questionLokiPlayerView, @NonNull TextPlayer questionLokiPlayerView2,
      @NonNull TextView questionStartTest, @NonNull TextView questionTimesTest,
      @NonNull TextView questionTips, @NonNull TextView questionTipsDesc,
      @NonNull TextView questionTipsDetail, @NonNull TextView questionTipsDetail2,
      @NonNull TextPlayer questionTipsTitlePlayer) {
    this.rootView = rootView;
    this.commentLokiPlayerView = commentLokiPlayerView;
    this.commentPanel = commentPanel;
    this.commentPracticePanel = commentPracticePanel;
    this.commentToQuestion2SampleAudio = commentToQuestion2SampleAudio;
    this.commentToQuestion2SampleSynthesisAudio = commentToQuestion2SampleSynthesisAudio;
    this.questionLokiPlayerView = questionLokiPlayerView;
    this.questionLokiPlayerView2 = questionLokiPlayerView2;
    this.questionStartTest = questionStartTest;
    this.questionTimesTest = questionTimesTest;
    this.questionTips = questionTips;
    this.questionTipsDesc = questionTipsDesc;
    this.questionTipsDetail = questionTipsDetail;
    this.questionTipsDetail2 = questionTipsDetail2;
    this.questionTipsTitlePlayer = questionTipsTitlePlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyCoursesSpeakingsArticulationPracticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyCoursesSpeakingsArticulationPracticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout parameters on the
    // new root. attachToParent true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_my_courses_speakings_articulation_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyCoursesSpeakingsArticulationPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // The fourteen lookups run in field order, starting with comment_loki_player_view and ending
    // with question_tips_title_player. If, say, question_tips and question_tips_title_player are
    // both missing, question_tips is the one named in the exception.
    missingId: {
      id = R.id.comment_loki_player_view;
      TextPlayer commentLokiPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (commentLokiPlayerView == null) {
        break missingId;
      }

      id = R.id.comment_panel;
      LinearLayout commentPanel = ViewBindings.findChildViewById(rootView, id);
      if (commentPanel == null) {
        break missingId;
      }

      id = R.id.comment_practice_panel;
      LinearLayout commentPracticePanel = ViewBindings.findChildViewById(rootView, id);
      if (commentPracticePanel == null) {
        break missingId;
      }

      // The two speaking-player lookups must return MyCoursesSpeakingPlayerView. The id alone is
      // checked for presence, not for type.
      id = R.id.comment_to_question2_sample_audio;
      MyCoursesSpeakingPlayerView commentToQuestion2SampleAudio = ViewBindings.findChildViewById(rootView, id);
      if (commentToQuestion2SampleAudio == null) {
        break missingId;
      }

      id = R.id.comment_to_question2_sample_synthesis_audio;
      MyCoursesSpeakingPlayerView commentToQuestion2SampleSynthesisAudio = ViewBindings.findChildViewById(rootView, id);
      if (commentToQuestion2SampleSynthesisAudio == null) {
        break missingId;
      }

      id = R.id.question_loki_player_view;
      TextPlayer questionLokiPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (questionLokiPlayerView == null) {
        break missingId;
      }

      id = R.id.question_loki_player_view2;
      TextPlayer questionLokiPlayerView2 = ViewBindings.findChildViewById(rootView, id);
      if (questionLokiPlayerView2 == null) {
        break missingId;
      }

      id = R.id.question_start_test;
      TextView questionStartTest = ViewBindings.findChildViewById(rootView, id);
      if (questionStartTest == null) {
        break missingId;
      }

      id = R.id.question_times_test;
      TextView questionTimesTest = ViewBindings.findChildViewById(rootView, id);
      if (questionTimesTest == null) {
        break missingId;
      }

      id = R.id.question_tips;
      TextView questionTips = ViewBindings.findChildViewById(rootView, id);
      if (questionTips == null) {
        break missingId;
      }

      id = R.id.question_tips_desc;
      TextView questionTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (questionTipsDesc == null) {
        break missingId;
      }

      id = R.id.question_tips_detail;
      TextView questionTipsDetail = ViewBindings.findChildViewById(rootView, id);
      if (questionTipsDetail == null) {
        break missingId;
      }

      id = R.id.question_tips_detail2;
      TextView questionTipsDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (questionTipsDetail2 == null) {
        break missingId;
      }

      id = R.id.question_tips_title_player;
      TextPlayer questionTipsTitlePlayer = ViewBindings.findChildViewById(rootView, id);
      if (questionTipsTitlePlayer == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. The fourteen arguments follow the constructor's
      // parameter order exactly.
      return new ViewMyCoursesSpeakingsArticulationPracticeBinding((FrameLayout) rootView,
          commentLokiPlayerView, commentPanel, commentPracticePanel,
          commentToQuestion2SampleAudio, commentToQuestion2SampleSynthesisAudio,
          questionLokiPlayerView, questionLokiPlayerView2, questionStartTest, questionTimesTest,
          questionTips, questionTipsDesc, questionTipsDetail, questionTipsDetail2,
          questionTipsTitlePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  // The speakings tab's names for these views, by kind and order.
  public TextView getTitleLabel() { return questionStartTest; }
  /**
   * Each getter returns one stored field. For example, getSubtitleLabel returns questionTimesTest
   * and getScoreLabel returns questionTipsDetail, so both the field and the getter reach the same
   * view.
   */
  public TextView getSubtitleLabel() { return questionTimesTest; }
  public TextView getNoteLabel() { return questionTips; }
  public TextView getHintLabel() { return questionTipsDesc; }
  public TextView getScoreLabel() { return questionTipsDetail; }
  public TextView getCommentLabel() { return questionTipsDetail2; }
  /**
   * The text-player getters do not follow field order: main is questionLokiPlayerView, slow is
   * questionLokiPlayerView2, second is questionTipsTitlePlayer and third is commentLokiPlayerView.
   */
  public TextPlayer getMainTextPlayer() { return questionLokiPlayerView; }
  public TextPlayer getSlowTextPlayer() { return questionLokiPlayerView2; }
  public TextPlayer getSecondTextPlayer() { return questionTipsTitlePlayer; }
  public TextPlayer getThirdTextPlayer() { return commentLokiPlayerView; }
  public MyCoursesSpeakingPlayerView getFirstSpeakingPlayer() { return commentToQuestion2SampleAudio; }
  public MyCoursesSpeakingPlayerView getFluencySpeakingPlayer() { return commentToQuestion2SampleSynthesisAudio; }
  /**
   * commentPanel is the first panel and commentPracticePanel the second, matching the order in
   * which bind looks them up.
   */
  public LinearLayout getFirstPanel() { return commentPanel; }
  public LinearLayout getSecondPanel() { return commentPracticePanel; }
}
