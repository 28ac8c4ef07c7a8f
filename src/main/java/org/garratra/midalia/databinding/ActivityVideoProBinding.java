/*
 * Inflates the activity_video_pro layout and keeps twenty of its views, plus the root, in final
 * fields. Further views are reached through getters that look them up on demand. Both inflate
 * overloads create the tree and pass its root to bind. bind resolves every required id below the
 * root in a fixed order, stops at the first one that is absent and throws a NullPointerException
 * naming it. A view found under an id but of another class fails with ClassCastException instead.
 * The root must be a LinearLayout because bind casts it. Field values are fixed when the binding
 * is built, whereas each getter searches the tree again and can return null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.videopro.learn.VideoProLearningView;
import org.garratra.mvvm.view.videopro.play.VideoProPlayView;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ActivityVideoProBinding implements ViewBinding {
   /**
    * The layout's root; bind casts it and passes it to the constructor, and getRoot returns it.
    */
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final AppBarLayout appBarLayout;

   @NonNull
   public final ConstraintLayout constraintContainer;

   @NonNull
   public final FrameLayout frameContainer;

   @NonNull
   public final FrameLayout secondFrameContainer;

   /**
    * Filled from the linearContainer id; the second to fourth come from linearContainer2,
    * linearContainer3 and linearContainer4, and none of the four is the root itself.
    */
   @NonNull
   public final LinearLayout firstLinearContainer;

   @NonNull
   public final LinearLayout secondLinearContainer;

   @NonNull
   public final LinearLayout thirdLinearContainer;

   @NonNull
   public final LinearLayout fourthLinearContainer;

   @NonNull
   public final NetworkContentView networkContentView;

   /**
    * Fields one to five take icon_TextView through icon_TextView5 in order, but the sixth takes
    * icon_TextView13 and the seventh icon_TextView7, so the ordinal in a field name does not
    * follow the number in its id.
    */
   @NonNull
   public final CoreIconTextView firstIconTextView;

   @NonNull
   public final CoreIconTextView secondIconTextView;

   @NonNull
   public final CoreIconTextView thirdIconTextView;

   @NonNull
   public final CoreIconTextView fourthIconTextView;

   @NonNull
   public final CoreIconTextView fifthIconTextView;

   @NonNull
   public final CoreIconTextView sixthIconTextView;

   @NonNull
   public final CoreIconTextView seventhIconTextView;

   @NonNull
   public final TextView textView;

   /**
    * Typed as plain View, so bind accepts a view of any class under the viewDivider id.
    */
   @NonNull
   public final View dividerView;

   /**
    * Required like every other field: a layout without videoProLearningView, or without
    * videoProPlayView, makes bind throw before any binding exists.
    */
   @NonNull
   public final VideoProLearningView learningView;

   @NonNull
   public final VideoProPlayView playView;

   /**
    * Stores the views exactly as given and validates none of them; a caller building a binding
    * without bind must supply a consistent set itself.
    */
   public ActivityVideoProBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout constraintContainer,
      @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout secondFrameContainer,
      @NonNull LinearLayout firstLinearContainer,
      @NonNull LinearLayout secondLinearContainer,
      @NonNull LinearLayout thirdLinearContainer,
      @NonNull LinearLayout fourthLinearContainer,
      @NonNull NetworkContentView networkContentView,
      @NonNull CoreIconTextView firstIconTextView,
      @NonNull CoreIconTextView secondIconTextView,
      @NonNull CoreIconTextView thirdIconTextView,
      @NonNull CoreIconTextView fourthIconTextView,
      @NonNull CoreIconTextView fifthIconTextView,
      @NonNull CoreIconTextView sixthIconTextView,
      @NonNull CoreIconTextView seventhIconTextView,
      @NonNull TextView textView,
      @NonNull View dividerView,
      @NonNull VideoProLearningView learningView,
      @NonNull VideoProPlayView playView
   ) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.constraintContainer = constraintContainer;
      this.frameContainer = frameContainer;
      this.secondFrameContainer = secondFrameContainer;
      this.firstLinearContainer = firstLinearContainer;
      this.secondLinearContainer = secondLinearContainer;
      this.thirdLinearContainer = thirdLinearContainer;
      this.fourthLinearContainer = fourthLinearContainer;
      this.networkContentView = networkContentView;
      this.firstIconTextView = firstIconTextView;
      this.secondIconTextView = secondIconTextView;
      this.thirdIconTextView = thirdIconTextView;
      this.fourthIconTextView = fourthIconTextView;
      this.fifthIconTextView = fifthIconTextView;
      this.sixthIconTextView = sixthIconTextView;
      this.seventhIconTextView = seventhIconTextView;
      this.textView = textView;
      this.dividerView = dividerView;
      this.learningView = learningView;
      this.playView = playView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityVideoProBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout attributes are not applied and the new tree
      // is not attached to any container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityVideoProBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is always false here so the call returns the layout's root rather than parent,
      // which is what bind expects; parent only supplies layout params.
      View root = inflater.inflate(R.layout.activity_video_pro, parent, false);
      // parent must not be null when attachToParent is true, or addView throws a
      // NullPointerException before bind runs.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityVideoProBinding bind(@NonNull View rootView) {
      // Breaks out of the block with the id of the first view that is missing.
      int id;
      // Lookups run in a fixed sequence and the first failure ends the block: if frame_container2
      // and viewDivider are both absent, only frame_container2 is reported.
      missingId: {
        // findChildViewById searches the root's descendants, not the root, so each id here must
        // belong to a view nested inside the layout.
        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout == null) {
          break missingId;
        }

        id = R.id.constraint_container;
        ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
        if (constraintContainer == null) {
          break missingId;
        }

        id = R.id.frame_container;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
        if (frameContainer == null) {
          break missingId;
        }

        id = R.id.frame_container2;
        FrameLayout secondFrameContainer = ViewBindings.findChildViewById(rootView, id);
        if (secondFrameContainer == null) {
          break missingId;
        }

        id = R.id.linearContainer;
        LinearLayout firstLinearContainer = ViewBindings.findChildViewById(rootView, id);
        if (firstLinearContainer == null) {
          break missingId;
        }

        id = R.id.linearContainer2;
        LinearLayout secondLinearContainer = ViewBindings.findChildViewById(rootView, id);
        if (secondLinearContainer == null) {
          break missingId;
        }

        id = R.id.linearContainer3;
        LinearLayout thirdLinearContainer = ViewBindings.findChildViewById(rootView, id);
        if (thirdLinearContainer == null) {
          break missingId;
        }

        // This cast uses no id, so a root that is not a LinearLayout throws ClassCastException
        // only after the first seven lookups have succeeded.
        LinearLayout rootView_ = (LinearLayout) rootView;

        // Unlike the root, this container is resolved by its own id, so it is a distinct view
        // nested below the root.
        id = R.id.linearContainer4;
        LinearLayout fourthLinearContainer = ViewBindings.findChildViewById(rootView, id);
        if (fourthLinearContainer == null) {
          break missingId;
        }

        id = R.id.networkContentView;
        NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
        if (networkContentView == null) {
          break missingId;
        }

        id = R.id.icon_TextView;
        CoreIconTextView firstIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (firstIconTextView == null) {
          break missingId;
        }

        id = R.id.icon_TextView2;
        CoreIconTextView secondIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (secondIconTextView == null) {
          break missingId;
        }

        id = R.id.icon_TextView3;
        CoreIconTextView thirdIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (thirdIconTextView == null) {
          break missingId;
        }

        id = R.id.icon_TextView4;
        CoreIconTextView fourthIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (fourthIconTextView == null) {
          break missingId;
        }

        id = R.id.icon_TextView5;
        CoreIconTextView fifthIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (fifthIconTextView == null) {
          break missingId;
        }

        // The sixth field takes icon_TextView13; no lookup of an icon_TextView6 id happens in this
        // method.
        id = R.id.icon_TextView13;
        CoreIconTextView sixthIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (sixthIconTextView == null) {
          break missingId;
        }

        id = R.id.icon_TextView7;
        CoreIconTextView seventhIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (seventhIconTextView == null) {
          break missingId;
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
          break missingId;
        }

        id = R.id.viewDivider;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
          break missingId;
        }

        // The last two lookups fill the custom learning and play views; being last, their absence
        // is reported only once every earlier id has resolved.
        id = R.id.videoProLearningView;
        VideoProLearningView learningView = ViewBindings.findChildViewById(rootView, id);
        if (learningView == null) {
          break missingId;
        }

        id = R.id.videoProPlayView;
        VideoProPlayView playView = ViewBindings.findChildViewById(rootView, id);
        if (playView == null) {
          break missingId;
        }

        // rootView_ supplies the LinearLayout-typed root. The argument order must follow the
        // constructor's parameters, because many neighbouring parameters share a type and a swap
        // would still compile while binding the wrong views.
        return new ActivityVideoProBinding(rootView_, appBarLayout,
            constraintContainer, frameContainer, secondFrameContainer, firstLinearContainer,
            secondLinearContainer, thirdLinearContainer, fourthLinearContainer, networkContentView,
            firstIconTextView, secondIconTextView, thirdIconTextView, fourthIconTextView,
            fifthIconTextView, sixthIconTextView, seventhIconTextView, textView, dividerView,
            learningView, playView);
      }
      // Resolves the id left by the break into its package:id/entry name, for example one ending
      // in id/networkContentView when that view was the first one absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

  /**
   * Each getter calls findViewById from the root on every use, matching the root as well, and
   * returns null when this layout has no view with that id; no result is cached.
   */
  public android.widget.TextView getTvActionBarMore() { return getRoot().findViewById(org.garratra.midalia.R.id.tvActionBarMore); }
  public android.widget.TextView getTvActionBarShare() { return getRoot().findViewById(org.garratra.midalia.R.id.tvActionBarShare); }
  public android.widget.TextView getTvActionBarFilter() { return getRoot().findViewById(org.garratra.midalia.R.id.tvActionBarFilter); }
  public android.widget.TextView getTvIconPreviousVideo() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPreviousVideo); }
  public android.widget.TextView getTvIconNextVideo() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconNextVideo); }
  public android.widget.TextView getTvBack() { return getRoot().findViewById(org.garratra.midalia.R.id.tvBack); }
  public android.widget.TextView getTvTitle() { return getRoot().findViewById(org.garratra.midalia.R.id.tvTitle); }
  public android.widget.TextView getTvActionBarCollect() { return getRoot().findViewById(org.garratra.midalia.R.id.tvActionBarCollect); }
  /**
   * The declared return type decides the cast: a view under the playerView id of another class
   * throws ClassCastException in the caller.
   */
  public com.midalia.core.base.player.component.CorePlayerView getPlayerView() { return getRoot().findViewById(org.garratra.midalia.R.id.playerView); }
  public org.garratra.mvvm.view.videopro.landing.VideoProLandingView getLandingView() { return getRoot().findViewById(org.garratra.midalia.R.id.videoProLandingView); }
  public org.garratra.mvvm.view.videopro.editorchoice.VideoProEditorChoiceView getEditorChoiceView() { return getRoot().findViewById(org.garratra.midalia.R.id.videoProEditorChoiceView); }
  public org.garratra.mvvm.view.videopro.dictation.VideoProDictationTestView getDictationTestView() { return getRoot().findViewById(org.garratra.midalia.R.id.videoProDictationTestView); }
  public org.garratra.mvvm.view.videopro.recording.VideoProRecordingView getRecordingView() { return getRoot().findViewById(org.garratra.midalia.R.id.videoProRecordingView); }
  /**
   * stateView is a different id from networkContentView, so this may return a different
   * NetworkContentView from the field, or null.
   */
  public org.garratra.views.NetworkContentView getStateView() { return getRoot().findViewById(org.garratra.midalia.R.id.stateView); }
}
