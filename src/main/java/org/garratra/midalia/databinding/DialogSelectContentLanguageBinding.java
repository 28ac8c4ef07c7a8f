/*
 * Binds the dialog_select_content_language layout. Four LinearLayout options, a network content
 * view and three labels are looked up by ID, and bind fails on the first one that is absent. The
 * fields are not named after the IDs they come from, so the assignments in bind decide which view
 * each field holds. getRoot returns the FrameLayout root.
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

public final class DialogSelectContentLanguageBinding implements ViewBinding {
    @NonNull
    public final NetworkContentView networkContentView;
    /**
     * labelThree holds label_en, labelTwo holds label_es_en and labelOne holds label_zh_tw.
     */
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelOne;
    /**
     * llEnZh is filled from the container ID, llEnJa from option_ja, llEn from option_zh_tw and
     * llContent from option_es.
     */
    @NonNull
    public final LinearLayout llEnZh;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llEnJa;
    @NonNull
    public final LinearLayout llEn;
    @NonNull
    public final FrameLayout rootView_;

    /**
     * bind passes arguments in this order: root, the four layouts in lookup order, the content
     * view, then the three text views. Swapping two LinearLayout arguments would still compile but
     * would put views in the wrong fields.
     */
    public DialogSelectContentLanguageBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull NetworkContentView networkContentView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView_ = frameLayout;
        this.llEnZh = linearLayout;
        this.llEnJa = linearLayout2;
        this.llEn = linearLayout3;
        this.llContent = linearLayout4;
        this.networkContentView = networkContentView;
        this.labelThree = textView;
        this.labelTwo = textView2;
        this.labelOne = textView3;
    }

    @NonNull
    public static DialogSelectContentLanguageBinding bind(@NonNull View view) {
        // i tracks the ID currently being looked up, so the exception below names the first
        // missing one. The lookups run in this fixed order.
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
                                        // The root is cast to FrameLayout only after all eight
                                        // children are found.
                                        return new DialogSelectContentLanguageBinding((FrameLayout) view, linearLayout, linearLayout2, linearLayout3, linearLayout4, networkContentView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For a layout without option_es, i equals R.id.option_es and the message ends with its
        // package:id/option_es name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSelectContentLanguageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogSelectContentLanguageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes inflate return the new root, which bind casts. The explicit
        // addView below does any attaching.
        View inflate = layoutInflater.inflate(R.layout.dialog_select_content_language, viewGroup, false);
        // When z is true, viewGroup must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

}
