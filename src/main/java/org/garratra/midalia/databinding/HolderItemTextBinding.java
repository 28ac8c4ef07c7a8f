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

/**
 * Typed references to the views of the holder_item_text layout. Once built, every field is
 * non-null, because bind() throws rather than return a partial binding.
 */
public final class HolderItemTextBinding implements ViewBinding {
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

    public TextPlayer playerPronounceUs;

    public TextPlayer playerPronounceUk;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnBookmarkView;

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

    @NonNull
    public final TextPlayer divingCaption;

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

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView txtBookmark;

    @NonNull
    public final TextView txtPhotoSearch;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider2;

    @NonNull
    public final View viewDivider3;

    /**
     * The argument order must match the field list. Most arguments share a type, so a swapped pair
     * would still compile and quietly bind the wrong view.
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

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static HolderItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so that layout params are generated, but never lets the inflater
     * attach. Attaching is done here instead, so bind() always gets the layout's own root and
     * never the parent. When attachToParent is true, parent must not be null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static HolderItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child of rootView in the fixed order below and stops at the first one
     * that is missing. rootView must be a ConstraintLayout.
     */
    @NonNull
    public static HolderItemTextBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = 2131363341;
            ConstraintLayout btnBookmarkView = ViewBindings.findChildViewById(rootView, id);
            if (btnBookmarkView == null) {
                break missingId;
            }

            id = 2131363342;
            ConstraintLayout btnCameraView = ViewBindings.findChildViewById(rootView, id);
            if (btnCameraView == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root of another type throws ClassCastException
            // here, but only after the two lookups above have passed.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // This view must be present even though no field keeps it. If it is removed from the
            // layout, bind() fails.
            id = 2131363368;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363375;
            ConstraintLayout btnCollectView = ViewBindings.findChildViewById(rootView, id);
            if (btnCollectView == null) {
                break missingId;
            }

            id = 2131363378;
            ConstraintLayout btnCopyView = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyView == null) {
                break missingId;
            }

            id = 2131363379;
            ConstraintLayout btnDisingView = ViewBindings.findChildViewById(rootView, id);
            if (btnDisingView == null) {
                break missingId;
            }

            id = 2131363380;
            ConstraintLayout btnFavorView = ViewBindings.findChildViewById(rootView, id);
            if (btnFavorView == null) {
                break missingId;
            }

            id = 2131363403;
            ConstraintLayout btnPlayView = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayView == null) {
                break missingId;
            }

            id = 2131363411;
            ConstraintLayout btnShareView = ViewBindings.findChildViewById(rootView, id);
            if (btnShareView == null) {
                break missingId;
            }

            id = 2131363450;
            ConstraintLayout btnSpeedView = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeedView == null) {
                break missingId;
            }

            id = 2131363718;
            FlexboxLayout captionAreaText = ViewBindings.findChildViewById(rootView, id);
            if (captionAreaText == null) {
                break missingId;
            }

            id = 2131364070;
            LinearLayout captionSecondaryLyricLayout = ViewBindings.findChildViewById(rootView, id);
            if (captionSecondaryLyricLayout == null) {
                break missingId;
            }

            // Existence-only check, like the one above.
            id = 2131364129;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364174;
            LinearLayout containerLinear = ViewBindings.findChildViewById(rootView, id);
            if (containerLinear == null) {
                break missingId;
            }

            // Both of these LinearLayouts are existence-only checks.
            id = 2131364180;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364181;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364452;
            TextPlayer divingCaption = ViewBindings.findChildViewById(rootView, id);
            if (divingCaption == null) {
                break missingId;
            }

            id = 2131364453;
            TextPlayer mainCaption = ViewBindings.findChildViewById(rootView, id);
            if (mainCaption == null) {
                break missingId;
            }

            id = 2131364887;
            TextView originText = ViewBindings.findChildViewById(rootView, id);
            if (originText == null) {
                break missingId;
            }

            // Existence-only check.
            id = 2131364929;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365011;
            TextView pText = ViewBindings.findChildViewById(rootView, id);
            if (pText == null) {
                break missingId;
            }

            id = 2131365012;
            TextView pTextSecondary = ViewBindings.findChildViewById(rootView, id);
            if (pTextSecondary == null) {
                break missingId;
            }

            id = 2131365013;
            TextView playerClock = ViewBindings.findChildViewById(rootView, id);
            if (playerClock == null) {
                break missingId;
            }

            // Three existence-only checks on TextViews follow, then one on a CoreIconTextView.
            id = 2131365051;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365052;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365053;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365093;
            if ((CoreIconTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365165;
            CoreIconTextView playerClockIcon = ViewBindings.findChildViewById(rootView, id);
            if (playerClockIcon == null) {
                break missingId;
            }

            id = 2131365183;
            CoreIconTextView playerNumberGroup = ViewBindings.findChildViewById(rootView, id);
            if (playerNumberGroup == null) {
                break missingId;
            }

            id = 2131365203;
            TextView playerRepeat = ViewBindings.findChildViewById(rootView, id);
            if (playerRepeat == null) {
                break missingId;
            }

            id = 2131365311;
            TextView secondaryCaption = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCaption == null) {
                break missingId;
            }

            id = 2131365312;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = 2131365313;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = 2131365443;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = 2131365458;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = 2131365505;
            TextView txtBookmark = ViewBindings.findChildViewById(rootView, id);
            if (txtBookmark == null) {
                break missingId;
            }

            id = 2131365506;
            TextView txtPhotoSearch = ViewBindings.findChildViewById(rootView, id);
            if (txtPhotoSearch == null) {
                break missingId;
            }

            id = 2131365569;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = 2131365570;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            id = 2131365571;
            View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider3 == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view, so no argument here is null.
            HolderItemTextBinding b = new HolderItemTextBinding(root, btnBookmarkView, btnCameraView,
                    btnCollectView, btnCopyView, btnDisingView, btnFavorView, btnPlayView, btnShareView,
                    btnSpeedView, captionAreaText, captionSecondaryLyricLayout, containerLinear,
                    divingCaption, mainCaption, originText, pText, pTextSecondary, playerClock, playerClockIcon,
                    playerNumberGroup, playerRepeat, secondaryCaption, textView21, textView22, textView23,
                    textView24, txtBookmark, txtPhotoSearch, viewDivider, viewDivider2, viewDivider3); b.textTwo = ViewBindings.findChildViewById(rootView, R.id.textTwo); b.textThree = ViewBindings.findChildViewById(rootView, R.id.textThree); b.textFour = ViewBindings.findChildViewById(rootView, R.id.textFour); b.textFive = ViewBindings.findChildViewById(rootView, R.id.textFive); b.textSix = ViewBindings.findChildViewById(rootView, R.id.textSix); b.textSeven = ViewBindings.findChildViewById(rootView, R.id.textSeven); b.textEight = ViewBindings.findChildViewById(rootView, R.id.textEight); b.textNine = ViewBindings.findChildViewById(rootView, R.id.textNine); b.textTen = ViewBindings.findChildViewById(rootView, R.id.textTen); b.textEleven = ViewBindings.findChildViewById(rootView, R.id.textEleven); b.textTwelve = ViewBindings.findChildViewById(rootView, R.id.textTwelve); b.clTWDefinition = ViewBindings.findChildViewById(rootView, R.id.clTWDefinition); b.clJPDefinition = ViewBindings.findChildViewById(rootView, R.id.clJPDefinition); b.clENDefinition = ViewBindings.findChildViewById(rootView, R.id.clENDefinition); b.clEnDefinition1 = ViewBindings.findChildViewById(rootView, R.id.clEnDefinition1); b.clEnDefinition2 = ViewBindings.findChildViewById(rootView, R.id.clEnDefinition2); b.clEnDefinition3 = ViewBindings.findChildViewById(rootView, R.id.clEnDefinition3); b.linearTwo = ViewBindings.findChildViewById(rootView, R.id.linearTwo); b.llDot = ViewBindings.findChildViewById(rootView, R.id.llDot); b.flexContainer = ViewBindings.findChildViewById(rootView, R.id.flexContainer); b.tvCEFRLevel = ViewBindings.findChildViewById(rootView, R.id.tvCEFRLevel); b.tvIconVideo = ViewBindings.findChildViewById(rootView, R.id.tvIconVideo); b.tvIconSave = ViewBindings.findChildViewById(rootView, R.id.tvIconSave); b.clMore = ViewBindings.findChildViewById(rootView, R.id.clMore); b.clAreaUs = ViewBindings.findChildViewById(rootView, R.id.clAreaUs); b.clAreaUk = ViewBindings.findChildViewById(rootView, R.id.clAreaUk); b.playerPronounceUs = ViewBindings.findChildViewById(rootView, R.id.playerPronounceUs); b.playerPronounceUk = ViewBindings.findChildViewById(rootView, R.id.playerPronounceUk); return b;
        }
        // id still holds the id of the failed lookup, because each step sets it before searching.
        // getResourceName throws Resources.NotFoundException if that id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException naming the resource, and no
        // binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
