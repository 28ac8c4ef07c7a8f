/*
 * Binds the views of the fragment_ranking_tab layout to typed fields, so callers can reach them
 * without repeating id lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or calls bind directly on a root it has already
 * inflated from that layout. bind looks up 28 child ids in a fixed order, stops at the first one
 * it cannot find and throws, and otherwise passes every found view to the constructor. The
 * constructor stores part of them as public final fields, next to the root that getRoot returns.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRankingTabBinding implements ViewBinding {
    /**
     * Holds the view bind found under R.id.btnGoPayment; like every field here it is final, so it
     * points at that one view for the binding's lifetime and is non-null whenever the binding came
     * from bind.
     */
    @NonNull
    public final AppCompatButton btnGoPayment;

    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final ConstraintLayout clCampaign;

    @NonNull
    public final FrameLayout flAreaRanking;

    @NonNull
    public final ImageView ivCampaign;

    @NonNull
    public final ImageView ivFooter;

    @NonNull
    public final LinearLayout llAreaLogin;

    @NonNull
    public final LinearLayout llIsLoginShow;

    @NonNull
    public final LinearLayout llPayment;

    /**
     * The top view itself, cast to LinearLayout in bind rather than found by id; getRoot returns
     * this object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final NetworkContentView networkContentView;

    /**
     * rvToday and rvYesterday are two separate RecyclerView references; the binding only hands
     * them out and sets no adapter or layout manager on either.
     */
    @NonNull
    public final RecyclerView rvToday;

    @NonNull
    public final RecyclerView rvYesterday;

    @NonNull
    public final TextView tvDot1;

    @NonNull
    public final TextView tvDot2;

    @NonNull
    public final CoreIconTextView tvIconAwardGuide;

    @NonNull
    public final CoreIconTextView tvIconShareYesterdayRank;

    @NonNull
    public final CoreIconTextView tvIconTimerGuide;

    /**
     * tvRemainHour, tvRemainMin and tvRemainSecond are three separate TextViews; the binding
     * stores them but writes no text into any of them.
     */
    @NonNull
    public final TextView tvRemainHour;

    @NonNull
    public final TextView tvRemainMin;

    @NonNull
    public final TextView tvRemainSecond;

    public FragmentRankingTabBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarHeader,
            @NonNull AppCompatButton btnGoPayment,
            @NonNull AppCompatButton btnLogin,
            @NonNull ConstraintLayout clCampaign,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout ctTimer,
            @NonNull FrameLayout flAreaRanking,
            @NonNull ImageView ivCampaign,
            @NonNull ImageView ivFooter,
            @NonNull LinearLayout llAreaLogin,
            @NonNull LinearLayout llIsLoginShow,
            @NonNull LinearLayout llPayment,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull NetworkContentView networkContentView,
            @NonNull RecyclerView rvToday,
            @NonNull RecyclerView rvYesterday,
            @NonNull TextView tvDot1,
            @NonNull TextView tvDot2,
            @NonNull CoreIconTextView tvIconAwardGuide,
            @NonNull CoreIconTextView tvIconShareYesterdayRank,
            @NonNull CoreIconTextView tvIconTimerGuide,
            @NonNull TextView tvRankLoginContent,
            @NonNull TextView tvRankLoginTitle,
            @NonNull TextView tvRemain,
            @NonNull TextView tvRemainHour,
            @NonNull TextView tvRemainMin,
            @NonNull TextView tvRemainSecond,
            @NonNull TextView tvTitle) {
        // Plain field assignments with no side effects, so their order does not matter.
        this.rootView = rootView;
        this.btnGoPayment = btnGoPayment;
        this.btnLogin = btnLogin;
        this.clCampaign = clCampaign;
        this.flAreaRanking = flAreaRanking;
        this.ivCampaign = ivCampaign;
        this.ivFooter = ivFooter;
        this.llAreaLogin = llAreaLogin;
        this.llIsLoginShow = llIsLoginShow;
        this.llPayment = llPayment;
        this.nestedScrollView = nestedScrollView;
        this.networkContentView = networkContentView;
        this.rvToday = rvToday;
        this.rvYesterday = rvYesterday;
        this.tvDot1 = tvDot1;
        this.tvDot2 = tvDot2;
        this.tvIconAwardGuide = tvIconAwardGuide;
        this.tvIconShareYesterdayRank = tvIconShareYesterdayRank;
        this.tvIconTimerGuide = tvIconTimerGuide;
        this.tvRemainHour = tvRemainHour;
        this.tvRemainMin = tvRemainMin;
        this.tvRemainSecond = tvRemainSecond;
    }

    /**
     * Returns the same view that was passed to bind, so the host can attach it or hand it on as
     * the layout's root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_* attributes are not turned
     * into LayoutParams by a parent.
     */
    @NonNull
    public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is then called on it directly.
     */
    @NonNull
    public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, so inflate returns the layout's own
        // root rather than parent; parent is still used to build LayoutParams for that root.
        View root = inflater.inflate(R.layout.fragment_ranking_tab, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the inflated view, which
            // bind later casts to LinearLayout.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing id throws only after the view has already
        // been added to parent.
        return bind(root);
    }

    /**
     * rootView must be the top view of fragment_ranking_tab; every id below must be present in it,
     * and removing any of them from the layout makes this method throw, whether or not a field
     * keeps that view.
     */
    @NonNull
    public static FragmentRankingTabBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id still in `id`.
        int id;
        // Each failed lookup breaks out to the throw below; on success the block ends in return,
        // so control never falls out of it normally.
        missingId: {
            // The lookups run in this fixed order, which decides the id that is reported: with
            // both btnLogin and tvTitle absent, the break happens at btnLogin's check and tvTitle
            // is never looked up.
            id = R.id.appBarHeader;
            // findChildViewById searches rootView's child views; a view with a matching id but
            // another class fails the cast with ClassCastException instead of reaching the null
            // check.
            AppBarLayout appBarHeader = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarHeader == null) {
                break missingId;
            }

            id = R.id.btnGoPayment;
            AppCompatButton btnGoPayment = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnGoPayment == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.clCampaign;
            ConstraintLayout clCampaign = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCampaign == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.ctTimer;
            ConstraintLayout ctTimer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ctTimer == null) {
                break missingId;
            }

            id = R.id.flAreaRanking;
            FrameLayout flAreaRanking = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAreaRanking == null) {
                break missingId;
            }

            id = R.id.ivCampaign;
            ImageView ivCampaign = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCampaign == null) {
                break missingId;
            }

            id = R.id.ivFooter;
            ImageView ivFooter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFooter == null) {
                break missingId;
            }

            id = R.id.llAreaLogin;
            LinearLayout llAreaLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAreaLogin == null) {
                break missingId;
            }

            id = R.id.llIsLoginShow;
            LinearLayout llIsLoginShow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llIsLoginShow == null) {
                break missingId;
            }

            id = R.id.llPayment;
            LinearLayout llPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPayment == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.networkContentView;
            NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
            if (networkContentView == null) {
                break missingId;
            }

            id = R.id.rvToday;
            RecyclerView rvToday = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvToday == null) {
                break missingId;
            }

            id = R.id.rvYesterday;
            RecyclerView rvYesterday = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvYesterday == null) {
                break missingId;
            }

            id = R.id.tvDot1;
            TextView tvDot1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDot1 == null) {
                break missingId;
            }

            id = R.id.tvDot2;
            TextView tvDot2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDot2 == null) {
                break missingId;
            }

            id = R.id.tvIconAwardGuide;
            CoreIconTextView tvIconAwardGuide = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIconAwardGuide == null) {
                break missingId;
            }

            id = R.id.tvIconShareYesterdayRank;
            CoreIconTextView tvIconShareYesterdayRank = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIconShareYesterdayRank == null) {
                break missingId;
            }

            id = R.id.tvIconTimerGuide;
            CoreIconTextView tvIconTimerGuide = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIconTimerGuide == null) {
                break missingId;
            }

            id = R.id.tvRankLoginContent;
            TextView tvRankLoginContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRankLoginContent == null) {
                break missingId;
            }

            id = R.id.tvRankLoginTitle;
            TextView tvRankLoginTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRankLoginTitle == null) {
                break missingId;
            }

            id = R.id.tvRemain;
            TextView tvRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemain == null) {
                break missingId;
            }

            id = R.id.tvRemainHour;
            TextView tvRemainHour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemainHour == null) {
                break missingId;
            }

            id = R.id.tvRemainMin;
            TextView tvRemainMin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemainMin == null) {
                break missingId;
            }

            id = R.id.tvRemainSecond;
            TextView tvRemainSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemainSecond == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 28 lookups returned a view; the LinearLayout cast of the root
            // happens here, so a root of another type that has every id fails with
            // ClassCastException after the lookups.
            return new FragmentRankingTabBinding((LinearLayout) rootView, appBarHeader,
                    btnGoPayment, btnLogin, clCampaign, constraintLayout, ctTimer, flAreaRanking,
                    ivCampaign, ivFooter, llAreaLogin, llIsLoginShow, llPayment, nestedScrollView,
                    networkContentView, rvToday, rvYesterday, tvDot1, tvDot2, tvIconAwardGuide,
                    tvIconShareYesterdayRank, tvIconTimerGuide, tvRankLoginContent, tvRankLoginTitle,
                    tvRemain, tvRemainHour, tvRemainMin, tvRemainSecond, tvTitle);
        }
        // id still holds the value from the lookup that failed; getResourceName turns it into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
