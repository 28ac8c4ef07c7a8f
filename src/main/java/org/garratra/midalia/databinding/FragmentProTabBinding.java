/*
 * Binds the fragment_pro_tab layout: bind checks nine child ids under a FrameLayout root and stops
 * at the first one missing. The constructor exposes six of the found views as fields together with
 * the root. Several fields are named differently from their ids, so which view each field holds is
 * fixed only by the argument order shared between bind and the constructor. Both inflate overloads
 * inflate the layout and pass it through bind.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppBarLayout appBarNotLogin;

    @NonNull
    public final AppBarLayout appBarUserInfo;

    /**
     * Holds the view found under R.id.flContent, which is the constructor's fourth argument, not
     * the view found under R.id.contentFrame.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Holds the view found under R.id.ivReferralStatus.
     */
    @NonNull
    public final ImageView referralStatusIcon;

    /**
     * Holds the view found under R.id.llGoReferral.
     */
    @NonNull
    public final LinearLayout goReferralLayout;

    @NonNull
    public final NetworkContentView networkContentView;

    /**
     * Each lookup sets i first, so the exception names the first absent id. For example, if every
     * id up to llGoReferral is present but networkContentView is not, the message names
     * networkContentView, and statusView and tvIconArrowRight are never looked up. A root that is
     * not a FrameLayout throws ClassCastException only after all nine lookups succeed.
     */
    @NonNull
    public static FragmentProTabBinding bind(@NonNull View view) {
        int i = R.id.appBarNotLogin;
        AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, i);
        if(appBarLayout != null) {
            i = R.id.appBarUserInfo;
            AppBarLayout appBarLayout2 = (AppBarLayout)ViewBindings.findChildViewById(view, i);
            if(appBarLayout2 != null) {
                i = R.id.contentFrame;
                FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, i);
                if(frameLayout != null) {
                    i = R.id.flContent;
                    FrameLayout frameLayout2 = (FrameLayout)ViewBindings.findChildViewById(view, i);
                    if(frameLayout2 != null) {
                        i = R.id.ivReferralStatus;
                        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
                        if(imageView != null) {
                            i = R.id.llGoReferral;
                            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, i);
                            if(linearLayout != null) {
                                i = R.id.networkContentView;
                                NetworkContentView networkContentView = (NetworkContentView)ViewBindings.findChildViewById(view, i);
                                if(networkContentView != null) {
                                    i = R.id.statusView;
                                    LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, i);
                                    if(linearLayout2 != null) {
                                        i = R.id.tvIconArrowRight;
                                        CoreIconTextView coreIconTextView = (CoreIconTextView)ViewBindings.findChildViewById(view, i);
                                        if(coreIconTextView != null) {
                                            return new FragmentProTabBinding(((FrameLayout)view), appBarLayout, appBarLayout2, frameLayout, frameLayout2, imageView, linearLayout, networkContentView, linearLayout2, coreIconTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentProTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so bind runs on the layout's own root rather than on
     * viewGroup. Attachment happens through addView when z is true, which requires a non-null
     * viewGroup.
     */
    @NonNull
    public static FragmentProTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_pro_tab, viewGroup, false);
        if(z) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }

    /**
     * Argument positions follow bind's lookup order, so reordering the lookups in bind requires
     * changing this signature and the field assignments to match.
     */
    public FragmentProTabBinding(@NonNull FrameLayout frameLayout, @NonNull AppBarLayout appBarLayout, @NonNull AppBarLayout appBarLayout2, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull NetworkContentView networkContentView, @NonNull LinearLayout linearLayout2, @NonNull CoreIconTextView coreIconTextView) {
        this.root = frameLayout;
        this.appBarNotLogin = appBarLayout;
        this.appBarUserInfo = appBarLayout2;
        this.contentFrame = frameLayout3;
        this.referralStatusIcon = imageView;
        this.goReferralLayout = linearLayout;
        this.networkContentView = networkContentView;
    }

    /**
     * Returns the FrameLayout passed as the constructor's first argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
