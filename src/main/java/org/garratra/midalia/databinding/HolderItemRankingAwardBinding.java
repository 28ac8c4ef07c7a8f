/*
 * Binds the views of holder_item_ranking_award, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the layout and hands its root to bind. bind first takes the root itself as the
 * view named root, then looks up nine child ids in order and throws on the first missing one. When
 * all are found, the constructor keeps eight of them and the root as public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class HolderItemRankingAwardBinding implements ViewBinding {
    /**
     * The top ConstraintLayout, taken from bind's argument and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAwardRanking;

    @NonNull
    public final ImageView ivProAward;

    @NonNull
    public final LinearLayout llProAward;

    @NonNull
    public final LinearLayout llTicket;

    @NonNull
    public final TextView tvAwardRanking;

    @NonNull
    public final TextView tvProAwardName;

    @NonNull
    public final TextView tvTickets;

    @NonNull
    public final TextView tvTicketsFrame;

    /**
     * In bind, rootView and root receive the same object; the constructor only assigns and checks
     * nothing.
     */
    public HolderItemRankingAwardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout flAwardContent,
            @NonNull ImageView ivAwardRanking,
            @NonNull ImageView ivProAward,
            @NonNull LinearLayout llProAward,
            @NonNull LinearLayout llTicket,
            @NonNull TextView tvAwardRanking,
            @NonNull TextView tvProAwardName,
            @NonNull TextView tvTickets,
            @NonNull TextView tvTicketsFrame) {
        this.rootView = rootView;
        this.ivAwardRanking = ivAwardRanking;
        this.ivProAward = ivProAward;
        this.llProAward = llProAward;
        this.llTicket = llTicket;
        this.tvAwardRanking = tvAwardRanking;
        this.tvProAwardName = tvProAwardName;
        this.tvTickets = tvTickets;
        this.tvTicketsFrame = tvTicketsFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
     * parent.
     */
    @NonNull
    public static HolderItemRankingAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is then called on
     * it.
     */
    @NonNull
    public static HolderItemRankingAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own ConstraintLayout rather
        // than parent, which bind requires.
        View root = inflater.inflate(R.layout.holder_item_ranking_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top view of holder_item_ranking_award; each of the nine ids below must
     * exist under it.
     */
    @NonNull
    public static HolderItemRankingAwardBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id still in `id`.
        int id;
        missingId: {
            // root is the top view itself, not a lookup, so it can never be missing; its cast runs
            // before any lookup, so a root of another type fails here with ClassCastException
            // before id is set, and that case never produces the missing-view error.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // If flAwardContent is absent, the block breaks here and the error names it, whatever
            // the state of the eight later ids.
            id = R.id.flAwardContent;
            FrameLayout flAwardContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAwardContent == null) {
                break missingId;
            }

            id = R.id.ivAwardRanking;
            ImageView ivAwardRanking = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAwardRanking == null) {
                break missingId;
            }

            id = R.id.ivProAward;
            ImageView ivProAward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProAward == null) {
                break missingId;
            }

            id = R.id.llProAward;
            LinearLayout llProAward = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llProAward == null) {
                break missingId;
            }

            id = R.id.llTicket;
            LinearLayout llTicket = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTicket == null) {
                break missingId;
            }

            id = R.id.tvAwardRanking;
            TextView tvAwardRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAwardRanking == null) {
                break missingId;
            }

            id = R.id.tvProAwardName;
            TextView tvProAwardName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProAwardName == null) {
                break missingId;
            }

            id = R.id.tvTickets;
            TextView tvTickets = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTickets == null) {
                break missingId;
            }

            id = R.id.tvTicketsFrame;
            TextView tvTicketsFrame = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTicketsFrame == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail, because the same cast already succeeded at
            // the start of the block.
            return new HolderItemRankingAwardBinding((ConstraintLayout) rootView, root,
                    flAwardContent, ivAwardRanking, ivProAward, llProAward, llTicket, tvAwardRanking,
                    tvProAwardName, tvTickets, tvTicketsFrame);
        }
        // id still holds the failed lookup's value; getResourceName turns it into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no partly filled binding reaches the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
