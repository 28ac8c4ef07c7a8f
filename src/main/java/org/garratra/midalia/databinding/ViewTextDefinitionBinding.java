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
 * Holds 26 views: root plus 25 children. ԩ() returns root, the LinearLayout the layout was
 * inflated to.
 */
public final class ViewTextDefinitionBinding implements ViewBinding {
    public ConstraintLayout clENDefinition;

    public ConstraintLayout clEnDefinition1;

    public ConstraintLayout clEnDefinition2;

    public ConstraintLayout clEnDefinition3;

    public FlexboxLayout fblLabels;

    public LinearLayout llDot;

    public LinearLayout llJPDefinition;

    public LinearLayout llTWDefinition;

    public LinearLayout llPlayUkArea;

    public LinearLayout llPlayUsArea;

    public TextPlayer playerPronounceUk;

    public TextPlayer playerPronounceUs;

    public TextView tvCEFRLevel;

    public TextView tvPos1;

    public TextView tvPos2;

    public TextView tvPos3;

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout definitionLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout examplesLayout;
    @NonNull
    public final TextView exampleText;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final TextPlayer firstPlayer;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextPlayer meaningAudio;
    @NonNull
    public final LinearLayout meaningAudioLayout;
    @NonNull
    public final TextView meaningText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final LinearLayout partOfSpeechLayout;
    @NonNull
    public final TextView phoneticText;
    @NonNull
    public final LinearLayout phoneticLayout;
    @NonNull
    public final LinearLayout pronunciationLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final View separator;
    @NonNull
    public final ConstraintLayout synonymsLayout;
    @NonNull
    public final TextView wordText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are matched by position only. Seven LinearLayouts after root, nine TextViews and
     * three plain Views share types, so swapping two in this signature or at the call in bind
     * still compiles but wires fields to the wrong views.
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
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTextDefinitionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached and added to viewGroup only when z is true; z true with a null
        // parent throws at addView.
        View view = layoutInflater.inflate(2131559023, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in a fixed order and the first missing id ends the chain. i always holds the id
     * of the check in progress, so the exception names exactly that view. Views found before the
     * failure are dropped.
     */
    @NonNull
    public static ViewTextDefinitionBinding bind(@NonNull View view) {
        // i holds the id being looked up, for the error message
        int i = 2131363375;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363375);
        if (linearLayout != null) {
            i = 2131363378;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363378);
            if (constraintLayout != null) {
                i = 2131363379;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363379);
                if (constraintLayout2 != null) {
                    i = 2131363380;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363380);
                    if (constraintLayout3 != null) {
                        i = 2131363718;
                        FlexboxLayout flexboxLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(view, 2131363718);
                        if (flexboxLayout2 != null) {
                            i = 2131363991;
                            // Presence check only: bind fails when this view is missing, but no
                            // field keeps it.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131363991)) != null) {
                                // The root is cast only after the first six lookups succeed. A
                                // wrong root type combined with one of those missing reports the
                                // missing id, not a ClassCastException.
                                LinearLayout linearLayout2 = (LinearLayout) view;
                                i = 2131364070;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364070);
                                if (linearLayout3 != null) {
                                    i = 2131364127;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364127);
                                    if (linearLayout4 != null) {
                                        i = 2131364174;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364174);
                                        if (linearLayout5 != null) {
                                            i = 2131364176;
                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364176);
                                            if (linearLayout6 != null) {
                                                i = 2131364177;
                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364177);
                                                if (linearLayout7 != null) {
                                                    i = 2131364180;
                                                    // These two LinearLayouts are required but not kept.
                                                    // Their absence still aborts bind.
                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, 2131364180)) != null) {
                                                        i = 2131364181;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, 2131364181)) != null) {
                                                            i = 2131364252;
                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364252);
                                                            if (linearLayout8 != null) {
                                                                i = 2131364452;
                                                                // textPlayer becomes firstPlayer and textPlayer2
                                                                // becomes meaningAudio, by argument position.
                                                                TextPlayer textPlayer = (TextPlayer) ViewBindings.findChildViewById(view, 2131364452);
                                                                if (textPlayer != null) {
                                                                    i = 2131364453;
                                                                    TextPlayer textPlayer2 = (TextPlayer) ViewBindings.findChildViewById(view, 2131364453);
                                                                    if (textPlayer2 != null) {
                                                                        i = 2131364887;
                                                                        // textView through textView9 fill, in order,
                                                                        // titleText, subtitleText, wordText, phoneticText,
                                                                        // meaningText, exampleText, noteText, sourceText and
                                                                        // labelText.
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364887);
                                                                        if (textView != null) {
                                                                            i = 2131365011;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131365011);
                                                                            if (textView2 != null) {
                                                                                i = 2131365012;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131365012);
                                                                                if (textView3 != null) {
                                                                                    i = 2131365013;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131365013);
                                                                                    if (textView4 != null) {
                                                                                        i = 2131365051;
                                                                                        // Three TextViews checked for presence only; each
                                                                                        // must exist or bind throws, and none is stored.
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131365051)) != null) {
                                                                                            i = 2131365052;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131365052)) != null) {
                                                                                                i = 2131365053;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131365053)) != null) {
                                                                                                    i = 2131365311;
                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131365311);
                                                                                                    if (textView5 != null) {
                                                                                                        i = 2131365312;
                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131365312);
                                                                                                        if (textView6 != null) {
                                                                                                            i = 2131365313;
                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131365313);
                                                                                                            if (textView7 != null) {
                                                                                                                i = 2131365507;
                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131365507);
                                                                                                                if (textView8 != null) {
                                                                                                                    i = 2131365514;
                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131365514);
                                                                                                                    if (textView9 != null) {
                                                                                                                        i = 2131365569;
                                                                                                                        // These three are fetched as plain View, so any
                                                                                                                        // widget type at these ids passes. They become
                                                                                                                        // divider, separator and bottomDivider in that
                                                                                                                        // order.
                                                                                                                        View dividerView = ViewBindings.findChildViewById(view, 2131365569);
                                                                                                                        if (dividerView != null) {
                                                                                                                            i = 2131365570;
                                                                                                                            View separatorView = ViewBindings.findChildViewById(view, 2131365570);
                                                                                                                            if (separatorView != null) {
                                                                                                                                i = 2131365571;
                                                                                                                                View bottomDividerView = ViewBindings.findChildViewById(view, 2131365571);
                                                                                                                                if (bottomDividerView != null) {
                                                                                                                                    // Local names are shifted one against the
                                                                                                                                    // constructor's because the local linearLayout2 is
                                                                                                                                    // the root. So linearLayout3 fills sectionLayout,
                                                                                                                                    // and linearLayout8 fills meaningAudioLayout, for
                                                                                                                                    // example.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
