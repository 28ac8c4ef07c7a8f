/*
 * Binds the caption row from holder_item_caption, whose root is a ConstraintLayout holding a
 * flexbox, a text player, two icon views, a search text view and a plain text view. inflate
 * creates the tree, and bind resolves each child by id in a fixed order, stopping at the first
 * absent one with a NullPointerException that names it. The getters at the end return the icon and
 * text fields under the names callers use. The second icon serves as the video icon and the first
 * as the save icon.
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

import com.google.android.flexbox.FlexboxLayout;
import com.midalia.core.view.textview.CoreIconTextView;
import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.hero.text.TextPlayer;

public final class HolderItemCaptionBinding implements ViewBinding {
    /**
     * The inflated top view itself; bind takes it by casting the passed view, not by an id lookup.
     */
    public final ConstraintLayout root;

    public final FlexboxLayout flexboxLayout;

    public final TextPlayer textPlayer;

    public final CoreIconTextView iconTextView;

    public final CoreIconTextView secondIconTextView;

    public final CoreTextSearchTextView searchTextView;

    public final TextView textView;

    public HolderItemCaptionBinding(ConstraintLayout rootView,
            FlexboxLayout flexboxLayout, TextPlayer textPlayer,
            CoreIconTextView iconTextView, CoreIconTextView secondIconTextView,
            CoreTextSearchTextView searchTextView, TextView textView) {
        this.root = rootView;
        this.flexboxLayout = flexboxLayout;
        this.textPlayer = textPlayer;
        this.iconTextView = iconTextView;
        this.secondIconTextView = secondIconTextView;
        this.searchTextView = searchTextView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static HolderItemCaptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemCaptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the view joins it only when attachToParent is
        // true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_item_caption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemCaptionBinding bind(View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException before any id is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.flexbox_layout_3;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, R.id.flexbox_layout_3);
            if (flexboxLayout == null) {
                break missingId;
            }

            // linear_layout_14 must exist and be a LinearLayout for bind to reach its return.
            id = R.id.linear_layout_14;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear_layout_14);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.text_player;
            TextPlayer textPlayer = ViewBindings.findChildViewById(rootView, R.id.text_player);
            if (textPlayer == null) {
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

            id = R.id.second_text_view;
            TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.second_text_view);
            if (textView13 == null) {
                break missingId;
            }

            // The locals map in order: textView10 becomes iconTextView, textView11
            // secondIconTextView, textView12 searchTextView and textView13 textView, which is what
            // the getters below depend on.
            return new HolderItemCaptionBinding(root, flexboxLayout,
                    textPlayer, textView10, textView11, textView12, textView13);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Video maps to secondIconTextView and save to iconTextView, the reverse of their field order.
     * Swapping either getter would wire the other icon.
     */
    public CoreIconTextView getTvIconVideo() { return secondIconTextView; }
    public CoreIconTextView getTvIconSave() { return iconTextView; }
    public CoreTextSearchTextView getCaptionText() { return searchTextView; }
    /**
     * Returns the view found under second_text_view.
     */
    public TextView getTvTranslatedCaption() { return textView; }
}
