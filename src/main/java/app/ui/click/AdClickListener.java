package app.ui.click;

import app.activitycenter.Navigator;
import app.base.BaseActivity;
import app.tasks.DelayedAction;
import app.ui2.ViewExtKt;

import ads.AdBannerViewHolder;

import android.view.View;

import core2.BaseCoreComponent;

import app.media.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.videopro.play.VideoProPlayView;
import org.garratra.midalia.databinding.HolderItemAdBannerBinding;
import org.garratra.midalia.databinding.ViewVideoProPlayBinding;

/**
 * Opens the single-plan payment screen from an ad click. A kind of 0 means the owner is a
 * VideoProPlayView, and any other value means an AdBannerViewHolder.
 */
public final class AdClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    public AdClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                int i = VideoProPlayView.DEFAULT_INDEX;
                VideoProPlayView videoProPlayView = (VideoProPlayView) obj;
                Intrinsics.checkNotNullParameter(videoProPlayView, "this$0");
                Navigator activityCenter = videoProPlayView.getActivityCenter();
                BaseActivity baseActivity = ViewExtKt.findHost(videoProPlayView);
                Intrinsics.checkNotNull(baseActivity);
                // The last argument differs by source: 0 from the video player and 1 from the
                // banner.
                Navigator.openSinglePlanPayment(activityCenter, baseActivity, 0);
                videoProPlayView.getAnalyticsCenter().logEvent(videoProPlayView.getScreenName());
                ((ViewVideoProPlayBinding) videoProPlayView.getViewBinding()).videoLayout.postDelayed(new DelayedAction(6, videoProPlayView), 2000L);
                break;
            default:
                AdBannerViewHolder adBannerViewHolder = (AdBannerViewHolder) obj;
                Intrinsics.checkNotNullParameter(adBannerViewHolder, "this$0");
                Navigator navigator = BaseCoreComponent.getNavigator();
                BaseActivity activity = adBannerViewHolder.getActivity();
                Intrinsics.checkNotNull(activity);
                Navigator.openSinglePlanPayment(navigator, activity, 1);
                adBannerViewHolder.getAnalyticsCenter().logEvent(adBannerViewHolder.screenName);
                // The banner is marked dismissed at once, ahead of the task posted 2000 ms later.
                adBannerViewHolder.settings.getState().dismissed = true;
                ((HolderItemAdBannerBinding) adBannerViewHolder.viewBinding).imageView.postDelayed(new DispatchRunnable(6, adBannerViewHolder), 2000L);
                break;
        }
    }
}
