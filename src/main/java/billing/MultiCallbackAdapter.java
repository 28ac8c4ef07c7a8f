/*
 * Implements several unrelated callback interfaces over one target object, and each callback
 * method casts that target to the one type it expects. An instance therefore works only for the
 * callbacks that match its target; calling any other method throws ClassCastException. The paths
 * copy event snapshots for flagged keys, upsert caption analysis flags in a Realm transaction, and
 * cancel a scheduled future when a task completes. They also conditionally call into a messaging
 * subscriber on success and show a one-time dialog after an activity result.
 */
package billing;

import util.EventFlags;
import util.SchedulableTask;

import android.content.SharedPreferences;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.activity.result.ActivityResult;

import analytics.PlaybackAnalytics;
import analytics.PlaybackAnalyticsListener;

import app.base.DialogSize;
import app.settings.AppPreferences;
import app.ui2.DeviceInfo;

import callback.Callback;

import com.android.billingclient.api.BillingResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.u792;

import event.IntEventSource;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.garratra.mvvm.model.data.caption.CaptionAnalyzeInfoData;
import org.garratra.mvvm.model.data.database.CaptionAnalyzeExtraInfoEntity;
import org.garratra.mvvm.view.hero.course.CourseOutlineActivity;
import org.garratra.mvvm.view.payment.PaymentFragment;

import playback.PlaybackController;

import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.Task;

// 多種回呼共用的轉接器，依呼叫的回呼方法把target轉成對應的物件處理
public final class MultiCallbackAdapter implements Realm.Transaction, IntEventSource.OnIntEventListener, SchedulableTask.EventsCallback, OnSuccessListener, OnCompleteListener, Callback {
    /**
     * Its real type is set by whoever constructs the adapter and is checked only by the cast in
     * the callback that runs.
     */
    public final Object target;

    public MultiCallbackAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Only the analytics object becomes the target, which invoke later reads eventTimes from.
     */
    public MultiCallbackAdapter(PlaybackAnalytics analytics, PlaybackController controller) {
        this.target = analytics;
    }

    @Override
    public final void invoke(Object remote, EventFlags flags) {
        PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) remote;
        SparseArray<PlaybackAnalyticsListener.EventSnapshot> eventTimes = ((PlaybackAnalytics) this.target).eventTimes;
        SparseBooleanArray sparseBooleanArray = flags.flags;
        // Sized to the flag count, since one entry is appended per flagged key.
        SparseArray sparseArray = new SparseArray(sparseBooleanArray.size());
        int size = sparseBooleanArray.size();
        for (int i = 0; i < size; i++) {
            int keyAt = flags.keyAt(i);
            PlaybackAnalyticsListener.EventSnapshot eventTime = eventTimes.get(keyAt);
            // getClass throws NullPointerException when a flagged key has no snapshot, so every
            // flagged event must already have one recorded.
            eventTime.getClass();
            sparseArray.append(keyAt, eventTime);
        }
        listener.getClass();
    }

    @Override
    public final void onIntEvent(int i) {
        PaymentFragment paymentFragment = (PaymentFragment) this.target;
        DeviceInfo.getClassName(paymentFragment);
    }

    @Override
    public final void execute(Realm realm) {
        List captions = (List) this.target;
        for (CaptionAnalyzeInfoData.Data.CaptionAnalysisInfo captionAnalysisInfo : (List<CaptionAnalyzeInfoData.Data.CaptionAnalysisInfo>) captions) {
            // Looks up the stored entity by caption detail id. A miss builds a new entity, while a
            // hit only updates canBeAnalyzed.
            RealmQuery query = realm.where(CaptionAnalyzeExtraInfoEntity.class);
            query.equalTo("id", captionAnalysisInfo.getCaptionDetailId());
            CaptionAnalyzeExtraInfoEntity info = (CaptionAnalyzeExtraInfoEntity) query.findFirst();
            if (info == null) {
                info = new CaptionAnalyzeExtraInfoEntity(captionAnalysisInfo.getCaptionDetailId(), captionAnalysisInfo.getCanBeAnalyzed());
            } else {
                info.setCanBeAnalyzed(captionAnalysisInfo.getCanBeAnalyzed());
            }
            // insertOrUpdate writes new and existing entities alike; if a caption id appears twice
            // in the list, the later item's value is the one kept.
            realm.insertOrUpdate(info);
        }
    }

    /**
     * Passing false to cancel stops a pending run but lets one already in progress finish.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final void onSuccess(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        u792 subscriber = (u792) result;
        // Both conditions must hold before the subscriber's flag is consulted; otherwise nothing
        // happens.
        if (messaging.ԭ.Ԩ() && subscriber.Ԯ.Ϳ() != null) {
            boolean syncScheduled;
            // The flag is read under the subscriber's own lock, and ԫ(0L) is called only when it
            // was false.
            synchronized (subscriber) {
                syncScheduled = subscriber.ԭ;
            }
            if (!syncScheduled) {
                subscriber.ԫ(0L);
            }
        }
    }

    /**
     * Passes the billing center to DeviceInfo.getClassName, ignoring both the billing result and
     * the return value.
     */
    public final void onBillingResult(BillingResult billingResult) {
        BillingCenter billingCenter = (BillingCenter) this.target;
        DeviceInfo.getClassName(billingCenter);
    }

    @Override
    public final void onResult(Object value) {
        ActivityResult activityResult = (ActivityResult) value;
        CourseOutlineActivity activity = (CourseOutlineActivity) this.target;
        // Only result code 1105 on an activity whose ongoingOrNewCourse is set goes further; any
        // other result is ignored.
        if (activityResult.getResultCode() == 1105) {
            if (activity.ongoingOrNewCourse) {
                AppPreferences appPreferences = (AppPreferences) activity.getAppPreferences();
                String key = AppPreferences.isShowRecommendUserCompleteHeroCourseForCheckingAiSummary;
                // The flag defaults to false, so the dialog shows on the first qualifying result,
                // and writing true afterwards keeps it from showing again.
                if (!appPreferences.sharedPreferences.getBoolean(key, false)) {
                    DialogSize dialogSize = activity.recommendDialog;
                    dialogSize.show();
                    SharedPreferences.Editor edit = ((AppPreferences) activity.getAppPreferences()).sharedPreferences.edit();
                    edit.putBoolean(key, true);
                    // commit writes the preference synchronously before returning, unlike apply.
                    edit.commit();
                }
            }
        }
    }
}
