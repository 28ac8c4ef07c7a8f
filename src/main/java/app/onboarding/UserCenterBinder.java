package app.onboarding;

import A5.u787;

import app.ui2.ViewExtKt;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import androidx.core.widget.NestedScrollView;

import fa.u58f;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo;
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData;
import org.garratra.mvvm.view.hero.user.UserCenterActivity;
import org.garratra.midalia.databinding.ActivityUserCenterBinding;

import w5.u37f;

import z5.u528;

// 同一類別實作多個介面，target 依所用的介面而為不同的物件
public final class UserCenterBinder implements NestedScrollView.u529, Realm.Transaction, u528 {

    /**
     * target's type depends on the entry point: u37f for Ԩ, UserCenterActivity for Ԭ, a channel
     * list for execute. A mismatched target throws ClassCastException.
     */
    public final Object target;

    public UserCenterBinder(final Object target) {
        this.target = target;
    }

    @Override
    public void Ԩ(u787 event) {
        u37f $this = (u37f) target;

        // Locking on $this keeps the add and the forward together. The event is kept in ԩ only
        // while Ԩ is a z5.u529.
        synchronized ($this) {
            if ($this.Ԩ instanceof z5.u529) {
                $this.ԩ.add(event);
            }

            $this.Ԩ.Ԩ(event);
        }

    }

    @Override
    public void Ԭ(NestedScrollView v, int scrollX) {
        int i = UserCenterActivity.DEFAULT_FLAG ;
        UserCenterActivity activity = (UserCenterActivity) target;

        u58f.Ԭ(activity, "this$0");
        // Only crossing scroll position 0 starts an animation. Repeated scrolls on the same side
        // do nothing.
        boolean isReady = scrollX > 0;
        if (activity.isReady != isReady) {
            activity.isReady = isReady;
            Integer backgroundColor = ViewExtKt.getBackgroundColor(((ActivityUserCenterBinding) activity.getBinding()).FragAvatarFrame);

            // Falls back to -328966 when the frame has no readable background color.
            int startColor = (backgroundColor != null ? backgroundColor.intValue() : -328966);
            int endColor = activity.isReady ? -1 : -328966;
            Animator animator = activity.animator;
            // An earlier animation is paused if running and then dropped, so it stops driving the
            // color.
            if (animator != null) {
                animator.removeAllListeners();
                ValueAnimator valueAnimator = activity.animator;
                u58f.ԩ(valueAnimator);
                if (valueAnimator.isRunning()) {
                    ValueAnimator valueAnimator2 = activity.animator;
                    u58f.ԩ(valueAnimator2);
                    valueAnimator2.pause();
                }
                activity.animator = null;
            }
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            // A 0-to-1 fraction over 360 ms. The fraction, both colors and the new state go to
            // AppBarColorUpdateListener.
            ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0.0f, 1.0f);
            activity.animator = valueAnimator1;
            u58f.ԩ(valueAnimator1);
            valueAnimator1.setDuration(360);
            ValueAnimator valueAnimator3 = activity.animator;
            u58f.ԩ(valueAnimator3);
            valueAnimator3.addUpdateListener(new AppBarColorUpdateListener(activity, argbEvaluator, startColor, endColor, isReady));
            ValueAnimator valueAnimator4 = activity.animator;
            u58f.ԩ(valueAnimator4);

            valueAnimator4.start();

        }
    }


    @Override
    public void execute(Realm it) {
        List<ShortsUserSubscribeChannelListData.Data> list = (List<ShortsUserSubscribeChannelListData.Data>) target;
        u58f.Ԭ(list, "$channelList");
        for (ShortsUserSubscribeChannelListData.Data data : list) {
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
