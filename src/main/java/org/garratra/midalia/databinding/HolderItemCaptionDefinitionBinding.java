package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;
import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.mvvm.view.hero.text.TextPlayer;

/**
 * Binds a ConstraintLayout-rooted layout holding a text player, two text views, two icon text
 * views and a search text view.
 */
public final class HolderItemCaptionDefinitionBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout constraintLayout;

    public final TextPlayer textPlayer;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final CoreIconTextView iconTextView;

    public final CoreIconTextView secondIconTextView;

    public final CoreTextSearchTextView searchTextView;

    public HolderItemCaptionDefinitionBinding(ConstraintLayout rootView,
            ConstraintLayout constraintLayout, TextPlayer textPlayer,
            TextView firstTextView, TextView secondTextView,
            CoreIconTextView iconTextView, CoreIconTextView secondIconTextView,
            CoreTextSearchTextView searchTextView) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
        this.textPlayer = textPlayer;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.iconTextView = iconTextView;
        this.secondIconTextView = secondIconTextView;
        this.searchTextView = searchTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The row's views under the names its holder and adapter use. */
    public CoreIconTextView getTvIconSave() { return iconTextView; }
    public CoreIconTextView getTvIconVideo() { return secondIconTextView; }
    public TextView getTvCaptionTranslated() { return firstTextView; }
    public TextView getTvExpandedTranslatedCaption() { return secondTextView; }
    public LinearLayout getLlContent() { return root.findViewById(2131363988); }

    public static HolderItemCaptionDefinitionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemCaptionDefinitionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView by hand keeps root as the inflated view.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(2131558714, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemCaptionDefinitionBinding bind(View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        // Lookups run in order and the first null ends the block, so later views are never
        // checked. The LinearLayout is required even though no field keeps it.
        missingId: {
            id = 2131363349;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, 2131363349);
            if (constraintLayout == null) {
                break missingId;
            }

            id = 2131363988;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, 2131363988);
            if (linearLayout == null) {
                break missingId;
            }

            // This cast sits between lookups. A missing first or second child is reported before a
            // wrong root type; later children are checked only after the cast succeeds.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = 2131364775;
            TextPlayer textPlayer = ViewBindings.findChildViewById(rootView, 2131364775);
            if (textPlayer == null) {
                break missingId;
            }

            id = 2131364905;
            TextView textView8 = ViewBindings.findChildViewById(rootView, 2131364905);
            if (textView8 == null) {
                break missingId;
            }

            id = 2131365033;
            TextView textView9 = ViewBindings.findChildViewById(rootView, 2131365033);
            if (textView9 == null) {
                break missingId;
            }

            id = 2131365165;
            CoreIconTextView textView10 = ViewBindings.findChildViewById(rootView, 2131365165);
            if (textView10 == null) {
                break missingId;
            }

            id = 2131365183;
            CoreIconTextView textView11 = ViewBindings.findChildViewById(rootView, 2131365183);
            if (textView11 == null) {
                break missingId;
            }

            id = 2131365291;
            CoreTextSearchTextView textView12 = ViewBindings.findChildViewById(rootView, 2131365291);
            if (textView12 == null) {
                break missingId;
            }

            // The constraintLayout field holds the child layout that was looked up.
            // firstTextView and secondTextView take textView8 and textView9.
            return new HolderItemCaptionDefinitionBinding(root, constraintLayout, textPlayer,
                    textView8, textView9, textView10, textView11, textView12);
        }
        // The message reads like "Missing required view with ID: package:id/name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
