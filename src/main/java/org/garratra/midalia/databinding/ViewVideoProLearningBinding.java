/*
 * Wraps the inflated view_video_pro_learning layout and gives typed references to its child views.
 * inflate builds the view tree and hands it to bind, which checks every required child id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. The
 * fields are final and set once, so a binding describes one view tree for its whole lifetime. The
 * getters at the end work differently: they search the tree again on each call, using ids that
 * bind never checks, and keep nothing.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.garratra.mvvm.view.video.text.TextListView;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ViewVideoProLearningBinding implements ViewBinding {
  /**
   * When the binding comes from bind or inflate, no view field is null, because any missing id
   * stops construction before the constructor runs.
   */
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final ConstraintLayout contentLayout;

  public final ImageView imageView;

  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  public final LinearLayout thirdLinearLayout;

  public final LinearLayout fourthLinearLayout;

  /**
   * Returned by getRoot; bind fills it with the same view it was given.
   */
  public final LinearLayout rootView;

  public final NetworkContentView networkContentView;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final RecyclerView thirdRecyclerView;

  public final NestedScrollView nestedScrollView;

  public final TextListView textListView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  /**
   * Stores the given views without any checks; only bind guarantees that they are non-null and
   * were all found below one root.
   */
  public ViewVideoProLearningBinding(LinearLayout rootView,
      AppCompatButton firstButton, AppCompatButton secondButton,
      ConstraintLayout contentLayout, ImageView imageView,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
      LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout,
      NetworkContentView networkContentView,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      RecyclerView thirdRecyclerView, NestedScrollView nestedScrollView,
      TextListView textListView, TextView firstTextView,
      TextView secondTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.networkContentView = networkContentView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.textListView = textListView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  public static ViewVideoProLearningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVideoProLearningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the layout root rather than parent;
    // parent is still passed so that the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.view_video_pro_learning, parent, false);
    // Adding the root by hand keeps it as the value passed to bind. A true flag with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new binding on each successful call, or throws NullPointerException for the first
   * absent id. For example, if firstButton and secondButton are found but contentLayout is not,
   * the block is left with id still equal to R.id.contentLayout, and the message ends with that
   * id's resource name.
   */
  public static ViewVideoProLearningBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block sends every failed check to the one error path after it, with id still set
    // to the lookup that failed; only a full pass reaches the return inside.
    missingId: {
      id = R.id.firstButton;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // guideLine, and every later lookup whose result is not passed to the constructor
      // (placeHolder, imageView6, linearLayout11, linearLayout7, textView13, textView16,
      // textView4, textView7), is checked only for presence: if it is absent, bind throws, yet the
      // binding keeps no reference to it.
      id = R.id.guideLine;
      ConstraintLayout guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.secondLinearLayout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.thirdLinearLayout;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.fourthLinearLayout;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.networkContentView;
      NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.thirdRecyclerView;
      RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textListView;
      TextListView textListView = ViewBindings.findChildViewById(rootView, id);
      if (textListView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type passes every
      // presence check and then fails with ClassCastException.
      return new ViewVideoProLearningBinding((LinearLayout) rootView, firstButton, secondButton,
          contentLayout, imageView, firstLinearLayout, secondLinearLayout, thirdLinearLayout,
          fourthLinearLayout, networkContentView, firstRecyclerView, secondRecyclerView,
          thirdRecyclerView, nestedScrollView, textListView, firstTextView, secondTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each getter calls findViewById on the root again, keeps no reference, and returns null when
   * the id is absent from the tree; a found view of another type fails the cast to the declared
   * return type.
   */
  public android.widget.LinearLayout getLlAllVocabulary() { return getRoot().findViewById(org.garratra.midalia.R.id.llAllVocabulary); }
  public android.widget.LinearLayout getLlBtnRetry() { return getRoot().findViewById(org.garratra.midalia.R.id.llBtnRetry); }
  public android.widget.Button getBtnBuyPro() { return getRoot().findViewById(org.garratra.midalia.R.id.btnBuyPro); }
  public android.widget.Button getBtnGoToReview() { return getRoot().findViewById(org.garratra.midalia.R.id.btnGoToReview); }
  public android.widget.TextView getTvIconPro() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPro); }
  public androidx.recyclerview.widget.RecyclerView getRvKeywords() { return getRoot().findViewById(org.garratra.midalia.R.id.rvKeywords); }
  public android.widget.LinearLayout getLlKeyWordsRetry() { return getRoot().findViewById(org.garratra.midalia.R.id.llKeyWordsRetry); }
  public android.widget.TextView getTvNoVocabulary() { return getRoot().findViewById(org.garratra.midalia.R.id.tvNoVocabulary); }
  public androidx.recyclerview.widget.RecyclerView getRvExtendedVideos() { return getRoot().findViewById(org.garratra.midalia.R.id.rvExtendedVideos); }
  public androidx.recyclerview.widget.RecyclerView getRvKeyCaptions() { return getRoot().findViewById(org.garratra.midalia.R.id.rvKeyCaptions); }
  public androidx.constraintlayout.widget.ConstraintLayout getClAreaBuyPro() { return getRoot().findViewById(org.garratra.midalia.R.id.clAreaBuyPro); }
  public android.widget.ImageView getIvBuyPro() { return getRoot().findViewById(org.garratra.midalia.R.id.ivBuyPro); }
  public androidx.core.widget.NestedScrollView getSvRoot() { return getRoot().findViewById(org.garratra.midalia.R.id.svRoot); }
}
