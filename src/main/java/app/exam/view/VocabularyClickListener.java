/*
 * Dispatches one click handler over two unrelated targets chosen by kind. Kind 0 treats target as
 * a VocabularyHandWritingView: it reports the view's screen name to an optional listener, then
 * empties the doodle canvas. Any other kind treats target as an AdBannerViewHolder: it navigates
 * from the holder's activity, logs an ad click and posts a delayed runnable on the banner image.
 * The type of target must match kind, or the cast in onClick throws ClassCastException.
 */
package app.exam.view;

import lang.Unit;

import android.view.View;

import com.lordatia.doodlecanvaslibrary.DoodleCanvas;

import functions.Function1;

import runtime.Intrinsics;

import ads.AdBannerViewHolder;

import app.activitycenter.Navigator;
import app.base.BaseActivity;
import core2.BaseCoreComponent;

import tasks.DispatchRunnable;

import org.garratra.mvvm.view.exam.VocabularyHandWritingView;
import org.garratra.midalia.databinding.HolderItemAdBannerBinding;
import org.garratra.midalia.databinding.ViewVocabularyHandWritingBinding;

public final class VocabularyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the handwriting view, and every other value for the ad
     * banner.
     */
    public final int kind;
    public final Object target;

    public VocabularyClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                int state = VocabularyHandWritingView.STATE_IDLE;
                VocabularyHandWritingView handWritingView = ((VocabularyHandWritingView) target);
                Intrinsics.checkNotNullParameter(handWritingView, "this$0");
                String screenName = handWritingView.getScreenName();
                // Throws if the view has no screen name, so the listener below is only ever called
                // with a non-null name.
                Intrinsics.checkNotNull(screenName);
                Function1 listener = handWritingView.screenNameListener;
                if (listener != null) {
                    listener.invoke(screenName);
                    Unit unit = Unit.INSTANCE;
                }

                // moves the current paths into the other list and redraws the canvas
                DoodleCanvas canvas = ((ViewVocabularyHandWritingBinding) handWritingView.getViewBinding()).doodleCanvas;
                // Earlier cleared paths are dropped first, so clearedPaths ends up holding only
                // the strokes removed by this click.
                canvas.clearedPaths.clear();
                canvas.clearedPaths.addAll(canvas.paths);
                canvas.paths.clear();
                canvas.invalidate();
                return;
        }

        // Reached for every kind other than 0, because case 0 returns.
        AdBannerViewHolder holder = ((AdBannerViewHolder) target);
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Navigator navigator = BaseCoreComponent.getMidaLiaCore();
        BaseActivity activity = holder.getActivity();
        Intrinsics.checkNotNull(activity);
        Navigator.navigate(navigator, activity, 0);
        // The click is logged under the holder's screen name. A DispatchRunnable of kind 7 is then
        // posted on the banner image to run 2000 ms later.
        holder.getAnalyticsCenter().logAdClick(holder.screenName);
        ((HolderItemAdBannerBinding) holder.binding).imageView.postDelayed(new DispatchRunnable(7, holder), 2000L);
    }
}
