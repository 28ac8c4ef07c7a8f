/*
 * Holds direct references to the views of the activity_video_unlimited_hybrid layout, so callers
 * can use them without repeated lookups. inflate builds the layout from its resource, may add it
 * to a parent, and hands the root to bind. bind looks up each required child by id in a fixed
 * order, stops at the first one that is absent, and otherwise passes all of them to the
 * constructor. The tooltip button is wrapped in its own ViewTooltipsTriangleDoriButtonBinding
 * rather than kept as a bare view, and a few ids are looked up only to check that they exist. The
 * root must be a FrameLayout, since bind casts it to one at the end.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import eightbitlab.com.blurview.BlurView;

import org.garratra.mvvm.view.player.BottomVideoPlayerView;
import org.garratra.mvvm.view.video.text.TextListView;
import org.garratra.mvvm.view.videopro.SmartNoteButton;
import org.garratra.mvvm.view.vocab.challenge.VocabChallengeBubbleTips;
import org.garratra.mvvm.view.vocab.challenge.VocabChallengeButton;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

/**
 * Every field is final and set once, so a binding reflects the views found at bind time and never
 * picks up views that are later added or replaced under the same ids.
 */
public final class ActivityVideoUnlimitedHybridBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BottomVideoPlayerView bottomPlayerView;

  @NonNull
  public final CoreIconTextView iconTextViewFive;

  @NonNull
  public final CoreIconTextView iconTextViewFour;

  @NonNull
  public final CoreIconTextView iconTextViewOne;

  @NonNull
  public final CoreIconTextView iconTextViewThree;

  @NonNull
  public final CoreIconTextView iconTextViewTwo;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final LinearLayout linearLayoutEight;

  @NonNull
  public final LinearLayout linearLayoutFive;

  @NonNull
  public final LinearLayout linearLayoutFour;

  @NonNull
  public final LinearLayout linearLayoutSeven;

  @NonNull
  public final LinearLayout linearLayoutSix;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final NetworkContentView networkContentView;

  @NonNull
  public final SmartNoteButton smartNoteButton;

  @NonNull
  public final TextListView textListView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * Holds a nested binding built from the child found under its id, so the tooltip button's inner
   * views are reached through that object rather than through fields here.
   */
  @NonNull
  public final ViewTooltipsTriangleDoriButtonBinding tooltipsTriangleButtonBinding;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final VocabChallengeBubbleTips bubbleTips;

  @NonNull
  public final VocabChallengeButton vocabChallengeButton;

  @NonNull
  public final ConstraintLayout frameLayoutConstraint;

  @NonNull
  public final FrameLayout frameLayoutHighspeed;

  @NonNull
  public final FrameLayout frameLayoutThree;

  @NonNull
  public final FrameLayout frameLayoutYoutube;

  @NonNull
  public final ConstraintLayout linearLayoutConstraintTwo;

  /**
   * The layout root itself. bind receives it as a plain View and casts it only when constructing,
   * so a root that is not a FrameLayout fails with ClassCastException after all child lookups have
   * succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

  public ActivityVideoUnlimitedHybridBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BlurView blurView,
      @NonNull BottomVideoPlayerView bottomPlayerView, @NonNull LinearLayout linearLayoutBottom,
      @NonNull LinearLayout linearLayoutTop, @NonNull SmartNoteButton smartNoteButton,
      @NonNull VocabChallengeButton vocabChallengeButton,
      @NonNull ConstraintLayout frameLayoutConstraint, @NonNull FrameLayout frameLayoutHighspeed,
      @NonNull FrameLayout frameLayoutYoutube, @NonNull FrameLayout frameLayoutThree,
      @NonNull ImageView imageViewOne, @NonNull ImageView imageViewTwo,
      @NonNull ImageView imageViewThree, @NonNull ImageView imageViewFour,
      @NonNull LinearLayout linearLayoutThree, @NonNull LinearLayout linearLayoutFour,
      @NonNull ConstraintLayout linearLayoutConstraintTwo, @NonNull LinearLayout linearLayoutFive,
      @NonNull LinearLayout linearLayoutSix, @NonNull LinearLayout linearLayoutSeven,
      @NonNull LinearLayout linearLayoutEight, @NonNull NetworkContentView networkContentView,
      @NonNull RecyclerView recyclerView3, @NonNull View view,
      @NonNull TextListView textListView,
      @NonNull ViewTooltipsTriangleDoriButtonBinding tooltipsTriangleButtonBinding,
      @NonNull CoreIconTextView iconTextViewOne, @NonNull CoreIconTextView iconTextViewTwo,
      @NonNull CoreIconTextView iconTextViewThree, @NonNull CoreIconTextView iconTextViewFour,
      @NonNull CoreIconTextView iconTextViewFive, @NonNull TextView textView,
      @NonNull View view2, @NonNull VocabChallengeBubbleTips bubbleTips) {
    // Only stores references and does no lookups or null checks, so the non-null annotations hold
    // only because bind checks every view before calling this.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blurView = blurView;
    this.bottomPlayerView = bottomPlayerView;
    this.linearLayoutBottom = linearLayoutBottom;
    this.linearLayoutTop = linearLayoutTop;
    this.smartNoteButton = smartNoteButton;
    this.vocabChallengeButton = vocabChallengeButton;
    this.frameLayoutConstraint = frameLayoutConstraint;
    this.frameLayoutHighspeed = frameLayoutHighspeed;
    this.frameLayoutYoutube = frameLayoutYoutube;
    this.frameLayoutThree = frameLayoutThree;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.linearLayoutThree = linearLayoutThree;
    this.linearLayoutFour = linearLayoutFour;
    this.linearLayoutConstraintTwo = linearLayoutConstraintTwo;
    this.linearLayoutFive = linearLayoutFive;
    this.linearLayoutSix = linearLayoutSix;
    this.linearLayoutSeven = linearLayoutSeven;
    this.linearLayoutEight = linearLayoutEight;
    this.networkContentView = networkContentView;
    this.recyclerView3 = recyclerView3;
    this.view = view;
    this.textListView = textListView;
    this.tooltipsTriangleButtonBinding = tooltipsTriangleButtonBinding;
    this.iconTextViewOne = iconTextViewOne;
    this.iconTextViewTwo = iconTextViewTwo;
    this.iconTextViewThree = iconTextViewThree;
    this.iconTextViewFour = iconTextViewFour;
    this.iconTextViewFive = iconTextViewFive;
    this.textView = textView;
    this.view2 = view2;
    this.bubbleTips = bubbleTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same view that was passed to bind, not a child of it.
    return rootView;
  }

  @NonNull
  public static ActivityVideoUnlimitedHybridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoUnlimitedHybridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters of
    // the parent's type while still returning the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_video_unlimited_hybrid, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, and when attachToParent was true the view
    // has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUnlimitedHybridBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. The return
    // at its end is reached only when every required view was found.
    missingId: {
      id = 2131361896;
      // findChildViewById searches below rootView, so an id carried only by the root itself counts
      // as missing.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131361917;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      // For example, if the app bar is found but this lookup returns null, id still holds the
      // value assigned just above, so the exception names the blur view's resource rather than the
      // app bar's.
      if (blurView == null) {
        break missingId;
      }

      id = 2131361923;
      BottomVideoPlayerView bottomPlayerView =
          (BottomVideoPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayerView == null) {
        break missingId;
      }

      id = 2131361954;
      // A null result casts without error, but a view of a different class under this id throws
      // ClassCastException here instead of producing the missing-view message.
      LinearLayout linearLayoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = 2131361955;
      LinearLayout linearLayoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = 2131362014;
      SmartNoteButton smartNoteButton = (SmartNoteButton) ViewBindings.findChildViewById(rootView, id);
      if (smartNoteButton == null) {
        break missingId;
      }

      id = 2131362032;
      VocabChallengeButton vocabChallengeButton =
          (VocabChallengeButton) ViewBindings.findChildViewById(rootView, id);
      if (vocabChallengeButton == null) {
        break missingId;
      }

      // Stored in frameLayoutConstraint, which is typed ConstraintLayout, so the cast here must
      // match the class the layout actually uses for this id.
      id = 2131362120;
      ConstraintLayout frameLayoutConstraint =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutConstraint == null) {
        break missingId;
      }

      id = 2131362543;
      FrameLayout frameLayoutHighspeed = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHighspeed == null) {
        break missingId;
      }

      id = 2131362544;
      FrameLayout frameLayoutYoutube = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutYoutube == null) {
        break missingId;
      }

      id = 2131362574;
      FrameLayout frameLayoutThree = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutThree == null) {
        break missingId;
      }

      id = 2131362633;
      // Lookups run in the order written, so when several views are missing only the first in this
      // order is reported and the later ones go unchecked.
      ImageView imageViewOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = 2131362634;
      ImageView imageViewTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = 2131362695;
      ImageView imageViewThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = 2131362697;
      ImageView imageViewFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFour == null) {
        break missingId;
      }

      // Required views that are not kept as fields
      id = 2131362715;
      // Dropping this view from the layout would make every bind call throw, even though the
      // binding never exposes it.
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362759;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362770;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362783;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362817;
      // linearLayoutThree is the first stored view after the four presence-only checks, so a
      // missing view among those four is reported before this one is even looked up.
      LinearLayout linearLayoutThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = 2131362819;
      LinearLayout linearLayoutFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFour == null) {
        break missingId;
      }

      id = 2131362838;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362946;
      ConstraintLayout linearLayoutConstraintTwo =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutConstraintTwo == null) {
        break missingId;
      }

      id = 2131362955;
      LinearLayout linearLayoutFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFive == null) {
        break missingId;
      }

      id = 2131362957;
      LinearLayout linearLayoutSix = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSix == null) {
        break missingId;
      }

      id = 2131363007;
      LinearLayout linearLayoutSeven = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSeven == null) {
        break missingId;
      }

      id = 2131363047;
      LinearLayout linearLayoutEight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEight == null) {
        break missingId;
      }

      id = 2131363212;
      NetworkContentView networkContentView =
          (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      id = 2131363351;
      // The binding only locates this RecyclerView and sets no adapter or layout manager on it.
      RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = 2131363471;
      // No cast is applied here, so any view class under this id is accepted and only its absence
      // fails; the same holds for view2 further down.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131363557;
      TextListView textListView = (TextListView) ViewBindings.findChildViewById(rootView, id);
      if (textListView == null) {
        break missingId;
      }

      id = 2131363594;
      View tooltipsTriangleButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipsTriangleButton == null) {
        break missingId;
      }
      // Binding of the tooltip button's inner views is delegated to
      // ViewTooltipsTriangleDoriButtonBinding.bind. Anything that call throws propagates out of
      // this method directly instead of going through the missing-view message below.
      ViewTooltipsTriangleDoriButtonBinding tooltipsTriangleButtonBinding = ViewTooltipsTriangleDoriButtonBinding.bind(tooltipsTriangleButton);

      id = 2131363631;
      CoreIconTextView iconTextViewOne =
          (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextViewOne == null) {
        break missingId;
      }

      id = 2131363635;
      CoreIconTextView iconTextViewTwo =
          (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextViewTwo == null) {
        break missingId;
      }

      id = 2131363638;
      CoreIconTextView iconTextViewThree =
          (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextViewThree == null) {
        break missingId;
      }

      id = 2131363661;
      CoreIconTextView iconTextViewFour =
          (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextViewFour == null) {
        break missingId;
      }

      id = 2131363911;
      // Field numbering does not follow lookup order: these three unstored icon text views are
      // checked before the one kept as iconTextViewFive.
      if ((CoreIconTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363912;
      if ((CoreIconTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363970;
      if ((CoreIconTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363984;
      CoreIconTextView iconTextViewFive =
          (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextViewFive == null) {
        break missingId;
      }

      id = 2131364291;
      // textView is a plain TextView, not a CoreIconTextView, so the cast needs only that base
      // class.
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131364398;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131364451;
      VocabChallengeBubbleTips bubbleTips =
          (VocabChallengeBubbleTips) ViewBindings.findChildViewById(rootView, id);
      if (bubbleTips == null) {
        break missingId;
      }

      // The root is cast here, after all child lookups. Arguments follow the constructor's
      // parameter list rather than the field order, so same-typed views such as the four
      // ImageViews or the five CoreIconTextViews must stay in matching positions, or they bind to
      // the wrong fields.
      return new ActivityVideoUnlimitedHybridBinding((FrameLayout) rootView, appBarLayout, blurView,
          bottomPlayerView, linearLayoutBottom, linearLayoutTop, smartNoteButton,
          vocabChallengeButton, frameLayoutConstraint, frameLayoutHighspeed, frameLayoutYoutube,
          frameLayoutThree, imageViewOne, imageViewTwo, imageViewThree, imageViewFour,
          linearLayoutThree, linearLayoutFour, linearLayoutConstraintTwo, linearLayoutFive,
          linearLayoutSix, linearLayoutSeven, linearLayoutEight, networkContentView, recyclerView3,
          view, textListView, tooltipsTriangleButtonBinding, iconTextViewOne, iconTextViewTwo,
          iconTextViewThree, iconTextViewFour, iconTextViewFive, textView, view2, bubbleTips);
    }
    // getResourceName turns the id left by the failed lookup into its full package:type/name form
    // for the message; an id unknown to these resources throws Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Because it throws instead of returning null, bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
