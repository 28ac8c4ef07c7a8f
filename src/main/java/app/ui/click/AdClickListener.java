/*
 * Sends a tap to the single-plan Pro payment screen, logs an analytics event named after the
 * current screen, and hides the tapped item 2000 ms later. The kind value chooses the owner type.
 * With 0 the owner is a VideoProPlayView: it uses its own navigator and host activity, passes 0 to
 * openSinglePlanPayment and hides the clicked view. With any other value the owner is an
 * AdBannerViewHolder: it uses the navigator from BaseCoreComponent, passes 1 and calls hideItem.
 */
package app.ui.click;

import app.activitycenter.Navigator;
import app.base.BaseActivity;
import app.ui2.ViewExtKt;

import ads.AdBannerViewHolder;

import android.view.View;

import core2.BaseCoreComponent;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.payment.PaymentProFragment;
import org.garratra.mvvm.view.videopro.play.VideoProPlayView;

public final class AdClickListener implements View.OnClickListener {

    /**
     * 0 casts owner to VideoProPlayView and any other value casts it to AdBannerViewHolder, so a
     * mismatched pair throws ClassCastException on click.
     */
    public final int kind;
    public final Object owner;

    public AdClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Defaults kind to 0, so the owner passed here must be a VideoProPlayView.
     */
    public AdClickListener(Object owner) {
        this(0, owner);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                VideoProPlayView videoProPlayView = (VideoProPlayView) owner;
                Intrinsics.checkNotNullParameter(videoProPlayView, "this$0");
                Navigator activityCenter = videoProPlayView.getActivityCenter();
                BaseActivity baseActivity = ViewExtKt.findHost(videoProPlayView);
                // A null host makes checkNotNull throw, so nothing is opened, logged or hidden.
                Intrinsics.checkNotNull(baseActivity);
                activityCenter.openSinglePlanPayment(baseActivity, 0, PaymentProFragment.ProductType.Pro);
                videoProPlayView.getAnalyticsCenter().logEvent(videoProPlayView.getScreenName());
                // The clicked ad goes away 2000 ms later.
                view.postDelayed(() -> view.setVisibility(View.GONE), 2000L);
                break;
            default:
                AdBannerViewHolder adBannerViewHolder = (AdBannerViewHolder) owner;
                Intrinsics.checkNotNullParameter(adBannerViewHolder, "this$0");
                Navigator navigator = BaseCoreComponent.getNavigator();
                BaseActivity activity = adBannerViewHolder.getActivity();
                // As in the other branch, a null activity throws before the payment screen opens.
                Intrinsics.checkNotNull(activity);
                navigator.openSinglePlanPayment(activity, 1, PaymentProFragment.ProductType.Pro);
                adBannerViewHolder.getAnalyticsCenter().logEvent(adBannerViewHolder.screenName);
                // The banner row is hidden 2000 ms later.
                adBannerViewHolder.getViewBinding().imageView.postDelayed(adBannerViewHolder::hideItem, 2000L);
                break;
        }
    }
}
