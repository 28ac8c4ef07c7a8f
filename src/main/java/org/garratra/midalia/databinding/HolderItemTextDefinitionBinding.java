/*
 * Binds the views of the holder_item_text_definition layout to typed final fields. The inflate
 * overloads build the tree and pass it to bind. bind checks a fixed sequence of ids, breaks out at
 * the first missing one and throws naming it; otherwise it builds the binding in a single
 * constructor call. Every field is required, so a returned binding has no null fields.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.R;

public final class HolderItemTextDefinitionBinding implements ViewBinding {
    /**
     * rootView and mainView end up as the same object, because bind passes its cast root for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout captionButtonWrapper;

    @NonNull
    public final ConstraintLayout captionDefaultLayout;

    @NonNull
    public final FlexboxLayout captionTextArea;

    @NonNull
    public final ConstraintLayout mainView;

    /**
     * Holds the view with id diving_caption, while playerExample below holds the one with id
     * identifying_text_player.
     */
    @NonNull
    public final TextPlayer mtrPlayer;

    @NonNull
    public final TextPlayer playerExample;

    @NonNull
    public final TextView playerExampleOrigin;

    @NonNull
    public final TextView rvHolderTextViewFieldName;

    /**
     * Holds the view with id icon_text_view.
     */
    @NonNull
    public final CoreIconTextView rvHolderTextViewIconNewName;

    @NonNull
    public final TextView rvHolderTextViewPhoneticText;

    @NonNull
    public final TextView rvHolderTextViewText;

    @NonNull
    public final TextView rvHolderTextViewTypeName;

    /**
     * Holds the view with id question_text.
     */
    @NonNull
    public final TextView txtPlace;

    /**
     * Assigns the arguments without checks; in this file only bind calls it, and only after every
     * required lookup has succeeded.
     */
    public HolderItemTextDefinitionBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout captionButtonWrapper,
                                            @NonNull ConstraintLayout captionDefaultLayout,
                                            @NonNull FlexboxLayout captionTextArea, @NonNull ConstraintLayout mainView,
                                            @NonNull TextPlayer mtrPlayer, @NonNull TextPlayer playerExample,
                                            @NonNull TextView playerExampleOrigin, @NonNull TextView rvHolderTextViewFieldName,
                                            @NonNull CoreIconTextView rvHolderTextViewIconNewName,
                                            @NonNull TextView rvHolderTextViewPhoneticText,
                                            @NonNull TextView rvHolderTextViewText, @NonNull TextView rvHolderTextViewTypeName,
                                            @NonNull TextView txtPlace) {
        this.rootView = rootView;
        this.captionButtonWrapper = captionButtonWrapper;
        this.captionDefaultLayout = captionDefaultLayout;
        this.captionTextArea = captionTextArea;
        this.mainView = mainView;
        this.mtrPlayer = mtrPlayer;
        this.playerExample = playerExample;
        this.playerExampleOrigin = playerExampleOrigin;
        this.rvHolderTextViewFieldName = rvHolderTextViewFieldName;
        this.rvHolderTextViewIconNewName = rvHolderTextViewIconNewName;
        this.rvHolderTextViewPhoneticText = rvHolderTextViewPhoneticText;
        this.rvHolderTextViewText = rvHolderTextViewText;
        this.rvHolderTextViewTypeName = rvHolderTextViewTypeName;
        this.txtPlace = txtPlace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderItemTextDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderItemTextDefinitionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can still derive layout
        // params from it, and attaching is done separately below.
        View root = inflater.inflate(R.layout.holder_item_text_definition, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderItemTextDefinitionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Each failed lookup breaks out of the labeled block with id still naming the lookup that
        // failed. For example, if constraint_layout_14 is absent, nothing else is searched and the
        // message names that id.
        missingId: {
            // constraint_layout_14, constraint_layout_16, row_layout4 and row_layout5 are only
            // checked for presence: bind fails without them, but no field keeps them.
            id = R.id.constraint_layout_14;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.constraint_layout_16;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.caption_button_wrapper;
            ConstraintLayout captionButtonWrapper = ViewBindings.findChildViewById(rootView, id);
            if (captionButtonWrapper == null) {
                break missingId;
            }

            id = R.id.caption_default_layout;
            ConstraintLayout captionDefaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (captionDefaultLayout == null) {
                break missingId;
            }

            id = R.id.caption_text_area;
            FlexboxLayout captionTextArea = ViewBindings.findChildViewById(rootView, id);
            if (captionTextArea == null) {
                break missingId;
            }

            // The cast runs only after the first five lookups succeed. If the root is not a
            // ConstraintLayout, this throws ClassCastException rather than the missing-view
            // exception.
            ConstraintLayout mainView = (ConstraintLayout) rootView;

            id = R.id.row_layout4;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.row_layout5;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.diving_caption;
            TextPlayer mtrPlayer = ViewBindings.findChildViewById(rootView, id);
            if (mtrPlayer == null) {
                break missingId;
            }

            id = R.id.identifying_text_player;
            TextPlayer playerExample = ViewBindings.findChildViewById(rootView, id);
            if (playerExample == null) {
                break missingId;
            }

            id = R.id.player_example_origin;
            TextView playerExampleOrigin = ViewBindings.findChildViewById(rootView, id);
            if (playerExampleOrigin == null) {
                break missingId;
            }

            id = R.id.rv_holder_text_view_field_name;
            TextView rvHolderTextViewFieldName = ViewBindings.findChildViewById(rootView, id);
            if (rvHolderTextViewFieldName == null) {
                break missingId;
            }

            id = R.id.icon_text_view;
            CoreIconTextView rvHolderTextViewIconNewName = ViewBindings.findChildViewById(rootView, id);
            if (rvHolderTextViewIconNewName == null) {
                break missingId;
            }

            id = R.id.rv_holder_text_view_phonetic_text;
            TextView rvHolderTextViewPhoneticText = ViewBindings.findChildViewById(rootView, id);
            if (rvHolderTextViewPhoneticText == null) {
                break missingId;
            }

            id = R.id.rv_holder_text_view_text;
            TextView rvHolderTextViewText = ViewBindings.findChildViewById(rootView, id);
            if (rvHolderTextViewText == null) {
                break missingId;
            }

            id = R.id.rv_holder_text_view_type_name;
            TextView rvHolderTextViewTypeName = ViewBindings.findChildViewById(rootView, id);
            if (rvHolderTextViewTypeName == null) {
                break missingId;
            }

            id = R.id.question_text;
            TextView txtPlace = ViewBindings.findChildViewById(rootView, id);
            if (txtPlace == null) {
                break missingId;
            }

            // mainView is passed twice, once as the root and once as the mainView argument.
            return new HolderItemTextDefinitionBinding(mainView,
                    captionButtonWrapper, captionDefaultLayout, captionTextArea, mainView, mtrPlayer,
                    playerExample, playerExampleOrigin, rvHolderTextViewFieldName,
                    rvHolderTextViewIconNewName, rvHolderTextViewPhoneticText, rvHolderTextViewText,
                    rvHolderTextViewTypeName, txtPlace);
        }
        // Reached only through a break. The numeric id is turned into its full resource name so
        // the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
