/*
 * Binds the view_shorts_video_text_multiple_choice layout: a LinearLayout root with a countdown
 * text, two answer frames, an answer row, a Lottie animation, an options RecyclerView, a
 * ScrollView, question and title texts, and a plain View. inflate builds the tree and passes it to
 * bind, which checks eleven ids in a fixed order and builds the binding only when all are present.
 * Several fields carry names unlike their source ids, so the id mapping in bind is the reference.
 * The ten accessors at the end run their own lookups on ids that bind never checks.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.midalia.R;

public final class ViewShortsVideoTextMultipleChoiceBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Bound from R.id.second_button.
   */
  public final TextView textCountDown;

  public final FrameLayout btnAnswerFrameA;

  /**
   * Bound from R.id.ll_description.
   */
  public final FrameLayout btnAnswerFrameB;

  public final LinearLayout btnAnswerLayout;

  public final LottieAnimationView lottieLeft;

  public final RecyclerView optionsRecyclerView;

  /**
   * Bound from R.id.second_scroll_view.
   */
  public final ScrollView scrollView2;

  /**
   * Bound from R.id.m_tv_desc_label.
   */
  public final TextView textQuestionNumber;

  public final TextView textQuestionNumberNoAnswer;

  public final TextView titleText;

  /**
   * Whatever view is found at R.id.view, with no narrower type.
   */
  public final View view;

  public ViewShortsVideoTextMultipleChoiceBinding(LinearLayout rootView,
      TextView textCountDown, FrameLayout btnAnswerFrameA, FrameLayout btnAnswerFrameB,
      LinearLayout btnAnswerLayout, LottieAnimationView lottieLeft,
      RecyclerView optionsRecyclerView, ScrollView scrollView2,
      TextView textQuestionNumber, TextView textQuestionNumberNoAnswer,
      TextView titleText, View view) {
    this.rootView = rootView;
    this.textCountDown = textCountDown;
    this.btnAnswerFrameA = btnAnswerFrameA;
    this.btnAnswerFrameB = btnAnswerFrameB;
    this.btnAnswerLayout = btnAnswerLayout;
    this.lottieLeft = lottieLeft;
    this.optionsRecyclerView = optionsRecyclerView;
    this.scrollView2 = scrollView2;
    this.textQuestionNumber = textQuestionNumber;
    this.textQuestionNumberNoAnswer = textQuestionNumberNoAnswer;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewShortsVideoTextMultipleChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewShortsVideoTextMultipleChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is done separately, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.view_shorts_video_text_multiple_choice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewShortsVideoTextMultipleChoiceBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.second_button;
      TextView textCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textCountDown == null) {
        break missingId;
      }

      id = R.id.btn_answer_frame_a;
      FrameLayout btnAnswerFrameA = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerFrameA == null) {
        break missingId;
      }

      id = R.id.ll_description;
      FrameLayout btnAnswerFrameB = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerFrameB == null) {
        break missingId;
      }

      // The cast sits after the first three lookups: if one of them is missing, the missing-id
      // exception wins; if all three exist and the root is not a LinearLayout, ClassCastException
      // is thrown before the later ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      // From here on each failed lookup still reports its own id, as the assignment comes before
      // the search.
      id = R.id.btn_answer_layout;
      LinearLayout btnAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerLayout == null) {
        break missingId;
      }

      id = R.id.lottie_left;
      LottieAnimationView lottieLeft = ViewBindings.findChildViewById(rootView, id);
      if (lottieLeft == null) {
        break missingId;
      }

      id = R.id.options_recycler_view;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.second_scroll_view;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.m_tv_desc_label;
      TextView textQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionNumber == null) {
        break missingId;
      }

      id = R.id.text_question_number_no_answer;
      TextView textQuestionNumberNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionNumberNoAnswer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast above is passed, so no second cast is needed.
      return new ViewShortsVideoTextMultipleChoiceBinding(root, textCountDown,
          btnAnswerFrameA, btnAnswerFrameB, btnAnswerLayout, lottieLeft, optionsRecyclerView,
          scrollView2, textQuestionNumber, textQuestionNumberNoAnswer, titleText, view);
    }
    // The name of the first missing id, for example R.id.lottie_left when the three frames and the
    // answer row exist but the animation does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each accessor calls findViewById on the root every time and returns null if the id is absent;
   * the declared return type is checked on return, so a view of another type throws
   * ClassCastException.
   */
  public android.view.View getVMaskProgress() { return getRoot().findViewById(org.garratra.midalia.R.id.vMaskProgress); }
  public android.widget.FrameLayout getFlNextQuestion() { return getRoot().findViewById(org.garratra.midalia.R.id.flNextQuestion); }
  public com.airbnb.lottie.LottieAnimationView getLvAnswerAnimation() { return getRoot().findViewById(org.garratra.midalia.R.id.lvAnswerAnimation); }
  public android.widget.TextView getQuestionText() { return getRoot().findViewById(org.garratra.midalia.R.id.questionText); }
  public android.widget.TextView getTvSkipQuestion() { return getRoot().findViewById(org.garratra.midalia.R.id.tvSkipQuestion); }
  public androidx.recyclerview.widget.RecyclerView getRvOptions() { return getRoot().findViewById(org.garratra.midalia.R.id.rvOptions); }
  public android.widget.LinearLayout getLlTitleEn() { return getRoot().findViewById(org.garratra.midalia.R.id.llTitleEn); }
  public android.widget.TextView getTvTitle() { return getRoot().findViewById(org.garratra.midalia.R.id.tvTitle); }
  /**
   * The result is a NestedScrollView, a different type from the ScrollView held in scrollView2.
   */
  public androidx.core.widget.NestedScrollView getScrollView() { return getRoot().findViewById(org.garratra.midalia.R.id.scrollView); }
  public android.widget.TextView getTvHint() { return getRoot().findViewById(org.garratra.midalia.R.id.tvHint); }
}
