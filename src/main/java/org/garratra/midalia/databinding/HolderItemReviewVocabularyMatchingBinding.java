/*
 * Holds the views of a vocabulary-matching review card, whose root is a CardView. inflate builds
 * the card and passes it to bind, which requires four children in order and either throws naming
 * the first missing ID or returns a holder.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

public final class HolderItemReviewVocabularyMatchingBinding implements ViewBinding {
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    /**
     * Typed as a plain View, so bind accepts any view type under divider_view without a cast.
     */
    public final View dividerView;
    public final TextView subtitleText;
    public final TextView titleText;

    public HolderItemReviewVocabularyMatchingBinding(CardView cardView, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, View dividerView) {
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The root is the CardView itself; contentLayout is a child inside it.
        return this.cardView;
    }

    public static HolderItemReviewVocabularyMatchingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemReviewVocabularyMatchingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation so that bind receives the card rather than the parent.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_item_review_vocabulary_matching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemReviewVocabularyMatchingBinding bind(View rootView) {
        int i = R.id.content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
        if (contentLayout != null) {
            i = R.id.tag_text;
            // titleText comes from tag_text and subtitleText from question_text.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tag_text);
            if (titleText != null) {
                i = R.id.question_text;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.question_text);
                if (subtitleText != null) {
                    i = R.id.divider_view;
                    View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
                    if (dividerView != null) {
                        // The cast to CardView runs only once all four lookups succeed, so a root
                        // of another type throws ClassCastException here.
                        return new HolderItemReviewVocabularyMatchingBinding((CardView) rootView, contentLayout, titleText, subtitleText, dividerView);
                    }
                }
            }
        }
        // i still holds the ID of the failed lookup. For example, with content_layout found and
        // tag_text absent, the message names tag_text.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
