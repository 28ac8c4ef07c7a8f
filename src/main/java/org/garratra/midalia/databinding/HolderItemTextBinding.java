/*
 * Binds the views of the holder_item_text layout to typed fields so a row holder can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * walks a fixed list of ids in order, stops at the first one with no matching descendant, and
 * throws with that id's resource name. When every required id is found, the constructor stores the
 * views in final fields. bind then fills a second set of mutable fields whose views may be absent,
 * leaving those null instead of failing.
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

public final class HolderItemTextBinding implements ViewBinding {
    /**
     * Optional views: bind assigns these after construction with no null check, so each stays null
     * when the inflated layout has no view with the matching id, and callers must test before use.
     */
    public TextView textTwo;

    public TextView textThree;

    public TextView textFour;

    public TextView textFive;

    public TextView textSix;

    public TextView textSeven;

    public TextView textEight;

    public TextView textNine;

    public TextView textTen;

    public TextView textEleven;

    public TextView textTwelve;

    /**
     * Each optional field is looked up by an id spelled exactly like the field name, so renaming
     * only one of the two leaves the field null rather than making bind fail.
     */
    public ConstraintLayout clTWDefinition;

    public ConstraintLayout clJPDefinition;

    public ConstraintLayout clENDefinition;

    public ConstraintLayout clEnDefinition1;

    public ConstraintLayout clEnDefinition2;

    public ConstraintLayout clEnDefinition3;

    public LinearLayout linearTwo;

    public LinearLayout llDot;

    public FlexboxLayout flexContainer;

    public TextView tvCEFRLevel;

    public CoreIconTextView tvIconVideo;

    public CoreIconTextView tvIconSave;

    public ConstraintLayout clMore;

    public ConstraintLayout clAreaUs;

    public ConstraintLayout clAreaUk;

    /**
     * These TextPlayer fields may be null as well; unlike mainCaption and divingCaption, bind does
     * not require them.
     */
    public TextPlayer playerPronounceUs;

    public TextPlayer playerPronounceUk;

    /**
     * Required views: bind builds the binding only after each one has been found, so these are
     * non-null and fixed for the binding's life. rootView is the View handed to bind, cast to
     * ConstraintLayout, and it is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view with id cl_bottom.
     */
    @NonNull
    public final ConstraintLayout btnBookmarkView;

    /**
     * Holds the view with id cl_top.
     */
    @NonNull
    public final ConstraintLayout btnCameraView;

    @NonNull
    public final ConstraintLayout btnCollectView;

    @NonNull
    public final ConstraintLayout btnCopyView;

    @NonNull
    public final ConstraintLayout btnDisingView;

    @NonNull
    public final ConstraintLayout btnFavorView;

    @NonNull
    public final ConstraintLayout btnPlayView;

    @NonNull
    public final ConstraintLayout btnShareView;

    @NonNull
    public final ConstraintLayout btnSpeedView;

    @NonNull
    public final FlexboxLayout captionAreaText;

    @NonNull
    public final LinearLayout captionSecondaryLyricLayout;

    @NonNull
    public final LinearLayout containerLinear;

    /**
     * Holds the view with id diving_caption.
     */
    @NonNull
    public final TextPlayer divingCaption;

    /**
     * Holds the view with id identifying_text_player.
     */
    @NonNull
    public final TextPlayer mainCaption;

    @NonNull
    public final TextView originText;

    @NonNull
    public final TextView pText;

    @NonNull
    public final TextView pTextSecondary;

    @NonNull
    public final TextView playerClock;

    @NonNull
    public final CoreIconTextView playerClockIcon;

    @NonNull
    public final CoreIconTextView playerNumberGroup;

    @NonNull
    public final TextView playerRepeat;

    @NonNull
    public final TextView secondaryCaption;

    /**
     * textView21 through textView24 hold the views with ids example_text, note_text, text_view23
     * and question_text, in that order.
     */
    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    /**
     * txtBookmark holds the view with id m_tv_example, and txtPhotoSearch below holds m_tv_expand.
     */
    @NonNull
    public final TextView txtBookmark;

    @NonNull
    public final TextView txtPhotoSearch;

    /**
     * The three divider fields hold the views with ids divider, separator_view and
     * bottom_divider_view, in that order.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider2;

    @NonNull
    public final View viewDivider3;

    /**
     * Stores each argument as given, without checks; bind calls it only with views it has already
     * found. The optional fields are not parameters and stay null until bind assigns them
     * afterwards.
     */
    public HolderItemTextBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout btnBookmarkView, @NonNull ConstraintLayout btnCameraView,
                                  @NonNull ConstraintLayout btnCollectView, @NonNull ConstraintLayout btnCopyView,
                                  @NonNull ConstraintLayout btnDisingView, @NonNull ConstraintLayout btnFavorView,
                                  @NonNull ConstraintLayout btnPlayView, @NonNull ConstraintLayout btnShareView,
                                  @NonNull ConstraintLayout btnSpeedView, @NonNull FlexboxLayout captionAreaText,
                                  @NonNull LinearLayout captionSecondaryLyricLayout, @NonNull LinearLayout containerLinear,
                                  @NonNull TextPlayer divingCaption,
                                  @NonNull TextPlayer mainCaption, @NonNull TextView originText, @NonNull TextView pText,
                                  @NonNull TextView pTextSecondary, @NonNull TextView playerClock,
                                  @NonNull CoreIconTextView playerClockIcon, @NonNull CoreIconTextView playerNumberGroup,
                                  @NonNull TextView playerRepeat, @NonNull TextView secondaryCaption,
                                  @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
                                  @NonNull TextView textView24, @NonNull TextView txtBookmark, @NonNull TextView txtPhotoSearch,
                                  @NonNull View viewDivider, @NonNull View viewDivider2, @NonNull View viewDivider3) {
        this.rootView = rootView;
        this.btnBookmarkView = btnBookmarkView;
        this.btnCameraView = btnCameraView;
        this.btnCollectView = btnCollectView;
        this.btnCopyView = btnCopyView;
        this.btnDisingView = btnDisingView;
        this.btnFavorView = btnFavorView;
        this.btnPlayView = btnPlayView;
        this.btnShareView = btnShareView;
        this.btnSpeedView = btnSpeedView;
        this.captionAreaText = captionAreaText;
        this.captionSecondaryLyricLayout = captionSecondaryLyricLayout;
        this.containerLinear = containerLinear;
        this.divingCaption = divingCaption;
        this.mainCaption = mainCaption;
        this.originText = originText;
        this.pText = pText;
        this.pTextSecondary = pTextSecondary;
        this.playerClock = playerClock;
        this.playerClockIcon = playerClockIcon;
        this.playerNumberGroup = playerNumberGroup;
        this.playerRepeat = playerRepeat;
        this.secondaryCaption = secondaryCaption;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.txtBookmark = txtBookmark;
        this.txtPhotoSearch = txtPhotoSearch;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater can still create
        // layout params that suit that parent; attaching, if asked for, is done explicitly below.
        View root = inflater.inflate(R.layout.holder_item_text, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works on the same root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static HolderItemTextBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // The labeled block lets any failed lookup jump past the return with id still holding the
        // value that failed; only the end of the block returns a binding, so the code after the
        // block runs only for a missing view.
        missingId: {
            // Example: if cl_bottom is found but cl_top is not, the break happens with id equal to
            // R.id.cl_top, the exception names that id, and none of the later ids are searched.
            id = R.id.cl_bottom;
            ConstraintLayout btnBookmarkView = ViewBindings.findChildViewById(rootView, id);
            if (btnBookmarkView == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout btnCameraView = ViewBindings.findChildViewById(rootView, id);
            if (btnCameraView == null) {
                break missingId;
            }

            // The cast runs only after the first two lookups succeed. If the layout root is not a
            // ConstraintLayout, this throws ClassCastException instead of the missing-view
            // exception.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // This id, like text_view_13, row_layout4, row_layout5, body_text, text_view_31 to
            // text_view_33 and core_icon_text_view_13 below, is only checked for presence: bind
            // fails without it, but no field keeps the view.
            id = R.id.constraint_layout_16;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.btn_collect_view;
            ConstraintLayout btnCollectView = ViewBindings.findChildViewById(rootView, id);
            if (btnCollectView == null) {
                break missingId;
            }

            id = R.id.btn_copy_view;
            ConstraintLayout btnCopyView = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyView == null) {
                break missingId;
            }

            id = R.id.btn_dising_view;
            ConstraintLayout btnDisingView = ViewBindings.findChildViewById(rootView, id);
            if (btnDisingView == null) {
                break missingId;
            }

            id = R.id.btn_favor_view;
            ConstraintLayout btnFavorView = ViewBindings.findChildViewById(rootView, id);
            if (btnFavorView == null) {
                break missingId;
            }

            id = R.id.btn_play_view;
            ConstraintLayout btnPlayView = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayView == null) {
                break missingId;
            }

            id = R.id.btn_share_view;
            ConstraintLayout btnShareView = ViewBindings.findChildViewById(rootView, id);
            if (btnShareView == null) {
                break missingId;
            }

            id = R.id.btn_speed_view;
            ConstraintLayout btnSpeedView = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeedView == null) {
                break missingId;
            }

            id = R.id.caption_area_text;
            FlexboxLayout captionAreaText = ViewBindings.findChildViewById(rootView, id);
            if (captionAreaText == null) {
                break missingId;
            }

            id = R.id.caption_secondary_lyric_layout;
            LinearLayout captionSecondaryLyricLayout = ViewBindings.findChildViewById(rootView, id);
            if (captionSecondaryLyricLayout == null) {
                break missingId;
            }

            id = R.id.text_view_13;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.container_linear;
            LinearLayout containerLinear = ViewBindings.findChildViewById(rootView, id);
            if (containerLinear == null) {
                break missingId;
            }

            id = R.id.row_layout4;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.row_layout5;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.diving_caption;
            TextPlayer divingCaption = ViewBindings.findChildViewById(rootView, id);
            if (divingCaption == null) {
                break missingId;
            }

            // The id and the field name differ here: mainCaption gets identifying_text_player.
            id = R.id.identifying_text_player;
            TextPlayer mainCaption = ViewBindings.findChildViewById(rootView, id);
            if (mainCaption == null) {
                break missingId;
            }

            id = R.id.origin_text;
            TextView originText = ViewBindings.findChildViewById(rootView, id);
            if (originText == null) {
                break missingId;
            }

            id = R.id.body_text;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.p_text;
            TextView pText = ViewBindings.findChildViewById(rootView, id);
            if (pText == null) {
                break missingId;
            }

            id = R.id.p_text_secondary;
            TextView pTextSecondary = ViewBindings.findChildViewById(rootView, id);
            if (pTextSecondary == null) {
                break missingId;
            }

            id = R.id.player_clock;
            TextView playerClock = ViewBindings.findChildViewById(rootView, id);
            if (playerClock == null) {
                break missingId;
            }

            id = R.id.text_view_31;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_32;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_33;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.core_icon_text_view_13;
            if ((CoreIconTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.icon_text_view;
            CoreIconTextView playerClockIcon = ViewBindings.findChildViewById(rootView, id);
            if (playerClockIcon == null) {
                break missingId;
            }

            id = R.id.second_icon_text_view;
            CoreIconTextView playerNumberGroup = ViewBindings.findChildViewById(rootView, id);
            if (playerNumberGroup == null) {
                break missingId;
            }

            id = R.id.player_repeat;
            TextView playerRepeat = ViewBindings.findChildViewById(rootView, id);
            if (playerRepeat == null) {
                break missingId;
            }

            id = R.id.secondary_caption;
            TextView secondaryCaption = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCaption == null) {
                break missingId;
            }

            id = R.id.example_text;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            // note_text fills textView22; the pairing of field and id is set only by this order of
            // assignments.
            id = R.id.note_text;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.text_view23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.question_text;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.m_tv_example;
            TextView txtBookmark = ViewBindings.findChildViewById(rootView, id);
            if (txtBookmark == null) {
                break missingId;
            }

            id = R.id.m_tv_expand;
            TextView txtPhotoSearch = ViewBindings.findChildViewById(rootView, id);
            if (txtPhotoSearch == null) {
                break missingId;
            }

            id = R.id.divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.separator_view;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            id = R.id.bottom_divider_view;
            View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider3 == null) {
                break missingId;
            }

            // Reached only after every required lookup succeeds. The binding is constructed first,
            // then the optional fields are assigned from unchecked lookups, so a missing optional
            // id just leaves its field null. The optional fields are not constructor parameters,
            // so they can only be set after the object exists.
            HolderItemTextBinding b = new HolderItemTextBinding(root, btnBookmarkView, btnCameraView,
                    btnCollectView, btnCopyView, btnDisingView, btnFavorView, btnPlayView, btnShareView,
                    btnSpeedView, captionAreaText, captionSecondaryLyricLayout, containerLinear,
                    divingCaption, mainCaption, originText, pText, pTextSecondary, playerClock, playerClockIcon,
                    playerNumberGroup, playerRepeat, secondaryCaption, textView21, textView22, textView23,
                    textView24, txtBookmark, txtPhotoSearch, viewDivider, viewDivider2, viewDivider3); b.textTwo = ViewBindings.findChildViewById(rootView, R.id.textTwo); b.textThree = ViewBindings.findChildViewById(rootView, R.id.textThree); b.textFour = ViewBindings.findChildViewById(rootView, R.id.textFour); b.textFive = ViewBindings.findChildViewById(rootView, R.id.textFive); b.textSix = ViewBindings.findChildViewById(rootView, R.id.textSix); b.textSeven = ViewBindings.findChildViewById(rootView, R.id.textSeven); b.textEight = ViewBindings.findChildViewById(rootView, R.id.textEight); b.textNine = ViewBindings.findChildViewById(rootView, R.id.textNine); b.textTen = ViewBindings.findChildViewById(rootView, R.id.textTen); b.textEleven = ViewBindings.findChildViewById(rootView, R.id.textEleven); b.textTwelve = ViewBindings.findChildViewById(rootView, R.id.textTwelve); b.clTWDefinition = ViewBindings.findChildViewById(rootView, R.id.clTWDefinition); b.clJPDefinition = ViewBindings.findChildViewById(rootView, R.id.clJPDefinition); b.clENDefinition = ViewBindings.findChildViewById(rootView, R.id.clENDefinition); b.clEnDefinition1 = ViewBindings.findChildViewById(rootView, R.id.clEnDefinition1); b.clEnDefinition2 = ViewBindings.findChildViewById(rootView, R.id.clEnDefinition2); b.clEnDefinition3 = ViewBindings.findChildViewById(rootView, R.id.clEnDefinition3); b.linearTwo = ViewBindings.findChildViewById(rootView, R.id.linearTwo); b.llDot = ViewBindings.findChildViewById(rootView, R.id.llDot); b.flexContainer = ViewBindings.findChildViewById(rootView, R.id.flexContainer); b.tvCEFRLevel = ViewBindings.findChildViewById(rootView, R.id.tvCEFRLevel); b.tvIconVideo = ViewBindings.findChildViewById(rootView, R.id.tvIconVideo); b.tvIconSave = ViewBindings.findChildViewById(rootView, R.id.tvIconSave); b.clMore = ViewBindings.findChildViewById(rootView, R.id.clMore); b.clAreaUs = ViewBindings.findChildViewById(rootView, R.id.clAreaUs); b.clAreaUk = ViewBindings.findChildViewById(rootView, R.id.clAreaUk); b.playerPronounceUs = ViewBindings.findChildViewById(rootView, R.id.playerPronounceUs); b.playerPronounceUk = ViewBindings.findChildViewById(rootView, R.id.playerPronounceUk); return b;
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message ends in something like id/cl_top instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so a caller that catches another
        // exception type will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
