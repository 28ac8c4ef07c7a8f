/*
 * Binds the layout view_text_definition to typed fields in two tiers. bind runs 31 required child
 * lookups in a fixed order, each guarded by a null check, and builds the binding only when all of
 * them succeed. The first missing id ends the walk and is named in a NullPointerException. Six of
 * those lookups (item02, row_layout4, row_layout5 and text_view_31 to text_view_33) only gate
 * construction and are not stored. After construction, bind fills 16 more fields with unchecked
 * lookups, which stay null when their ids are absent.
 */
package org.garratra.midalia.databinding;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import org.garratra.mvvm.view.hero.text.TextPlayer;

/**
 * Holds 26 views: root plus 25 children. getRoot() returns root, the LinearLayout the layout was
 * inflated to.
 */
public final class ViewTextDefinitionBinding implements ViewBinding {
    /**
     * Assigned in bind from id clENDefinition after the binding is built, with no null check, so
     * it is null when that id is absent. It is not final, so callers may reassign it.
     */
    public ConstraintLayout clENDefinition;

    /**
     * From id clEnDefinition1; optional, and null when the id is absent.
     */
    public ConstraintLayout clEnDefinition1;

    /**
     * From id clEnDefinition2; optional, and null when the id is absent.
     */
    public ConstraintLayout clEnDefinition2;

    /**
     * From id clEnDefinition3; optional, and null when the id is absent.
     */
    public ConstraintLayout clEnDefinition3;

    /**
     * From id fblLabels, cast to FlexboxLayout at assignment; optional.
     */
    public FlexboxLayout fblLabels;

    /**
     * From id llDot; optional, and null when the id is absent.
     */
    public LinearLayout llDot;

    /**
     * From id llJPDefinition; optional, and null when the id is absent.
     */
    public LinearLayout llJPDefinition;

    /**
     * From id llTWDefinition; optional, and null when the id is absent.
     */
    public LinearLayout llTWDefinition;

    /**
     * From id llPlayUkArea; optional, and null when the id is absent.
     */
    public LinearLayout llPlayUkArea;

    /**
     * From id llPlayUsArea; optional, and null when the id is absent.
     */
    public LinearLayout llPlayUsArea;

    /**
     * From id playerPronounceUk, cast to TextPlayer at assignment; null when the id is absent.
     */
    public TextPlayer playerPronounceUk;

    /**
     * From id playerPronounceUs, cast to TextPlayer at assignment; null when the id is absent.
     */
    public TextPlayer playerPronounceUs;

    /**
     * From id tvCEFRLevel; optional, and null when the id is absent.
     */
    public TextView tvCEFRLevel;

    /**
     * From id tvPos1; optional, and null when the id is absent.
     */
    public TextView tvPos1;

    /**
     * From id tvPos2; optional, and null when the id is absent.
     */
    public TextView tvPos2;

    /**
     * From id tvPos3; optional, and null when the id is absent.
     */
    public TextView tvPos3;

    /**
     * Bound from id bottom_divider_view, the last required lookup; bind constructs the binding
     * only after this one is found.
     */
    @NonNull
    public final View bottomDivider;
    /**
     * Bound from id btn_copy_view, the second required lookup.
     */
    @NonNull
    public final ConstraintLayout definitionLayout;
    /**
     * Bound from id divider as a plain View, so no subtype cast applies to it.
     */
    @NonNull
    public final View divider;
    /**
     * Bound from id btn_dising_view.
     */
    @NonNull
    public final ConstraintLayout examplesLayout;
    /**
     * Bound from id example_text.
     */
    @NonNull
    public final TextView exampleText;
    /**
     * Bound from id extra_layout.
     */
    @NonNull
    public final LinearLayout extraLayout;
    /**
     * Bound from id caption_area_text, cast to FlexboxLayout.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout;
    /**
     * Bound from id diving_caption, cast to TextPlayer.
     */
    @NonNull
    public final TextPlayer firstPlayer;
    /**
     * Bound from id btn_collect_view, the first required lookup, so a layout missing it is
     * reported before any other id.
     */
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * Bound from id label_text_5.
     */
    @NonNull
    public final TextView labelText;
    /**
     * Bound from id identifying_text_player, cast to TextPlayer.
     */
    @NonNull
    public final TextPlayer meaningAudio;
    /**
     * Bound from id meaning_audio_layout.
     */
    @NonNull
    public final LinearLayout meaningAudioLayout;
    /**
     * Bound from id secondary_caption.
     */
    @NonNull
    public final TextView meaningText;
    /**
     * Bound from id note_text.
     */
    @NonNull
    public final TextView noteText;
    /**
     * Bound from id layout_action.
     */
    @NonNull
    public final LinearLayout partOfSpeechLayout;
    /**
     * Bound from id player_clock.
     */
    @NonNull
    public final TextView phoneticText;
    /**
     * Bound from id phonetic_layout.
     */
    @NonNull
    public final LinearLayout phoneticLayout;
    /**
     * Bound from id container_linear.
     */
    @NonNull
    public final LinearLayout pronunciationLayout;
    /**
     * The inflated view itself, cast to LinearLayout inside bind after the item02 check; no lookup
     * is made for it.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * Bound from id caption_secondary_lyric_layout.
     */
    @NonNull
    public final LinearLayout sectionLayout;
    /**
     * Bound from id source_text.
     */
    @NonNull
    public final TextView sourceText;
    /**
     * Bound from id separator_view as a plain View.
     */
    @NonNull
    public final View separator;
    /**
     * Bound from id btn_favor_view.
     */
    @NonNull
    public final ConstraintLayout synonymsLayout;
    /**
     * Bound from id p_text_secondary.
     */
    @NonNull
    public final TextView wordText;
    /**
     * Bound from id p_text.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * Bound from id origin_text.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Stores each argument in one final field with no checks and leaves the 16 non-final fields
     * null. Many parameters share a type and are told apart only by position, so the argument
     * order in bind must follow this list exactly; a swap would compile and silently bind the
     * wrong views.
     */
    public ViewTextDefinitionBinding(@NonNull LinearLayout rootView2, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull FlexboxLayout flexboxLayout2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull TextPlayer textPlayer, @NonNull TextPlayer textPlayer2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull View view, @NonNull View view2, @NonNull View view3) {
        this.root = rootView2;
        this.headerLayout = linearLayout;
        this.definitionLayout = constraintLayout;
        this.examplesLayout = constraintLayout2;
        this.synonymsLayout = constraintLayout3;
        this.flexboxLayout = flexboxLayout2;
        this.sectionLayout = linearLayout2;
        this.partOfSpeechLayout = linearLayout3;
        this.pronunciationLayout = linearLayout4;
        this.phoneticLayout = linearLayout5;
        this.extraLayout = linearLayout6;
        this.meaningAudioLayout = linearLayout7;
        this.firstPlayer = textPlayer;
        this.meaningAudio = textPlayer2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.wordText = textView3;
        this.phoneticText = textView4;
        this.meaningText = textView5;
        this.exampleText = textView6;
        this.noteText = textView7;
        this.sourceText = textView8;
        this.labelText = textView9;
        this.divider = view;
        this.separator = view2;
        this.bottomDivider = view3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewTextDefinitionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTextDefinitionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, and the view is added by hand below when z is true, which then
        // needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.view_text_definition, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewTextDefinitionBinding bind(@NonNull View view) {
        // i holds the id being looked up, for the error message
        int i = R.id.btn_collect_view;
        // Lookups run strictly in this order and stop at the first null, so only the earliest
        // missing id is ever reported.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_collect_view);
        if (linearLayout != null) {
            i = R.id.btn_copy_view;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn_copy_view);
            if (constraintLayout != null) {
                i = R.id.btn_dising_view;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn_dising_view);
                if (constraintLayout2 != null) {
                    i = R.id.btn_favor_view;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn_favor_view);
                    if (constraintLayout3 != null) {
                        i = R.id.caption_area_text;
                        FlexboxLayout flexboxLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.caption_area_text);
                        if (flexboxLayout2 != null) {
                            i = R.id.item02;
                            // Presence check only: item02 must exist but is not kept.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item02)) != null) {
                                // The root cast comes only after the first six checks pass. A root
                                // that is not a LinearLayout, with an earlier id also missing,
                                // therefore reports the missing id rather than a
                                // ClassCastException.
                                LinearLayout linearLayout2 = (LinearLayout) view;
                                i = R.id.caption_secondary_lyric_layout;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.caption_secondary_lyric_layout);
                                if (linearLayout3 != null) {
                                    i = R.id.layout_action;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_action);
                                    if (linearLayout4 != null) {
                                        i = R.id.container_linear;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_linear);
                                        if (linearLayout5 != null) {
                                            i = R.id.phonetic_layout;
                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.phonetic_layout);
                                            if (linearLayout6 != null) {
                                                i = R.id.extra_layout;
                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.extra_layout);
                                                if (linearLayout7 != null) {
                                                    i = R.id.row_layout4;
                                                    // row_layout4 and row_layout5 are checked for
                                                    // presence only and are not kept.
                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_layout4)) != null) {
                                                        i = R.id.row_layout5;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.row_layout5)) != null) {
                                                            i = R.id.meaning_audio_layout;
                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.meaning_audio_layout);
                                                            if (linearLayout8 != null) {
                                                                i = R.id.diving_caption;
                                                                TextPlayer textPlayer = (TextPlayer) ViewBindings.findChildViewById(view, R.id.diving_caption);
                                                                if (textPlayer != null) {
                                                                    i = R.id.identifying_text_player;
                                                                    TextPlayer textPlayer2 = (TextPlayer) ViewBindings.findChildViewById(view, R.id.identifying_text_player);
                                                                    if (textPlayer2 != null) {
                                                                        i = R.id.origin_text;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.origin_text);
                                                                        if (textView != null) {
                                                                            i = R.id.p_text;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.p_text);
                                                                            if (textView2 != null) {
                                                                                i = R.id.p_text_secondary;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.p_text_secondary);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.player_clock;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.player_clock);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.text_view_31;
                                                                                        // text_view_31 to text_view_33 are presence checks
                                                                                        // only; none of them reaches the binding.
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_31)) != null) {
                                                                                            i = R.id.text_view_32;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_32)) != null) {
                                                                                                i = R.id.text_view_33;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_33)) != null) {
                                                                                                    i = R.id.secondary_caption;
                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.secondary_caption);
                                                                                                    if (textView5 != null) {
                                                                                                        i = R.id.example_text;
                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.example_text);
                                                                                                        if (textView6 != null) {
                                                                                                            i = R.id.note_text;
                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.note_text);
                                                                                                            if (textView7 != null) {
                                                                                                                i = R.id.source_text;
                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.source_text);
                                                                                                                if (textView8 != null) {
                                                                                                                    i = R.id.label_text_5;
                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.label_text_5);
                                                                                                                    if (textView9 != null) {
                                                                                                                        i = R.id.divider;
                                                                                                                        // The last three lookups return plain Views, so no
                                                                                                                        // cast can fail on them.
                                                                                                                        View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
                                                                                                                        if (dividerView != null) {
                                                                                                                            i = R.id.separator_view;
                                                                                                                            View separatorView = ViewBindings.findChildViewById(view, R.id.separator_view);
                                                                                                                            if (separatorView != null) {
                                                                                                                                i = R.id.bottom_divider_view;
                                                                                                                                View bottomDividerView = ViewBindings.findChildViewById(view, R.id.bottom_divider_view);
                                                                                                                                if (bottomDividerView != null) {
                                                                                                                                    // All 31 required ids have been found here. The
                                                                                                                                    // constructor gets 26 views, and then the 16
                                                                                                                                    // optional fields are assigned without null checks.
                                                                                                                                    // Each assignment casts implicitly to the field
                                                                                                                                    // type, so a view of another type under one of those
                                                                                                                                    // ids throws ClassCastException, while an absent id
                                                                                                                                    // just leaves the field null.
                                                                                                                                    ViewTextDefinitionBinding b = new ViewTextDefinitionBinding(linearLayout2, linearLayout, constraintLayout, constraintLayout2, constraintLayout3, flexboxLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, textPlayer, textPlayer2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, dividerView, separatorView, bottomDividerView); b.clENDefinition = ViewBindings.findChildViewById(view, R.id.clENDefinition); b.clEnDefinition1 = ViewBindings.findChildViewById(view, R.id.clEnDefinition1); b.clEnDefinition2 = ViewBindings.findChildViewById(view, R.id.clEnDefinition2); b.clEnDefinition3 = ViewBindings.findChildViewById(view, R.id.clEnDefinition3); b.fblLabels = ViewBindings.findChildViewById(view, R.id.fblLabels); b.llDot = ViewBindings.findChildViewById(view, R.id.llDot); b.llJPDefinition = ViewBindings.findChildViewById(view, R.id.llJPDefinition); b.llTWDefinition = ViewBindings.findChildViewById(view, R.id.llTWDefinition); b.llPlayUkArea = ViewBindings.findChildViewById(view, R.id.llPlayUkArea); b.llPlayUsArea = ViewBindings.findChildViewById(view, R.id.llPlayUsArea); b.playerPronounceUk = ViewBindings.findChildViewById(view, R.id.playerPronounceUk); b.playerPronounceUs = ViewBindings.findChildViewById(view, R.id.playerPronounceUs); b.tvCEFRLevel = ViewBindings.findChildViewById(view, R.id.tvCEFRLevel); b.tvPos1 = ViewBindings.findChildViewById(view, R.id.tvPos1); b.tvPos2 = ViewBindings.findChildViewById(view, R.id.tvPos2); b.tvPos3 = ViewBindings.findChildViewById(view, R.id.tvPos3); return b;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with i holding the id whose lookup returned null. Trace:
        // if btn_collect_view through caption_secondary_lyric_layout are found and layout_action
        // is not, i is layout_action and the message ends with id/layout_action.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
