/*
 * Binds the views of holder_item_bean_record to typed fields under a CardView root. A caller
 * either inflates the layout through inflate, which forwards the new root to bind, or calls bind
 * on a root it already holds. bind looks up twelve child ids in a fixed order, and the first one
 * it cannot find ends the lookups with a NullPointerException naming that id. When all are present
 * they go to the constructor, which keeps eleven of them plus the root as public final fields.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class HolderItemBeanRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final FrameLayout flCorrect;

    @NonNull
    public final ImageView ivPic;

    /**
     * Set from bind's argument, not from a lookup; getRoot returns it.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvCheckAnswer;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDuration;

    /**
     * Typed as CoreIconTextView, so bind casts the found view to that class; a plain TextView
     * under this id would fail the cast rather than the null check.
     */
    @NonNull
    public final CoreIconTextView tvIconCorrect;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoLevel;

    /**
     * Parameters follow bind's lookup order after the root; the constructor only assigns and runs
     * no checks.
     */
    public HolderItemBeanRecordBinding(
            @NonNull CardView rootView,
            @NonNull ConstraintLayout clVideo,
            @NonNull FrameLayout flCorrect,
            @NonNull ImageView ivPic,
            @NonNull TextView tvAnswer,
            @NonNull TextView tvCheckAnswer,
            @NonNull TextView tvDate,
            @NonNull TextView tvDuration,
            @NonNull CoreIconTextView tvIconClock,
            @NonNull CoreIconTextView tvIconCorrect,
            @NonNull TextView tvQuestion,
            @NonNull TextView tvTitle,
            @NonNull TextView tvVideoLevel) {
        this.rootView = rootView;
        this.clVideo = clVideo;
        this.flCorrect = flCorrect;
        this.ivPic = ivPic;
        this.tvAnswer = tvAnswer;
        this.tvCheckAnswer = tvCheckAnswer;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvIconCorrect = tvIconCorrect;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
        this.tvVideoLevel = tvVideoLevel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the CardView root gets no LayoutParams built from a parent.
     */
    @NonNull
    public static HolderItemBeanRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since it then receives addView.
     */
    @NonNull
    public static HolderItemBeanRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the CardView itself, which bind needs;
        // attaching, if asked for, happens on the next lines, before bind runs.
        View root = inflater.inflate(R.layout.holder_item_bean_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top view of holder_item_bean_record; any of the twelve ids below that
     * is absent from it makes this method throw.
     */
    @NonNull
    public static HolderItemBeanRecordBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id still in `id`.
        int id;
        // Example: if only tvIconClock is absent, the first seven lookups succeed, the eighth
        // breaks out, and the message names tvIconClock; the lookups after it never run.
        missingId: {
            id = R.id.clVideo;
            ConstraintLayout clVideo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clVideo == null) {
                break missingId;
            }

            id = R.id.flCorrect;
            FrameLayout flCorrect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flCorrect == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tvAnswer;
            TextView tvAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tvCheckAnswer;
            TextView tvCheckAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheckAnswer == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvIconClock;
            CoreIconTextView tvIconClock = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIconClock == null) {
                break missingId;
            }

            id = R.id.tvIconCorrect;
            CoreIconTextView tvIconCorrect = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIconCorrect == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVideoLevel;
            TextView tvVideoLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoLevel == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view; the CardView cast of the root
            // happens here, after them, so a wrong root type fails with ClassCastException.
            return new HolderItemBeanRecordBinding((CardView) rootView, clVideo, flCorrect, ivPic,
                    tvAnswer, tvCheckAnswer, tvDate, tvDuration, tvIconClock, tvIconCorrect,
                    tvQuestion, tvTitle, tvVideoLevel);
        }
        // id still holds the failed lookup's value; getResourceName turns it into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
