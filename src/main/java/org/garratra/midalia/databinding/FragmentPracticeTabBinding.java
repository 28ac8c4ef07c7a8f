/*
 * Binds the fragment_practice_tab layout to typed references. inflate creates the view tree and
 * hands its root to bind, which searches the descendants for each required ID in a fixed order,
 * leaves at the first that is missing and names it in a NullPointerException. When every lookup
 * succeeds, a subset of the found views goes to the constructor. The constructor stores them under
 * field names that differ from both its parameter names and the layout IDs, so the lookups in bind
 * show which ID backs which field. getRoot returns the FrameLayout root.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.login.LoginView;
import org.garratra.midalia.R;

public final class FragmentPracticeTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the view with ID practiceFirstConstraintLayout; clWordDrawing, clReviewText and
   * clCaptionExam come from the practiceSecond, practiceThird and practiceFourth constraint
   * layouts, and clChallenge from fifthConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clWordCard;

  @NonNull
  public final ConstraintLayout clWordDrawing;

  @NonNull
  public final ConstraintLayout clReviewText;

  @NonNull
  public final ConstraintLayout clCaptionExam;

  @NonNull
  public final ConstraintLayout clChallenge;

  /**
   * Filled from the view with ID secondFrame, not from an ID matching this field's name.
   */
  @NonNull
  public final FrameLayout flActionBarAboutMe;

  /**
   * From practiceFirstImage; ivCoverSavedSentence comes from practiceSecondImage.
   */
  @NonNull
  public final ImageView ivCoverSavedVocabulary;

  @NonNull
  public final ImageView ivCoverSavedSentence;

  /**
   * From the LinearLayout with ID linearContainer.
   */
  @NonNull
  public final LinearLayout llAreaLogin;

  /**
   * From the view with ID nestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * From practiceFirstIconText; tvCaptionLock comes from practiceSecondIconText.
   */
  @NonNull
  public final CoreIconTextView tvLock;

  /**
   * tvIxreLiaHint, tvCheckTextList and tvCheckSentenceList come from practiceFirstText,
   * practiceSecondText and practiceThirdText, in that order.
   */
  @NonNull
  public final TextView tvIxreLiaHint;

  @NonNull
  public final TextView tvCheckTextList;

  @NonNull
  public final CoreIconTextView tvCaptionLock;

  @NonNull
  public final TextView tvCheckSentenceList;

  /**
   * From firstLinearCompat; tvSentenceUpgradeToPro comes from secondLinearCompat. Both hold
   * LinearLayoutCompat views, not TextView instances.
   */
  @NonNull
  public final LinearLayoutCompat tvVocabularyUpgradeToPro;

  /**
   * tvVocabularyHaveLearned, tvSentencesHaveLearned, tvTodayWordPracticeCount and
   * tvTodayCaptionPracticeCount come from practiceFourthText through practiceSeventhText, in that
   * order.
   */
  @NonNull
  public final TextView tvVocabularyHaveLearned;

  @NonNull
  public final TextView tvSentencesHaveLearned;

  @NonNull
  public final TextView tvTodayWordPracticeCount;

  @NonNull
  public final TextView tvTodayCaptionPracticeCount;

  @NonNull
  public final LinearLayoutCompat tvSentenceUpgradeToPro;

  /**
   * Parameters are positional and many neighbouring ones share a type, so the argument order in
   * bind must match this list; swapping two TextView arguments would compile and bind the wrong
   * views to the fields.
   */
  public FragmentPracticeTabBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout firstConstraintLayout,
      @NonNull ConstraintLayout secondConstraintLayout,
      @NonNull ConstraintLayout thirdConstraintLayout,
      @NonNull ConstraintLayout fourthConstraintLayout,
      @NonNull ConstraintLayout fifthConstraintLayout, @NonNull FrameLayout sixthFrameLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout linearContainer, @NonNull NestedScrollView scrollView,
      @NonNull CoreIconTextView firstIconText, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull CoreIconTextView secondIconText,
      @NonNull TextView thirdText, @NonNull LinearLayoutCompat firstLinearCompat,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull LinearLayoutCompat secondLinearCompat) {
    this.rootView = rootView;
    this.clWordCard = firstConstraintLayout;
    this.clWordDrawing = secondConstraintLayout;
    this.clReviewText = thirdConstraintLayout;
    this.clCaptionExam = fourthConstraintLayout;
    this.clChallenge = fifthConstraintLayout;
    this.flActionBarAboutMe = sixthFrameLayout;
    this.ivCoverSavedVocabulary = firstImage;
    this.ivCoverSavedSentence = secondImage;
    this.llAreaLogin = linearContainer;
    this.scrollView = scrollView;
    this.tvLock = firstIconText;
    this.tvIxreLiaHint = firstText;
    this.tvCheckTextList = secondText;
    this.tvCaptionLock = secondIconText;
    this.tvCheckSentenceList = thirdText;
    this.tvVocabularyUpgradeToPro = firstLinearCompat;
    this.tvVocabularyHaveLearned = fourthText;
    this.tvSentencesHaveLearned = fifthText;
    this.tvTodayWordPracticeCount = sixthText;
    this.tvTodayCaptionPracticeCount = seventhText;
    this.tvSentenceUpgradeToPro = secondLinearCompat;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_practice_tab, parent, false);
    // A true attachToParent requires a non-null parent, and bind then runs with the root already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeTabBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either assigns a found view or leaves this block with id naming the
    // missing one, so reaching the return means all of them were found.
    missingId: {
      // appBarLayout is checked first and is not kept, so it only decides whether bind succeeds.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.practiceFirstConstraintLayout;
      ConstraintLayout firstConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.practiceFirstConstraintLayout);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      id = R.id.practiceSecondConstraintLayout;
      ConstraintLayout secondConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.practiceSecondConstraintLayout);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      id = R.id.practiceThirdConstraintLayout;
      ConstraintLayout thirdConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.practiceThirdConstraintLayout);
      if (thirdConstraintLayout == null) {
        break missingId;
      }

      id = R.id.practiceFourthConstraintLayout;
      ConstraintLayout fourthConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.practiceFourthConstraintLayout);
      if (fourthConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fifthConstraintLayout;
      ConstraintLayout fifthConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fifthConstraintLayout);
      if (fifthConstraintLayout == null) {
        break missingId;
      }

      // The ID secondFrame backs the flActionBarAboutMe field.
      id = R.id.secondFrame;
      FrameLayout sixthFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.secondFrame);
      if (sixthFrameLayout == null) {
        break missingId;
      }

      // The view with ID thirdFrame must be a ConstraintLayout; a view of any other class fails
      // with ClassCastException at this cast. It is not kept.
      id = R.id.thirdFrame;
      ConstraintLayout seventhConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.thirdFrame);
      if (seventhConstraintLayout == null) {
        break missingId;
      }

      id = R.id.practiceFirstImage;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.practiceFirstImage);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.practiceSecondImage;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.practiceSecondImage);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearContainer);
      if (linearContainer == null) {
        break missingId;
      }

      // ninthLinearLayout, tenthLinearLayout and practiceLoginView are required but not kept.
      id = R.id.ninthLinearLayout;
      LinearLayout ninthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ninthLinearLayout);
      if (ninthLinearLayout == null) {
        break missingId;
      }

      id = R.id.tenthLinearLayout;
      LinearLayout tenthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tenthLinearLayout);
      if (tenthLinearLayout == null) {
        break missingId;
      }

      id = R.id.practiceLoginView;
      LoginView practiceLoginView = (LoginView) ViewBindings.findChildViewById(rootView, R.id.practiceLoginView);
      if (practiceLoginView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.practiceFirstIconText;
      CoreIconTextView firstIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.practiceFirstIconText);
      if (firstIconText == null) {
        break missingId;
      }

      id = R.id.practiceFirstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.practiceFirstText);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.practiceSecondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.practiceSecondText);
      if (secondText == null) {
        break missingId;
      }

      // The eighth to twelfth icon texts and firstSecondText are required but not kept.
      id = R.id.eighthIconText;
      CoreIconTextView eighthIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.eighthIconText);
      if (eighthIconText == null) {
        break missingId;
      }

      id = R.id.ninthIconText;
      CoreIconTextView ninthIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.ninthIconText);
      if (ninthIconText == null) {
        break missingId;
      }

      id = R.id.tenthIconText;
      CoreIconTextView tenthIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.tenthIconText);
      if (tenthIconText == null) {
        break missingId;
      }

      id = R.id.eleventhIconText;
      CoreIconTextView eleventhIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.eleventhIconText);
      if (eleventhIconText == null) {
        break missingId;
      }

      id = R.id.twelfthIconText;
      CoreIconTextView twelfthIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.twelfthIconText);
      if (twelfthIconText == null) {
        break missingId;
      }

      id = R.id.firstSecondText;
      TextView firstSecondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.firstSecondText);
      if (firstSecondText == null) {
        break missingId;
      }

      id = R.id.practiceSecondIconText;
      CoreIconTextView secondIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.practiceSecondIconText);
      if (secondIconText == null) {
        break missingId;
      }

      id = R.id.practiceThirdText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, R.id.practiceThirdText);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.secondSecondText;
      TextView secondSecondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondSecondText);
      if (secondSecondText == null) {
        break missingId;
      }

      id = R.id.fifthSecondText;
      TextView fifthSecondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.fifthSecondText);
      if (fifthSecondText == null) {
        break missingId;
      }

      id = R.id.firstLinearCompat;
      LinearLayoutCompat firstLinearCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.firstLinearCompat);
      if (firstLinearCompat == null) {
        break missingId;
      }

      id = R.id.practiceFourthText;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.practiceFourthText);
      if (fourthText == null) {
        break missingId;
      }

      // R.id.thirdText is a separate ID from practiceThirdText; the view found here is only
      // required, while the thirdText constructor argument is the practiceThirdText view.
      id = R.id.thirdText;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.thirdText);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.practiceFifthText;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.practiceFifthText);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.practiceSixthText;
      TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.practiceSixthText);
      if (sixthText == null) {
        break missingId;
      }

      // seventhSecondText is required but not kept; being checked before practiceSeventhText, it
      // is the one reported when both are missing.
      id = R.id.seventhSecondText;
      TextView seventhSecondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.seventhSecondText);
      if (seventhSecondText == null) {
        break missingId;
      }

      id = R.id.practiceSeventhText;
      TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, R.id.practiceSeventhText);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.secondLinearCompat;
      LinearLayoutCompat secondLinearCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.secondLinearCompat);
      if (secondLinearCompat == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a non-FrameLayout root
      // with every ID present throws ClassCastException instead of the missing-ID error. Fifteen
      // of the views found above are left out of this call and serve only as requirements.
      return new FragmentPracticeTabBinding((FrameLayout) rootView, firstConstraintLayout,
          secondConstraintLayout, thirdConstraintLayout, fourthConstraintLayout,
          fifthConstraintLayout, sixthFrameLayout, firstImage, secondImage, linearContainer,
          scrollView, firstIconText, firstText, secondText, secondIconText, thirdText,
          firstLinearCompat, fourthText, fifthText, sixthText, seventhText, secondLinearCompat);
    }
    // id still names the lookup that failed; if practiceLoginView is the first missing view, bind
    // stops there and the message names practiceLoginView even when later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
