/*
 * Binds the views of the activity_vocab_challenge layout, whose root is a ConstraintLayout, into
 * final fields. inflate creates the layout, may add it to a parent, and passes the root to bind.
 * bind checks the required children one by one and throws with the resource name of the first one
 * that is absent. One child ConstraintLayout is required but not stored.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.midalia.core.base.player.component.CorePlayerView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.vocab.challenge.RecommendationView;
import org.garratra.mvvm.view.vocab.challenge.ResultCelebrationView;
import org.garratra.mvvm.view.vocab.challenge.SourceSelectionView;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ActivityVocabChallengeBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, taken from the view passed to bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CorePlayerView corePlayerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CoreIconTextView iconTextView;

  @NonNull
  public final RecommendationView recommendationView;

  @NonNull
  public final ResultCelebrationView resultCelebrationView;

  @NonNull
  public final SourceSelectionView sourceSelectionView;

  @NonNull
  public final NetworkContentView networkContentView;

  public ActivityVocabChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CorePlayerView corePlayerView, @NonNull FrameLayout frameLayout,
      @NonNull NetworkContentView networkContentView, @NonNull ProgressBar progressBar1,
      @NonNull RecommendationView recommendationView,
      @NonNull ResultCelebrationView resultCelebrationView,
      @NonNull SourceSelectionView sourceSelectionView, @NonNull TextView textView,
      @NonNull CoreIconTextView iconTextView) {
    // Stores references only. The parameter order here matches bind's lookup order but not the
    // field declarations above.
    this.rootView = rootView;
    this.corePlayerView = corePlayerView;
    this.frameLayout = frameLayout;
    this.networkContentView = networkContentView;
    this.progressBar1 = progressBar1;
    this.recommendationView = recommendationView;
    this.resultCelebrationView = resultCelebrationView;
    this.sourceSelectionView = sourceSelectionView;
    this.textView = textView;
    this.iconTextView = iconTextView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVocabChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVocabChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not the parent, comes back for
    // bind; attaching happens separately.
    View root = inflater.inflate(R.layout.activity_vocab_challenge, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVocabChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required view that is not kept as a field
      id = 2131362190;
      // If this child is absent, binding fails before the root is even cast; once it is found, its
      // reference is dropped.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here, before any of the
      // stored children are looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131362274;
      // A found view of another class throws ClassCastException at this cast; only a null result
      // leads to the missing-view path.
      CorePlayerView corePlayerView = (CorePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (corePlayerView == null) {
        break missingId;
      }

      id = 2131362548;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131363212;
      NetworkContentView networkContentView =
          (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      id = 2131363275;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = 2131363341;
      RecommendationView recommendationView =
          (RecommendationView) ViewBindings.findChildViewById(rootView, id);
      if (recommendationView == null) {
        break missingId;
      }

      id = 2131363356;
      ResultCelebrationView resultCelebrationView =
          (ResultCelebrationView) ViewBindings.findChildViewById(rootView, id);
      if (resultCelebrationView == null) {
        break missingId;
      }

      id = 2131363464;
      SourceSelectionView sourceSelectionView =
          (SourceSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (sourceSelectionView == null) {
        break missingId;
      }

      id = 2131363853;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363922;
      CoreIconTextView iconTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      // No further work follows the checks: the root was cast earlier, and the nine children go
      // straight to the constructor.
      return new ActivityVocabChallengeBinding(root, corePlayerView,
          frameLayout, networkContentView, progressBar1, recommendationView, resultCelebrationView,
          sourceSelectionView, textView, iconTextView);
    }
    // For example, if every view up to the source selection view is found but the TextView lookup
    // returns null, id still holds the value assigned before that lookup, so the message ends with
    // that TextView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
