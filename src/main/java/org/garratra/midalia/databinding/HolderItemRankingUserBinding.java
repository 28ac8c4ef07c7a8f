/*
 * Binds the holder_item_ranking_user layout to typed view references. inflate builds the view tree
 * from the layout resource, adds it to a parent by hand when asked, and hands the root to bind.
 * bind looks up each required child by id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find. The binding holds only final view references, so
 * it keeps no state beyond the view tree itself. getRoot returns the LinearLayout root so callers
 * can attach or display it.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each field is assigned once, in the constructor, and refers to a view inside the tree whose top
 * is rootView.
 */
public final class HolderItemRankingUserBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout. bind casts the root it receives to LinearLayout, so a
     * layout with any other root type fails there with a ClassCastException.
     */
    public final LinearLayout rootView;
    public final ConstraintLayout clRoot;
    public final ConstraintLayout ctSameRankingUsers;
    /**
     * The four avatar image slots, numbered 0 to 3, are each resolved by their own id in bind.
     */
    public final ImageView ivAvatar0;
    public final ImageView ivAvatar1;
    public final ImageView ivAvatar2;
    public final ImageView ivAvatar3;
    public final ImageView ivProAward;
    public final ImageView ivStar;
    public final LinearLayout llDots;
    public final LinearLayout llProAward;
    public final LinearLayout llTicket;
    public final TextView tvName;
    public final TextView tvPoints;
    public final TextView tvProAwardName;
    public final TextView tvRankingNumber;
    public final TextView tvSameRankingUserDescription;
    public final TextView tvTickets;

    /**
     * Takes views that bind has already resolved. It does no lookups or null checks of its own, so
     * any null passed in by a direct caller is stored as it is.
     */
    public HolderItemRankingUserBinding(LinearLayout rootView, ConstraintLayout clRoot,
            ConstraintLayout ctOtherAvatars, ConstraintLayout ctSameRankingUsers,
            ImageView ivAvatar0, ImageView ivAvatar1, ImageView ivAvatar2, ImageView ivAvatar3,
            ImageView ivProAward, ImageView ivStar, LinearLayout llDots,
            LinearLayout llProAward, LinearLayout llTicket, TextView tvName,
            TextView tvPoints, TextView tvProAwardName, TextView tvRankingNumber,
            TextView tvSameRankingUserDescription, TextView tvTickets) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ctSameRankingUsers = ctSameRankingUsers;
        this.ivAvatar0 = ivAvatar0;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivProAward = ivProAward;
        this.ivStar = ivStar;
        this.llDots = llDots;
        this.llProAward = llProAward;
        this.llTicket = llTicket;
        this.tvName = tvName;
        this.tvPoints = tvPoints;
        this.tvProAwardName = tvProAwardName;
        this.tvRankingNumber = tvRankingNumber;
        this.tvSameRankingUserDescription = tvSameRankingUserDescription;
        this.tvTickets = tvTickets;
    }

    /**
     * Returns the same LinearLayout object that was given to the constructor.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot resolve the root's layout_ attributes against a
     * container, so those attributes are not applied.
     */
    public static HolderItemRankingUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
   }

    public static HolderItemRankingUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater uses parent only to build layout params for
        // the root. Attaching is done separately by the next line.
        View root = inflater.inflate(R.layout.holder_item_ranking_user, parent, false);
        // If attachToParent is true and parent is null, this call throws a NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The labelled block lets any failed lookup jump straight to the throw at its end, skipping
     * the constructor call.
     */
    public static HolderItemRankingUserBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed. For example, if clRoot and ctOtherAvatars are found but ctSameRankingUsers
            // is not, the throw reports R.id.ctSameRankingUsers.
            id = R.id.clRoot;
            ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }
            // Lookups run in this order and stop at the first null, so views later in the list are
            // never searched when an earlier one is missing.
            id = R.id.ctOtherAvatars;
            ConstraintLayout ctOtherAvatars = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ctOtherAvatars == null) {
                break missingId;
            }
            id = R.id.ctSameRankingUsers;
            ConstraintLayout ctSameRankingUsers = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ctSameRankingUsers == null) {
                break missingId;
            }
            id = R.id.ivAvatar0;
            ImageView ivAvatar0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar0 == null) {
                break missingId;
            }
            id = R.id.ivAvatar1;
            ImageView ivAvatar1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar1 == null) {
                break missingId;
            }
            id = R.id.ivAvatar2;
            ImageView ivAvatar2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar2 == null) {
                break missingId;
            }
            id = R.id.ivAvatar3;
            ImageView ivAvatar3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar3 == null) {
                break missingId;
            }
            id = R.id.ivProAward;
            ImageView ivProAward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProAward == null) {
                break missingId;
            }
            id = R.id.ivStar;
            ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }
            id = R.id.llDots;
            LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDots == null) {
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
            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPoints;
            TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }
            id = R.id.tvProAwardName;
            TextView tvProAwardName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProAwardName == null) {
                break missingId;
            }
            id = R.id.tvRankingNumber;
            TextView tvRankingNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRankingNumber == null) {
                break missingId;
            }
            id = R.id.tvSameRankingUserDescription;
            TextView tvSameRankingUserDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSameRankingUserDescription == null) {
                break missingId;
            }
            id = R.id.tvTickets;
            TextView tvTickets = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTickets == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups returned a non-null view. The root cast here
            // is the only type check made on rootView itself.
            return new HolderItemRankingUserBinding((LinearLayout) rootView, clRoot, ctOtherAvatars,
                    ctSameRankingUsers, ivAvatar0, ivAvatar1, ivAvatar2, ivAvatar3, ivProAward,
                    ivStar, llDots, llProAward, llTicket, tvName, tvPoints, tvProAwardName,
                    tvRankingNumber, tvSameRankingUserDescription, tvTickets);
        }
        // getResourceName gives the id's full name in package:type/entry form. Any views found
        // before the failure are dropped, and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
