/*
 * One object serves two unrelated callbacks, chosen by the caller. As a NestedScrollView listener
 * it animates the user center's avatar frame background whenever the page crosses between resting
 * at the top and being scrolled. As a Realm transaction it marks each channel in a list as
 * subscribed in ShortsChannelExtraInfo. The constructor's target must be a UserCenterActivity for
 * scrolling and a channel data list for execute.
 */
package app.onboarding;

import app.ui2.ViewExtKt;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo;
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData;
import org.garratra.mvvm.view.hero.user.UserCenterActivity;

// 同一類別實作多個介面，target 依所用的介面而為不同的物件
public final class UserCenterBinder implements NestedScrollView.OnScrollChangeListener, Realm.Transaction {

    /**
     * target's type depends on the entry point: UserCenterActivity for onScrollChange, a channel list for
     * execute. A mismatched target throws ClassCastException.
     */
    public final Object target;

    public UserCenterBinder(final Object target) {
        this.target = target;
    }

    /** The user center's scroll: its vertical position drives the avatar frame's colour. */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateAvatarFrameColor(v, scrollY);
    }

    public void updateAvatarFrameColor(NestedScrollView v, int scrollY) {
        int i = UserCenterActivity.DEFAULT_FLAG ;
        UserCenterActivity activity = (UserCenterActivity) target;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only a change of isReady starts an animation; scroll events that stay on the same side
        // of zero do nothing, so scrolling to 10 and then 40 animates once, and returning to 0
        // animates back.
        boolean isReady = scrollY > 0;
        if (activity.isReady != isReady) {
            activity.isReady = isReady;
            Integer backgroundColor = ViewExtKt.getBackgroundColor(activity.getBinding().FragAvatarFrame);

            // Starting from the frame's current color means a reversal mid-animation continues
            // from what is shown rather than jumping; -328966 is used when no background color can
            // be read.
            int startColor = (backgroundColor != null ? backgroundColor.intValue() : -328966);
            int endColor = activity.isReady ? -1 : -328966;
            Animator animator = activity.animator;
            // Any previous animator loses its listeners first so its remaining frames can't
            // overwrite the new colors; it is paused if still running and then dropped.
            if (animator != null) {
                animator.removeAllListeners();
                ValueAnimator valueAnimator = activity.animator;
                Intrinsics.checkNotNull(valueAnimator);
                if (valueAnimator.isRunning()) {
                    ValueAnimator valueAnimator2 = activity.animator;
                    Intrinsics.checkNotNull(valueAnimator2);
                    valueAnimator2.pause();
                }
                activity.animator = null;
            }
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            // A 0-to-1 fraction over 360 ms. The fraction, both colors and the new state go to
            // UserCenterColorListener.
            ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0.0f, 1.0f);
            activity.animator = valueAnimator1;
            Intrinsics.checkNotNull(valueAnimator1);
            valueAnimator1.setDuration(360);
            ValueAnimator valueAnimator3 = activity.animator;
            Intrinsics.checkNotNull(valueAnimator3);
            valueAnimator3.addUpdateListener(new UserCenterColorListener(activity, argbEvaluator, startColor, endColor, isReady));
            ValueAnimator valueAnimator4 = activity.animator;
            Intrinsics.checkNotNull(valueAnimator4);

            valueAnimator4.start();

        }
    }


    @Override
    public void execute(Realm it) {
        List<ShortsUserSubscribeChannelListData.Data> list = (List<ShortsUserSubscribeChannelListData.Data>) target;
        Intrinsics.checkNotNullParameter(list, "$channelList");
        for (ShortsUserSubscribeChannelListData.Data data : list) {
            // For each channel, an existing row is looked up by exact, case-sensitive id, and a
            // missing row is created with subscribed true. Either way the flag is set true and
            // written with insertOrUpdate; an empty list writes nothing.
            RealmQuery where = it.where(ShortsChannelExtraInfo.class);
            where.equalTo("id", data.getId(), Case.SENSITIVE);
            ShortsChannelExtraInfo shortsChannelExtraInfo2 = (ShortsChannelExtraInfo) where.findFirst();
            if (shortsChannelExtraInfo2 == null) {
                shortsChannelExtraInfo2 = new ShortsChannelExtraInfo(data.getId(), true);
            }

            shortsChannelExtraInfo2.setChannelSubscribed(true);
            it.insertOrUpdate(shortsChannelExtraInfo2);
        }
    }
}
