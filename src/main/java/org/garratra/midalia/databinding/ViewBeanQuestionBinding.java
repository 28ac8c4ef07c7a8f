/*
 * Binds view_bean_question, whose root is a LinearLayout, to typed fields for its button, card,
 * image, text and content views. inflate turns the layout resource into a view tree and passes the
 * root to bind. bind runs seventeen id lookups in a fixed order. It builds the binding only if
 * every one succeeds; otherwise it throws, naming the first missing id. The finished binding is
 * read-only and shares its views with the tree returned by getRoot.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the constructor. Each one refers to a view inside the tree
 * under rootView.
 */
public final class ViewBeanQuestionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatButton btnVideo;
    public final ConstraintLayout clContent;
    public final CardView cvVideo;
    public final FrameLayout flContent;
    public final ImageView ivPic;
    public final LinearLayout llQuestion;
    /**
     * Typed as the app's NetworkContentView, so bind's cast throws a ClassCastException if this id
     * is attached to any other view class.
     */
    public final NetworkContentView networkContentView;
    public final TextView tvCheckRecord;
    public final TextView tvCurrentBeansNumber;
    public final TextView tvDuration;
    public final TextView tvHint;
    public final TextView tvQuestion;
    public final TextView tvVideoLevel;
    public final TextView tvVideoTitle;

    /**
     * Stores the views it is given with no lookup or null check. Views built outside bind are
     * taken on trust, exactly as passed.
     */
    public ViewBeanQuestionBinding(LinearLayout rootView, AppCompatButton btnVideo,
            ConstraintLayout clContent, ConstraintLayout clRoot, CardView cvVideo,
            FrameLayout flContent, FrameLayout flRoot, ImageView ivPic, LinearLayout llQuestion,
            NetworkContentView networkContentView, TextView tvCheckRecord,
            TextView tvCurrentBeansNumber, TextView tvDuration, TextView tvHint,
            CoreIconTextView tvIconClock, TextView tvQuestion, TextView tvVideoLevel,
            TextView tvVideoTitle) {
        this.rootView = rootView;
        this.btnVideo = btnVideo;
        this.clContent = clContent;
        this.cvVideo = cvVideo;
        this.flContent = flContent;
        this.ivPic = ivPic;
        this.llQuestion = llQuestion;
        this.networkContentView = networkContentView;
        this.tvCheckRecord = tvCheckRecord;
        this.tvCurrentBeansNumber = tvCurrentBeansNumber;
        this.tvDuration = tvDuration;
        this.tvHint = tvHint;
        this.tvQuestion = tvQuestion;
        this.tvVideoLevel = tvVideoLevel;
        this.tvVideoTitle = tvVideoTitle;
    }

    /**
     * Returns the LinearLayout root exactly as it was stored.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
     * against a container.
     */
    public static ViewBeanQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
   }

    public static ViewBeanQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false is passed to the inflater in every case. parent only shapes the root's layout
        // params, and attaching is left to the next line.
        View root = inflater.inflate(R.layout.view_bean_question, parent, false);
        // If attachToParent is true and parent is null, the addView call throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The labelled block turns any null lookup into a jump to the throw. The constructor call
     * inside the block is reached only after the last lookup succeeds.
     */
    public static ViewBeanQuestionBinding bind(View rootView) {
        int id;
        missingId: {
            // id is reassigned before each search, so after a break it names the failed view. For
            // example, if btnVideo and clContent are found but clRoot is not, the message carries
            // the name of R.id.clRoot.
            id = R.id.btnVideo;
            AppCompatButton btnVideo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnVideo == null) {
                break missingId;
            }
            id = R.id.clContent;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }
            id = R.id.clRoot;
            ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }
            id = R.id.cvVideo;
            CardView cvVideo = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvVideo == null) {
                break missingId;
            }
            id = R.id.flContent;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }
            // Like every other lookup, this one gates success, so bind fails if flRoot is missing.
            id = R.id.flRoot;
            FrameLayout flRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flRoot == null) {
                break missingId;
            }
            id = R.id.ivPic;
            ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }
            id = R.id.llQuestion;
            LinearLayout llQuestion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llQuestion == null) {
                break missingId;
            }
            id = R.id.networkContentView;
            NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
            if (networkContentView == null) {
                break missingId;
            }
            id = R.id.tvCheckRecord;
            TextView tvCheckRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheckRecord == null) {
                break missingId;
            }
            id = R.id.tvCurrentBeansNumber;
            TextView tvCurrentBeansNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentBeansNumber == null) {
                break missingId;
            }
            id = R.id.tvDuration;
            TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tvHint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.tvIconClock;
            // Cast to CoreIconTextView, so the view with this id must be that class or a subclass
            // of it.
            CoreIconTextView tvIconClock = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIconClock == null) {
                break missingId;
            }
            id = R.id.tvQuestion;
            TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }
            id = R.id.tvVideoLevel;
            TextView tvVideoLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoLevel == null) {
                break missingId;
            }
            id = R.id.tvVideoTitle;
            TextView tvVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }
            // Reached only after all seventeen lookups have passed. The root cast here throws a
            // ClassCastException if the layout root is not a LinearLayout.
            return new ViewBeanQuestionBinding((LinearLayout) rootView, btnVideo, clContent, clRoot,
                    cvVideo, flContent, flRoot, ivPic, llQuestion, networkContentView, tvCheckRecord,
                    tvCurrentBeansNumber, tvDuration, tvHint, tvIconClock, tvQuestion, tvVideoLevel,
                    tvVideoTitle);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        // Views found before the failure are not kept.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
