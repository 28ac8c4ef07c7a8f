/*
 * Binds the dialog_select_dictionary_mode layout: four LinearLayout options, a network content
 * view and three labels. It uses the same IDs as the content-language binding but assigns them to
 * fields in its own way. bind checks eight children in order and throws naming the first absent
 * one. getRoot returns the FrameLayout root.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class DialogSelectDictionaryModeBinding implements ViewBinding {
    @NonNull
    public final NetworkContentView networkContentView;
    /**
     * labelOne holds label_en, labelTwo holds label_es_en and labelThree holds label_zh_tw.
     * labelOne and labelThree are swapped relative to the content-language binding.
     */
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    /**
     * llEn comes from container, llEnJa from option_ja, llEnZh from option_zh_tw and llContent
     * from option_es. The same IDs therefore land in differently named fields than in
     * DialogSelectContentLanguageBinding.
     */
    @NonNull
    public final LinearLayout llEn;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llEnJa;
    @NonNull
    public final LinearLayout llEnZh;
    @NonNull
    public final FrameLayout rootView_;

    /**
     * bind passes the four layouts in lookup order, so linearLayout is the container view.
     * Reordering these parameters would still compile but would move views between fields.
     */
    public DialogSelectDictionaryModeBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull NetworkContentView networkContentView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView_ = frameLayout;
        this.llEn = linearLayout;
        this.llEnJa = linearLayout2;
        this.llEnZh = linearLayout3;
        this.llContent = linearLayout4;
        this.networkContentView = networkContentView;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
    }

    @NonNull
    public static DialogSelectDictionaryModeBinding bind(@NonNull View view) {
        // Each ID goes into i before its lookup. A null result skips every nested if and reaches
        // the single throw.
        int i = R.id.container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (linearLayout != null) {
            i = R.id.option_ja;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.option_ja);
            if (linearLayout2 != null) {
                i = R.id.option_zh_tw;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.option_zh_tw);
                if (linearLayout3 != null) {
                    i = R.id.option_es;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.option_es);
                    if (linearLayout4 != null) {
                        i = R.id.content_view;
                        NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(view, R.id.content_view);
                        if (networkContentView != null) {
                            i = R.id.label_en;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label_en);
                            if (textView != null) {
                                i = R.id.label_es_en;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.label_es_en);
                                if (textView2 != null) {
                                    i = R.id.label_zh_tw;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.label_zh_tw);
                                    if (textView3 != null) {
                                        // The root is cast to FrameLayout last, once all eight
                                        // children are found.
                                        return new DialogSelectDictionaryModeBinding((FrameLayout) view, linearLayout, linearLayout2, linearLayout3, linearLayout4, networkContentView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with label_es_en absent the first six lookups succeed, i is
        // R.id.label_es_en, and the message names package:id/label_es_en.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSelectDictionaryModeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogSelectDictionaryModeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Not attaching during inflate keeps the return value as the inflated root rather than the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_select_dictionary_mode, viewGroup, false);
        // When z is true, viewGroup must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

}
