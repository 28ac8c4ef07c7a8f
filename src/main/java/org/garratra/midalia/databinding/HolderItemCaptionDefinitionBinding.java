/*
 * Binds the caption definition row from holder_item_caption_definition, whose root is a
 * ConstraintLayout. inflate builds the tree and bind checks eight child ids in order, throwing a
 * NullPointerException with the first missing id's name. The binding keeps the inner constraint
 * layout, the text player, two text views, two icon views and the search view. The getters expose
 * these under the names the row's holder and adapter use. getLlContent differs from the other
 * getters in searching the tree on each call instead of returning a field.
 */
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

import org.garratra.midalia.R;
import org.garratra.mvvm.view.hero.text.TextPlayer;

public final class HolderItemCaptionDefinitionBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * The child found under constraint_layout_14, a different view from root.
     */
    public final ConstraintLayout constraintLayout;

    public final TextPlayer textPlayer;

    /**
     * Holds the view found under first_text_view; getTvCaptionTranslated returns it.
     */
    public final TextView firstTextView;

    /**
     * Holds the view found under second_text_view_5; getTvExpandedTranslatedCaption returns it.
     */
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
    /**
     * As in HolderItemCaptionBinding, the video icon is the second icon view and the save icon the
     * first.
     */
    public CoreIconTextView getTvIconVideo() { return secondIconTextView; }
    public TextView getTvCaptionTranslated() { return firstTextView; }
    public TextView getTvExpandedTranslatedCaption() { return secondTextView; }
    /**
     * bind already required linear_layout_14, so this finds the view while the tree still contains
     * it. findViewById returns null once that id is gone, and a view of another type throws
     * ClassCastException here.
     */
    public LinearLayout getLlContent() { return root.findViewById(R.id.linear_layout_14); }

    public static HolderItemCaptionDefinitionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemCaptionDefinitionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the view is added only when attachToParent is true,
        // and then parent must not be null.
        View root = inflater.inflate(R.layout.holder_item_caption_definition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemCaptionDefinitionBinding bind(View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        // id is set before each lookup, so a break leaves it naming the first absent view. For
        // example, with only search_text_view missing, every earlier check passes and the message
        // names search_text_view.
        missingId: {
            id = R.id.constraint_layout_14;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraint_layout_14);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout_14;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear_layout_14);
            if (linearLayout == null) {
                break missingId;
            }

            // The cast comes after two lookups, so a missing constraint_layout_14 or
            // linear_layout_14 is reported before a wrong root type would throw
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.text_player;
            TextPlayer textPlayer = ViewBindings.findChildViewById(rootView, R.id.text_player);
            if (textPlayer == null) {
                break missingId;
            }

            id = R.id.first_text_view;
            TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.first_text_view);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.second_text_view_5;
            TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.second_text_view_5);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.icon_text_view;
            CoreIconTextView textView10 = ViewBindings.findChildViewById(rootView, R.id.icon_text_view);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.second_icon_text_view;
            CoreIconTextView textView11 = ViewBindings.findChildViewById(rootView, R.id.second_icon_text_view);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.search_text_view;
            CoreTextSearchTextView textView12 = ViewBindings.findChildViewById(rootView, R.id.search_text_view);
            if (textView12 == null) {
                break missingId;
            }

            // The constraintLayout field holds the child layout that was looked up.
            // firstTextView and secondTextView take textView8 and textView9.
            return new HolderItemCaptionDefinitionBinding(root, constraintLayout, textPlayer,
                    textView8, textView9, textView10, textView11, textView12);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
