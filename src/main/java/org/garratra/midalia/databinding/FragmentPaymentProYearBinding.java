/*
 * View binding for the fragment_payment_pro_year layout: it holds typed, final references to the
 * views of one inflated copy of that layout so callers avoid repeated id lookups. Both inflate
 * overloads funnel into bind, which looks up each required child id one after another, stops at
 * the first id it cannot find and throws with that id's resource name. When every lookup succeeds
 * it builds the binding from the views it kept, with the root itself cast to LinearLayout. Several
 * ids are only checked for presence and never stored, so the layout must still contain them even
 * though no field exposes them.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each instance is tied to the one view tree it was built from; its fields never change after
 * construction, and getRoot hands back the same root that bind received.
 */
public final class FragmentPaymentProYearBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; this is the top of the tree and what getRoot
     * returns, not a looked-up child.
     */
    public final LinearLayout rootView;
    /**
     * Filled from id btnActionSubscribe, which in this layout is a ConstraintLayout rather than a
     * button, so code that treats it as a button would fail the cast in bind.
     */
    public final ConstraintLayout actionSubscribeLayout;
    /**
     * Filled from id btnCheckMorePlans; the three AppCompatButton fields that follow map
     * one-to-one to ids btnCheckMorePlans, btnGoWebPayment and btnRecovery.
     */
    public final AppCompatButton checkMorePlansButton;
    public final AppCompatButton goWebPaymentButton;
    public final AppCompatButton recoveryButton;
    /**
     * Filled from id clContent; distinct from the separate constraintLayout id, which bind checks
     * but does not keep.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView cantBuyImage;
    public final ImageView productFeatureImage;
    public final ImageView webPaymentImage;
    /**
     * Filled from ids llCantBuy, llPurchaseInfo and llWebPurchaseEntrance respectively;
     * llGoogleSubscriptionPolicy and llProductList are required by bind but have no field.
     */
    public final LinearLayout cantBuyLayout;
    public final LinearLayout purchaseInfoLayout;
    public final LinearLayout webPurchaseEntranceLayout;
    /**
     * Filled from id networkContentView, the only field whose name matches its id exactly.
     */
    public final NetworkContentView networkContentView;
    /**
     * Filled from id purchasePlanDuration, without the tv prefix the other text views use.
     */
    public final TextView purchasePlanDurationText;
    /**
     * Filled from id tvIconArrow; closeIcon comes from tvIconClose, while the four tvIconCheck0 to
     * tvIconCheck3 views are required but not stored.
     */
    public final CoreIconTextView arrowIcon;
    public final CoreIconTextView closeIcon;
    public final TextView priceText;
    /**
     * Filled from id tvPrivacyPolicyAndTermOfUse; titleText and webPaymentContentText come from
     * tvTitle and tvWebPaymentContent.
     */
    public final TextView privacyPolicyText;
    public final TextView titleText;
    public final TextView webPaymentContentText;

    /**
     * Only assigns the arguments to fields; it performs no lookups and no null checks, so any
     * caller other than bind is responsible for passing views that belong to the same tree.
     */
    public FragmentPaymentProYearBinding(LinearLayout rootView, ConstraintLayout actionSubscribeLayout,
            AppCompatButton checkMorePlansButton, AppCompatButton goWebPaymentButton,
            AppCompatButton recoveryButton, ConstraintLayout contentLayout, ImageView cantBuyImage,
            ImageView productFeatureImage, ImageView webPaymentImage, LinearLayout cantBuyLayout,
            LinearLayout purchaseInfoLayout, LinearLayout webPurchaseEntranceLayout,
            NetworkContentView networkContentView, TextView purchasePlanDurationText,
            CoreIconTextView arrowIcon, CoreIconTextView closeIcon, TextView priceText,
            TextView privacyPolicyText, TextView titleText, TextView webPaymentContentText) {
        this.rootView = rootView;
        this.actionSubscribeLayout = actionSubscribeLayout;
        this.checkMorePlansButton = checkMorePlansButton;
        this.goWebPaymentButton = goWebPaymentButton;
        this.recoveryButton = recoveryButton;
        this.contentLayout = contentLayout;
        this.cantBuyImage = cantBuyImage;
        this.productFeatureImage = productFeatureImage;
        this.webPaymentImage = webPaymentImage;
        this.cantBuyLayout = cantBuyLayout;
        this.purchaseInfoLayout = purchaseInfoLayout;
        this.webPurchaseEntranceLayout = webPurchaseEntranceLayout;
        this.networkContentView = networkContentView;
        this.purchasePlanDurationText = purchasePlanDurationText;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.priceText = priceText;
        this.privacyPolicyText = privacyPolicyText;
        this.titleText = titleText;
        this.webPaymentContentText = webPaymentContentText;
    }

    /**
     * Each findChildViewById call searches beneath view for the id and yields null when none
     * matches; every success nests the next lookup, so reaching the constructor call proves all
     * required ids are present.
     */
    public static FragmentPaymentProYearBinding bind(View view) {
        // missingId is set before every lookup so that, whichever check fails, it already names
        // that id when control falls out of the nested blocks; starting at appBar covers the very
        // first check.
        int missingId = R.id.appBar;
        // The app bar only has to exist; its reference is discarded because the binding has no
        // field for it.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar) != null) {
            missingId = R.id.btnActionSubscribe;
            // The cast applies to whatever view carries the id, so a view of a different type
            // under this id would end in ClassCastException here rather than the missing-view
            // error below.
            ConstraintLayout actionSubscribeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnActionSubscribe);
            if (actionSubscribeLayout != null) {
                missingId = R.id.btnCheckMorePlans;
                AppCompatButton checkMorePlansButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnCheckMorePlans);
                if (checkMorePlansButton != null) {
                    missingId = R.id.btnGoWebPayment;
                    AppCompatButton goWebPaymentButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnGoWebPayment);
                    if (goWebPaymentButton != null) {
                        missingId = R.id.btnRecovery;
                        AppCompatButton recoveryButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnRecovery);
                        if (recoveryButton != null) {
                            missingId = R.id.clContent;
                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clContent);
                            if (contentLayout != null) {
                                // Presence-only check: a constraintLayout id must exist beside
                                // clContent, yet nothing keeps it.
                                missingId = R.id.constraintLayout;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout) != null) {
                                    missingId = R.id.ivCantBuy;
                                    ImageView cantBuyImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCantBuy);
                                    if (cantBuyImage != null) {
                                        missingId = R.id.ivProductFeature;
                                        ImageView productFeatureImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivProductFeature);
                                        if (productFeatureImage != null) {
                                            missingId = R.id.ivWebPayment;
                                            ImageView webPaymentImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivWebPayment);
                                            if (webPaymentImage != null) {
                                                missingId = R.id.llCantBuy;
                                                LinearLayout cantBuyLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llCantBuy);
                                                if (cantBuyLayout != null) {
                                                    // llGoogleSubscriptionPolicy and then llProductList
                                                    // are presence-only checks; removing either from the
                                                    // layout makes bind throw even though no caller can
                                                    // reach them through this class.
                                                    missingId = R.id.llGoogleSubscriptionPolicy;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llGoogleSubscriptionPolicy) != null) {
                                                        missingId = R.id.llProductList;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llProductList) != null) {
                                                            missingId = R.id.llPurchaseInfo;
                                                            LinearLayout purchaseInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPurchaseInfo);
                                                            if (purchaseInfoLayout != null) {
                                                                missingId = R.id.llWebPurchaseEntrance;
                                                                LinearLayout webPurchaseEntranceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWebPurchaseEntrance);
                                                                if (webPurchaseEntranceLayout != null) {
                                                                    // The nested scroll view is required but not stored;
                                                                    // its absence reports nestedScrollView.
                                                                    missingId = R.id.nestedScrollView;
                                                                    if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView) != null) {
                                                                        missingId = R.id.networkContentView;
                                                                        NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(view, R.id.networkContentView);
                                                                        if (networkContentView != null) {
                                                                            missingId = R.id.purchasePlanDuration;
                                                                            TextView purchasePlanDurationText = (TextView) ViewBindings.findChildViewById(view, R.id.purchasePlanDuration);
                                                                            if (purchasePlanDurationText != null) {
                                                                                missingId = R.id.tvIconArrow;
                                                                                CoreIconTextView arrowIcon = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.tvIconArrow);
                                                                                if (arrowIcon != null) {
                                                                                    // The four icon checks tvIconCheck0 through
                                                                                    // tvIconCheck3 run in numeric order and none is
                                                                                    // kept, so with tvIconCheck2 absent the error names
                                                                                    // tvIconCheck2 after the first two pass.
                                                                                    missingId = R.id.tvIconCheck0;
                                                                                    if ((CoreIconTextView) ViewBindings.findChildViewById(view, R.id.tvIconCheck0) != null) {
                                                                                        missingId = R.id.tvIconCheck1;
                                                                                        if ((CoreIconTextView) ViewBindings.findChildViewById(view, R.id.tvIconCheck1) != null) {
                                                                                            missingId = R.id.tvIconCheck2;
                                                                                            if ((CoreIconTextView) ViewBindings.findChildViewById(view, R.id.tvIconCheck2) != null) {
                                                                                                missingId = R.id.tvIconCheck3;
                                                                                                if ((CoreIconTextView) ViewBindings.findChildViewById(view, R.id.tvIconCheck3) != null) {
                                                                                                    missingId = R.id.tvIconClose;
                                                                                                    CoreIconTextView closeIcon = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.tvIconClose);
                                                                                                    if (closeIcon != null) {
                                                                                                        missingId = R.id.tvPrice;
                                                                                                        TextView priceText = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                                                                                                        if (priceText != null) {
                                                                                                            missingId = R.id.tvPrivacyPolicyAndTermOfUse;
                                                                                                            TextView privacyPolicyText = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrivacyPolicyAndTermOfUse);
                                                                                                            if (privacyPolicyText != null) {
                                                                                                                // The four description checks tvProductDescription0
                                                                                                                // through tvProductDescription3 are presence-only,
                                                                                                                // in the same numeric order as the icon checks.
                                                                                                                missingId = R.id.tvProductDescription0;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvProductDescription0) != null) {
                                                                                                                    missingId = R.id.tvProductDescription1;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvProductDescription1) != null) {
                                                                                                                        missingId = R.id.tvProductDescription2;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvProductDescription2) != null) {
                                                                                                                            missingId = R.id.tvProductDescription3;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvProductDescription3) != null) {
                                                                                                                                missingId = R.id.tvTitle;
                                                                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                                                                                if (titleText != null) {
                                                                                                                                    missingId = R.id.tvWebPaymentContent;
                                                                                                                                    TextView webPaymentContentText = (TextView) ViewBindings.findChildViewById(view, R.id.tvWebPaymentContent);
                                                                                                                                    if (webPaymentContentText != null) {
                                                                                                                                        // Reached only after all lookups above returned
                                                                                                                                        // non-null; the root cast means the view given to
                                                                                                                                        // bind must itself be a LinearLayout, otherwise a
                                                                                                                                        // ClassCastException follows even though every child
                                                                                                                                        // was found.
                                                                                                                                        return new FragmentPaymentProYearBinding((LinearLayout) view,
                                                                                        actionSubscribeLayout,
                                                                                        checkMorePlansButton,
                                                                                        goWebPaymentButton,
                                                                                        recoveryButton,
                                                                                        contentLayout,
                                                                                        cantBuyImage,
                                                                                        productFeatureImage,
                                                                                        webPaymentImage,
                                                                                        cantBuyLayout,
                                                                                        purchaseInfoLayout,
                                                                                        webPurchaseEntranceLayout,
                                                                                        networkContentView,
                                                                                        purchasePlanDurationText,
                                                                                        arrowIcon,
                                                                                        closeIcon,
                                                                                        priceText,
                                                                                        privacyPolicyText,
                                                                                        titleText,
                                                                                        webPaymentContentText
                                    );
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
        }
        // Reached only when some lookup returned null. For example, if btnRecovery is absent,
        // missingId was set to R.id.btnRecovery just before its lookup, every enclosing if is
        // skipped, and getResourceName turns it into the full package:type/entry name ending in
        // id/btnRecovery.
        String resourceName = view.getResources().getResourceName(missingId);
        // Failure is a NullPointerException carrying the resource name, not a null return, so
        // callers of bind or inflate never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container; this fits cases where the caller adds the view somewhere itself.
     */
    public static FragmentPaymentProYearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since parent.addView is called on it
     * directly.
     */
    public static FragmentPaymentProYearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater even when attaching; with true the inflater would
        // return the parent rather than the new root, and bind would then search and cast the
        // wrong view. Passing parent still lets the inflater build layout params suited to it.
        View view = inflater.inflate(R.layout.fragment_payment_pro_year, parent, false);
        // Attaching happens here, after inflation, so the root is added to parent with the params
        // produced for it.
        if (attachToParent) parent.addView(view);
        // Any required view missing from the inflated layout makes this throw; when attachToParent
        // was true the view has already been added to parent by then.
        return bind(view);
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout that bind received, the same object as the rootView field, so
        // the ViewBinding contract and direct field access agree.
        return this.rootView;
    }
}
