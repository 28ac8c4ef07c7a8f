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

import org.garratra.views.NetworkContentView;

/**
 * Binds the content-language dialog: four option rows, three labels and a content view. No label
 * field corresponds to optionEs.
 */
public final class DialogSelectContentLanguageBinding implements ViewBinding {
    @NonNull
    public final NetworkContentView networkContentView;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelOne;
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
     * Parameter order is root, optionEn, optionJa, optionZhTw, optionEs, content view, labelEn,
     * labelJa, labelZhTw. bind passes the views in exactly this sequence.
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
        // The IDs and their order match DialogSelectDictionaryModeBinding, but the second label
        // here becomes labelJa where that class stores labelEsEn. i holds the ID being tried so a
        // failure reports it by name.
        int i = 2131364048;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364048);
        if (linearLayout != null) {
            i = 2131364078;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364078);
            if (linearLayout2 != null) {
                i = 2131364079;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364079);
                if (linearLayout3 != null) {
                    i = 2131364080;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364080);
                    if (linearLayout4 != null) {
                        i = 2131364402;
                        NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(view, 2131364402);
                        if (networkContentView != null) {
                            i = 2131365010;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131365010);
                            if (textView != null) {
                                i = 2131365014;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131365014);
                                if (textView2 != null) {
                                    i = 2131365015;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131365015);
                                    if (textView3 != null) {
                                        // The root is cast last. A root that is not a FrameLayout
                                        // throws ClassCastException after all lookups pass.
                                        return new DialogSelectContentLanguageBinding((FrameLayout) view, linearLayout, linearLayout2, linearLayout3, linearLayout4, networkContentView, textView, textView2, textView3);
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

    @NonNull
    public static DialogSelectContentLanguageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogSelectContentLanguageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the layout root as the value handed to bind. When z is true the
        // view is added afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558611, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

}
