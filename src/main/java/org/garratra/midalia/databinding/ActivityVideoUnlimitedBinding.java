/*
 * Inflates the activity_video_unlimited layout and keeps thirty-four of its views in final fields,
 * along with the root and one nested binding. Both inflate overloads build the tree and hand its
 * root to bind. bind resolves forty-two ids below the root in a fixed order, stops at the first
 * one that is absent and throws a NullPointerException with that id's resource name. Seven of
 * those ids are required but not stored, so the layout must contain them even though no field
 * refers to them. The trailing getters either return fields under other names or search the tree
 * on every call and may return null.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import eightbitlab.com.blurview.BlurView;

import org.garratra.mvvm.view.player.BottomVideoPlayerView;
import org.garratra.mvvm.view.video.text.TextListView;
import org.garratra.views.bubbleLayout.BubbleLayout;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ActivityVideoUnlimitedBinding implements ViewBinding {
   /**
    * Root of the inflated tree, cast to LinearLayout by bind; getRoot returns it, and most of the
    * trailing getters search from it.
    */
   @NonNull
   public final LinearLayout rootView;

   /**
    * Also returned by getBlCaptionReportReminding, so both names refer to one object.
    */
   @NonNull
   public final BubbleLayout bubbleLayout;

   @NonNull
   public final BlurView blurView;

   /**
    * Also returned by getVideoPlayButtonView; bind fills it from the bottom_player_view id.
    */
   @NonNull
   public final BottomVideoPlayerView bottomPlayerView;

   @NonNull
   public final LinearLayout firstLinearContainer;

   @NonNull
   public final LinearLayout secondLinearContainer;

   @NonNull
   public final ConstraintLayout firstConstraintContainer;

   /**
    * Filled from cv_Layout and returned by getCvAdBanner; it is not the view that getCvAdBannerMap
    * looks up.
    */
   @NonNull
   public final CardView cardView;

   /**
    * Filled from frame_container1, while secondFrameContainer comes from frame_container, so the
    * field order is the reverse of the ids' numbering.
    */
   @NonNull
   public final FrameLayout firstFrameContainer;

   @NonNull
   public final FrameLayout secondFrameContainer;

   /**
    * The three image fields come from imageView, imageView2 and imageView3; imageView4 must also
    * be present for bind to succeed, but it has no field.
    */
   @NonNull
   public final ImageView firstImageView;

   @NonNull
   public final ImageView secondImageView;

   @NonNull
   public final ImageView thirdImageView;

   /**
    * The third and fourth linear containers come from linearContainer_3 and linearContainer_4,
    * which bind looks up between the _2_2_2 and _2_2_1 ids.
    */
   @NonNull
   public final LinearLayout thirdLinearContainer;

   @NonNull
   public final LinearLayout fourthLinearContainer;

   /**
    * Holds the view under constraintContainer_1_2_1; constraintContainer_1_1 and
    * constraintContainer_1_2 are checked by bind but not stored.
    */
   @NonNull
   public final ConstraintLayout secondConstraintContainer;

   /**
    * The fifth to eighth linear containers hold linearContainer_2_2_2_1 to linearContainer_2_2_2_4
    * in that order; linearContainer_2_2_1 and linearContainer_2_2_2 are only checked.
    */
   @NonNull
   public final LinearLayout fifthLinearContainer;

   @NonNull
   public final LinearLayout sixthLinearContainer;

   @NonNull
   public final LinearLayout seventhLinearContainer;

   @NonNull
   public final LinearLayout eighthLinearContainer;

   @NonNull
   public final NetworkContentView networkContentView;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextListView textListView;

   /**
    * A nested binding, not a view: bind first finds the tooltips view and then builds this binding
    * from that subtree with ViewTooltipsTriangleDoriButtonBinding.bind.
    */
   @NonNull
   public final ViewTooltipsTriangleDoriButtonBinding tooltipsBinding;

   /**
    * The first to tenth icon fields map to icon_TextView, then icon_TextView1, 12, 3, 4, 6, 5, 8,
    * 10 and 11; icon_TextView9 is looked up but kept in no field.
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
   public final CoreIconTextView eighthIconTextView;

   @NonNull
   public final CoreIconTextView ninthIconTextView;

   @NonNull
   public final CoreIconTextView tenthIconTextView;

   @NonNull
   public final TextView textView;

   /**
    * From viewDivider2 and typed as plain View, so any view class under that id is accepted.
    */
   @NonNull
   public final View dividerView;

   /**
    * Takes all thirty-six values as given and performs no checks; bind is the path that guarantees
    * each one was found.
    */
   public ActivityVideoUnlimitedBinding(
      @NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleLayout,
      @NonNull BlurView blurView,
      @NonNull BottomVideoPlayerView bottomPlayerView,
      @NonNull LinearLayout firstLinearContainer,
      @NonNull LinearLayout secondLinearContainer,
      @NonNull ConstraintLayout firstConstraintContainer,
      @NonNull CardView cardView,
      @NonNull FrameLayout firstFrameContainer,
      @NonNull FrameLayout secondFrameContainer,
      @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView,
      @NonNull LinearLayout thirdLinearContainer,
      @NonNull LinearLayout fourthLinearContainer,
      @NonNull ConstraintLayout secondConstraintContainer,
      @NonNull LinearLayout fifthLinearContainer,
      @NonNull LinearLayout sixthLinearContainer,
      @NonNull LinearLayout seventhLinearContainer,
      @NonNull LinearLayout eighthLinearContainer,
      @NonNull NetworkContentView networkContentView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextListView textListView,
      @NonNull ViewTooltipsTriangleDoriButtonBinding tooltipsBinding,
      @NonNull CoreIconTextView firstIconTextView,
      @NonNull CoreIconTextView secondIconTextView,
      @NonNull CoreIconTextView thirdIconTextView,
      @NonNull CoreIconTextView fourthIconTextView,
      @NonNull CoreIconTextView fifthIconTextView,
      @NonNull CoreIconTextView sixthIconTextView,
      @NonNull CoreIconTextView seventhIconTextView,
      @NonNull CoreIconTextView eighthIconTextView,
      @NonNull CoreIconTextView ninthIconTextView,
      @NonNull CoreIconTextView tenthIconTextView,
      @NonNull TextView textView,
      @NonNull View dividerView
   ) {
      this.rootView = rootView;
      this.bubbleLayout = bubbleLayout;
      this.blurView = blurView;
      this.bottomPlayerView = bottomPlayerView;
      this.firstLinearContainer = firstLinearContainer;
      this.secondLinearContainer = secondLinearContainer;
      this.firstConstraintContainer = firstConstraintContainer;
      this.cardView = cardView;
      this.firstFrameContainer = firstFrameContainer;
      this.secondFrameContainer = secondFrameContainer;
      this.firstImageView = firstImageView;
      this.secondImageView = secondImageView;
      this.thirdImageView = thirdImageView;
      this.thirdLinearContainer = thirdLinearContainer;
      this.fourthLinearContainer = fourthLinearContainer;
      this.secondConstraintContainer = secondConstraintContainer;
      this.fifthLinearContainer = fifthLinearContainer;
      this.sixthLinearContainer = sixthLinearContainer;
      this.seventhLinearContainer = seventhLinearContainer;
      this.eighthLinearContainer = eighthLinearContainer;
      this.networkContentView = networkContentView;
      this.recyclerView = recyclerView;
      this.textListView = textListView;
      this.tooltipsBinding = tooltipsBinding;
      this.firstIconTextView = firstIconTextView;
      this.secondIconTextView = secondIconTextView;
      this.thirdIconTextView = thirdIconTextView;
      this.fourthIconTextView = fourthIconTextView;
      this.fifthIconTextView = fifthIconTextView;
      this.sixthIconTextView = sixthIconTextView;
      this.seventhIconTextView = seventhIconTextView;
      this.eighthIconTextView = eighthIconTextView;
      this.ninthIconTextView = ninthIconTextView;
      this.tenthIconTextView = tenthIconTextView;
      this.textView = textView;
      this.dividerView = dividerView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityVideoUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root's XML layout attributes are dropped and the tree is
      // not attached anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityVideoUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false so the inflater returns the layout's root for bind; parent, when given,
      // only supplies layout params.
      View root = inflater.inflate(R.layout.activity_video_unlimited, parent, false);
      // attachToParent requires a non-null parent; with a null parent this addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityVideoUnlimitedBinding bind(@NonNull View rootView) {
      // Breaks out of the block with the id of the first view that is missing.
      int id;
      missingId: {
        // The binding has no field for appBarLayout, yet this first lookup makes bind fail at once
        // for a layout without it.
        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout == null) {
          break missingId;
        }

        id = R.id.bubbleLayout;
        BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
        if (bubbleLayout == null) {
          break missingId;
        }

        id = R.id.bv_Layout;
        BlurView blurView = ViewBindings.findChildViewById(rootView, id);
        if (blurView == null) {
          break missingId;
        }

        id = R.id.bottom_player_view;
        BottomVideoPlayerView bottomPlayerView = ViewBindings.findChildViewById(rootView, id);
        if (bottomPlayerView == null) {
          break missingId;
        }

        id = R.id.linearContainer_1;
        LinearLayout firstLinearContainer = ViewBindings.findChildViewById(rootView, id);
        if (firstLinearContainer == null) {
          break missingId;
        }

        id = R.id.linearContainer_2;
        LinearLayout secondLinearContainer = ViewBindings.findChildViewById(rootView, id);
        if (secondLinearContainer == null) {
          break missingId;
        }

        id = R.id.constraintContainer_1;
        ConstraintLayout firstConstraintContainer = ViewBindings.findChildViewById(rootView, id);
        if (firstConstraintContainer == null) {
          break missingId;
        }

        // Checked only: the local is never passed to the constructor, so its sole effect is that
        // bind throws when constraintContainer_1_1 is absent.
        id = R.id.constraintContainer_1_1;
        ConstraintLayout constraintContainer11 = ViewBindings.findChildViewById(rootView, id);
        if (constraintContainer11 == null) {
          break missingId;
        }

        id = R.id.cv_Layout;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.frame_container1;
        FrameLayout firstFrameContainer = ViewBindings.findChildViewById(rootView, id);
        if (firstFrameContainer == null) {
          break missingId;
        }

        id = R.id.frame_container;
        FrameLayout secondFrameContainer = ViewBindings.findChildViewById(rootView, id);
        if (secondFrameContainer == null) {
          break missingId;
        }

        id = R.id.imageView;
        ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
        if (firstImageView == null) {
          break missingId;
        }

        id = R.id.imageView2;
        ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
        if (secondImageView == null) {
          break missingId;
        }

        id = R.id.imageView3;
        ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
        if (thirdImageView == null) {
          break missingId;
        }

        // Checked only, like constraintContainer_1_1: the layout must contain imageView4 for bind
        // to succeed.
        id = R.id.imageView4;
        ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
        if (imageView4 == null) {
          break missingId;
        }

        // Both constraintContainer_1_2 and linearContainer_2_2_2 are required but not stored,
        // while the deeper constraintContainer_1_2_1 and linearContainer_2_2_2_1 to _4 are kept.
        id = R.id.constraintContainer_1_2;
        ConstraintLayout constraintContainer12 = ViewBindings.findChildViewById(rootView, id);
        if (constraintContainer12 == null) {
          break missingId;
        }

        id = R.id.linearContainer_2_2_2;
        LinearLayout linearContainer222 = ViewBindings.findChildViewById(rootView, id);
        if (linearContainer222 == null) {
          break missingId;
        }

        id = R.id.linearContainer_3;
        LinearLayout thirdLinearContainer = ViewBindings.findChildViewById(rootView, id);
        if (thirdLinearContainer == null) {
          break missingId;
        }

        id = R.id.linearContainer_4;
        LinearLayout fourthLinearContainer = ViewBindings.findChildViewById(rootView, id);
        if (fourthLinearContainer == null) {
          break missingId;
        }

        id = R.id.linearContainer_2_2_1;
        LinearLayout linearContainer221 = ViewBindings.findChildViewById(rootView, id);
        if (linearContainer221 == null) {
          break missingId;
        }

        id = R.id.constraintContainer_1_2_1;
        ConstraintLayout constraintContainer121 = ViewBindings.findChildViewById(rootView, id);
        if (constraintContainer121 == null) {
          break missingId;
        }

        id = R.id.linearContainer_2_2_2_1;
        LinearLayout linearContainer2221 = ViewBindings.findChildViewById(rootView, id);
        if (linearContainer2221 == null) {
          break missingId;
        }

        id = R.id.linearContainer_2_2_2_2;
        LinearLayout linearContainer2222 = ViewBindings.findChildViewById(rootView, id);
        if (linearContainer2222 == null) {
          break missingId;
        }

        id = R.id.linearContainer_2_2_2_3;
        LinearLayout linearContainer2223 = ViewBindings.findChildViewById(rootView, id);
        if (linearContainer2223 == null) {
          break missingId;
        }

        // The root cast uses no id, so a root of another class throws ClassCastException only
        // after the first twenty-four lookups have succeeded.
        LinearLayout rootView_ = (LinearLayout) rootView;

        id = R.id.linearContainer_2_2_2_4;
        LinearLayout linearContainer2224 = ViewBindings.findChildViewById(rootView, id);
        if (linearContainer2224 == null) {
          break missingId;
        }

        id = R.id.networkContentView;
        NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
        if (networkContentView == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.textListView;
        TextListView textListView = ViewBindings.findChildViewById(rootView, id);
        if (textListView == null) {
          break missingId;
        }

        // A tooltips id that cannot be found is reported by name here. Any check inside the
        // subtree belongs to the nested binding's own bind and runs only after this lookup
        // succeeds.
        id = R.id.tooltips;
        View tooltips = ViewBindings.findChildViewById(rootView, id);
        if (tooltips == null) {
          break missingId;
        }
        ViewTooltipsTriangleDoriButtonBinding tooltipsBinding = ViewTooltipsTriangleDoriButtonBinding.bind(tooltips);

        id = R.id.icon_TextView;
        CoreIconTextView firstIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (firstIconTextView == null) {
          break missingId;
        }

        id = R.id.icon_TextView1;
        CoreIconTextView secondIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (secondIconTextView == null) {
          break missingId;
        }

        // The third icon field comes from icon_TextView12, which is looked up between
        // icon_TextView1 and icon_TextView3.
        id = R.id.icon_TextView12;
        CoreIconTextView thirdIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (thirdIconTextView == null) {
          break missingId;
        }

        id = R.id.icon_TextView3;
        CoreIconTextView fourthIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (fourthIconTextView == null) {
          break missingId;
        }

        id = R.id.icon_TextView4;
        CoreIconTextView fifthIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (fifthIconTextView == null) {
          break missingId;
        }

        id = R.id.icon_TextView6;
        CoreIconTextView sixthIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (sixthIconTextView == null) {
          break missingId;
        }

        // icon_TextView5 is resolved after icon_TextView6 and ends up in the seventh field, not
        // the fifth.
        id = R.id.icon_TextView5;
        CoreIconTextView seventhIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (seventhIconTextView == null) {
          break missingId;
        }

        // Checked only: a layout without icon_TextView9 fails bind even though no icon field holds
        // it.
        id = R.id.icon_TextView9;
        CoreIconTextView iconTextView9 = ViewBindings.findChildViewById(rootView, id);
        if (iconTextView9 == null) {
          break missingId;
        }

        id = R.id.icon_TextView8;
        CoreIconTextView eighthIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (eighthIconTextView == null) {
          break missingId;
        }

        id = R.id.icon_TextView10;
        CoreIconTextView ninthIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (ninthIconTextView == null) {
          break missingId;
        }

        id = R.id.icon_TextView11;
        CoreIconTextView tenthIconTextView = ViewBindings.findChildViewById(rootView, id);
        if (tenthIconTextView == null) {
          break missingId;
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
          break missingId;
        }

        id = R.id.viewDivider2;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
          break missingId;
        }

        // Passes constraintContainer121 and linearContainer2221 to linearContainer2224 into the
        // secondConstraintContainer and fifth-to-eighth slots, and does not pass the checked-only
        // locals. Neighbouring parameters share types, so a reordering here would still compile
        // but would wire the wrong views.
        return new ActivityVideoUnlimitedBinding(rootView_, bubbleLayout, blurView,
            bottomPlayerView, firstLinearContainer, secondLinearContainer, firstConstraintContainer,
            cardView, firstFrameContainer, secondFrameContainer, firstImageView, secondImageView,
            thirdImageView, thirdLinearContainer, fourthLinearContainer, constraintContainer121,
            linearContainer2221, linearContainer2222, linearContainer2223, linearContainer2224,
            networkContentView, recyclerView, textListView, tooltipsBinding, firstIconTextView,
            secondIconTextView, thirdIconTextView, fourthIconTextView, fifthIconTextView,
            sixthIconTextView, seventhIconTextView, eighthIconTextView, ninthIconTextView,
            tenthIconTextView, textView, dividerView);
      }
      // Turns the id left by the break into its package:id/entry name; if recyclerView were the
      // first id absent, the message would end in id/recyclerView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /** The views under the names the guest video screen calls them. */
   public BottomVideoPlayerView getVideoPlayButtonView() { return bottomPlayerView; }
   /**
    * Like getVideoPlayButtonView above, this getter and the next two return fields set by bind, so
    * they do no search and never return null.
    */
   public BubbleLayout getBlCaptionReportReminding() { return bubbleLayout; }
   public CardView getCvAdBanner() { return cardView; }
   /**
    * Returns the nested binding rather than a view; callers reach the tooltip's views through it.
    */
   public ViewTooltipsTriangleDoriButtonBinding getLayoutDailyPracticeDoriStudyReminder() { return tooltipsBinding; }
   /**
    * From here on, each getter runs rootView.findViewById on every call, matching the root too,
    * and returns null when the layout has no view with that id.
    */
   public com.midalia.core.view.textview.CoreIconTextView getTvBack() { return rootView.findViewById(R.id.tvBack); }
   public com.midalia.core.view.textview.CoreIconTextView getTvActionBarSave() { return rootView.findViewById(R.id.tvActionBarSave); }
   public com.midalia.core.view.textview.CoreIconTextView getTvActionBarReport() { return rootView.findViewById(R.id.tvActionBarReport); }
   public com.midalia.core.view.textview.CoreIconTextView getTvActionBarTextList() { return rootView.findViewById(R.id.tvActionBarTextList); }
   public com.midalia.core.view.textview.CoreIconTextView getTvActionBarQuestion() { return rootView.findViewById(R.id.tvActionBarQuestion); }
   public com.midalia.core.view.textview.CoreIconTextView getTvActionBarShare() { return rootView.findViewById(R.id.tvActionBarShare); }
   public com.midalia.core.view.textview.CoreIconTextView getTvActionBarFilter() { return rootView.findViewById(R.id.tvActionBarFilter); }
   public android.widget.TextView getTvLessonTitle() { return rootView.findViewById(R.id.tvLessonTitle); }
   public android.widget.LinearLayout getLlSyncCaption() { return rootView.findViewById(R.id.llSyncCaption); }
   /**
    * The declared return type, not the name, sets the cast: the view under ivCaptionSync must be a
    * CoreIconTextView, or the caller gets ClassCastException, and the same holds for
    * ivCaptionRepeat.
    */
   public com.midalia.core.view.textview.CoreIconTextView getIvCaptionSync() { return rootView.findViewById(R.id.ivCaptionSync); }
   public android.widget.LinearLayout getLlRepeatCaption() { return rootView.findViewById(R.id.llRepeatCaption); }
   public com.midalia.core.view.textview.CoreIconTextView getIvCaptionRepeat() { return rootView.findViewById(R.id.ivCaptionRepeat); }
   public android.widget.LinearLayout getLlCaptionFontSize() { return rootView.findViewById(R.id.llCaptionFontSize); }
   public android.widget.Button getBtnGoLearning() { return rootView.findViewById(R.id.btnGoLearning); }
   public android.widget.Button getBtnGoDori() { return rootView.findViewById(R.id.btnGoDori); }
   public android.widget.LinearLayout getLlNoTranslatedCaption() { return rootView.findViewById(R.id.llNoTranslatedCaption); }
   public android.widget.ImageView getIvNoTranslatedCaption() { return rootView.findViewById(R.id.ivNoTranslatedCaption); }
   public android.widget.LinearLayout getLlNoneCaptionMode() { return rootView.findViewById(R.id.llNoneCaptionMode); }
   public android.widget.ImageView getIvNoneCaptionMode() { return rootView.findViewById(R.id.ivNoneCaptionMode); }
   public android.widget.ImageView getIvCaptionReportRemindingClose() { return rootView.findViewById(R.id.ivCaptionReportRemindingClose); }
   public androidx.constraintlayout.widget.ConstraintLayout getClContent() { return rootView.findViewById(R.id.clContent); }
   /**
    * Looks up the cvAdBannerMap id as a FrameLayout; this is a different view from the cv_Layout
    * card held in cardView.
    */
   public android.widget.FrameLayout getCvAdBannerMap() { return rootView.findViewById(R.id.cvAdBannerMap); }
   public android.widget.FrameLayout getFlTab() { return rootView.findViewById(R.id.flTab); }
}
