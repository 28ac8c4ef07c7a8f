/*
 * Binds the fragment_my_courses_speakings layout to three required views, then exposes many more
 * through getters that search the tree on demand. bind checks R.id.content_layout, R.id.container
 * and R.id.content_view in that order, keeps all three and throws NullPointerException naming the
 * first one missing. The getters from getLinearContainer on are not checked by bind, so each may
 * return null. They all start their search at getRoot, so their results depend on the tree that
 * bind received.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class FragmentMyCoursesSpeakingsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout constraintLayout;
    /**
     * Holds the LinearLayout found under R.id.container.
     */
    public final LinearLayout linearLayout;
    /**
     * Holds the NetworkContentView found under R.id.content_view.
     */
    public final NetworkContentView noResultView;

    public FragmentMyCoursesSpeakingsBinding(FrameLayout rootView, ConstraintLayout constraintLayout, LinearLayout linearLayout, NetworkContentView networkContentView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.noResultView = networkContentView;
    }

    /**
     * Every id looked up here is stored; there are no presence-only checks.
     */
    public static FragmentMyCoursesSpeakingsBinding bind(View rootView) {
        int id = R.id.content_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
        if (constraintLayout != null) {
            id = R.id.container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (linearLayout != null) {
                id = R.id.content_view;
                NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(rootView, R.id.content_view);
                if (networkContentView != null) {
                    // The root is cast to FrameLayout only after all three lookups pass, so any
                    // other root type throws ClassCastException here.
                    return new FragmentMyCoursesSpeakingsBinding((FrameLayout) rootView, constraintLayout, linearLayout, networkContentView);
                }
            }
        }
        // Example: if R.id.container is missing, id was set to container before its lookup, so the
        // message names container even though content_layout was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentMyCoursesSpeakingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyCoursesSpeakingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_courses_speakings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /**
   * Every getter from here down repeats findViewById over the whole tree at each call, because
   * nothing is cached. An absent id gives null, and a view of a different class throws
   * ClassCastException when it is returned.
   */
  public android.widget.LinearLayout getLinearContainer() { return getRoot().findViewById(org.garratra.midalia.R.id.linearContainer); }
  public android.widget.TextView getTitleLabel() { return getRoot().findViewById(org.garratra.midalia.R.id.titleLabel); }
  public android.widget.TextView getSubtitleLabel() { return getRoot().findViewById(org.garratra.midalia.R.id.subtitleLabel); }
  public android.widget.TextView getNoteLabel() { return getRoot().findViewById(org.garratra.midalia.R.id.noteLabel); }
  public android.widget.TextView getHintLabel() { return getRoot().findViewById(org.garratra.midalia.R.id.hintLabel); }
  public android.widget.TextView getScoreLabel() { return getRoot().findViewById(org.garratra.midalia.R.id.scoreLabel); }
  /**
   * The four TextPlayer getters and the two MyCoursesSpeakingPlayerView getters follow the same
   * rule: the view is located under its id only when called, and the declared return type decides
   * the cast.
   */
  public org.garratra.mvvm.view.hero.text.TextPlayer getMainTextPlayer() { return getRoot().findViewById(org.garratra.midalia.R.id.mainTextPlayer); }
  public org.garratra.mvvm.view.hero.text.TextPlayer getSlowTextPlayer() { return getRoot().findViewById(org.garratra.midalia.R.id.slowTextPlayer); }
  public org.garratra.mvvm.view.hero.text.TextPlayer getSecondTextPlayer() { return getRoot().findViewById(org.garratra.midalia.R.id.secondTextPlayer); }
  public org.garratra.mvvm.view.hero.text.TextPlayer getThirdTextPlayer() { return getRoot().findViewById(org.garratra.midalia.R.id.thirdTextPlayer); }
  public org.garratra.mvvm.view.hero.speaking.MyCoursesSpeakingPlayerView getFirstSpeakingPlayer() { return getRoot().findViewById(org.garratra.midalia.R.id.firstSpeakingPlayer); }
  public org.garratra.mvvm.view.hero.speaking.MyCoursesSpeakingPlayerView getFluencySpeakingPlayer() { return getRoot().findViewById(org.garratra.midalia.R.id.fluencySpeakingPlayer); }
  /**
   * firstPanel and secondPanel are read as LinearLayout; a different view class under those ids
   * fails only when the getter is called, not during bind.
   */
  public android.widget.LinearLayout getFirstPanel() { return getRoot().findViewById(org.garratra.midalia.R.id.firstPanel); }
  public android.widget.TextView getCommentLabel() { return getRoot().findViewById(org.garratra.midalia.R.id.commentLabel); }
  public android.widget.LinearLayout getSecondPanel() { return getRoot().findViewById(org.garratra.midalia.R.id.secondPanel); }
}
