package app.bridge;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.login.LoginClient;
import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity;

import app.callbacks2.ChallengeTabFragment;
import app.videolist.VideoListFragment;
import component.Component;
import component.ComponentProxy;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.garratra.mvvm.model.data.database.LanmeVanInfo;
import org.garratra.mvvm.model.data.video.UserStatusData;

import providers.PendingValue;
import providers.Provider;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * kind selects the branch in onRefresh (1 means the challenge tab, anything else the video list)
 * and in execute (3 means the saves list, anything else the analytics extra info).
 */
public final class ResultCallbackAdapter implements Continuation, SwipeRefreshLayout.OnRefreshListener, LoginClient.u529, Realm.Transaction, PendingValue.Listener {
    public final int kind;
    public final Object delegate;

    public ResultCallbackAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void accept(Provider provider) {
        ComponentProxy componentProxy = (ComponentProxy) delegate;
        // Throws on a null proxy before the provider is read.
        componentProxy.getClass();
        Component component = (Component) provider.get();
        // The provider is read once, and its component is stored as the available one.
        componentProxy.available.set(component);
    }

    @Override
    public Object continueWith(Task task) {
        boolean z10 = task.isSuccessful();
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) delegate;
        if (z10) {
            // The try-variants leave an already-completed source unchanged.
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task without an exception throws here, and the source is left incomplete.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 1: {
                ChallengeTabFragment challengeTabFragment = (ChallengeTabFragment) delegate;
                Intrinsics.checkNotNullParameter(challengeTabFragment, "this$0");
                // Both branches post their runnable 1000 ms later rather than acting at once.
                challengeTabFragment.uiHandler.postDelayed(new ChallengeTabFragment.ChallengeRefreshStopper(challengeTabFragment), 1000L);
                return;
            }
            default: {
                VideoListFragment videoListFragment = (VideoListFragment) delegate;
                Intrinsics.checkNotNullParameter(videoListFragment, "this$0");
                videoListFragment.handler.postDelayed(new VideoListFragment.RefreshStopRunnable(videoListFragment), 1000);
                return;
            }
        }
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 3:
                // Every entry must be a UserStatusData.Data. An empty list does nothing.
                List list = (List) delegate;
                Intrinsics.checkNotNullParameter(list, "$saves");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    UserStatusData.Data data = (UserStatusData.Data) it.next();
                    RealmQuery query = realm.where(LanmeVanInfo.class);
                    query.equalTo("id", data.getId());
                    LanmeVanInfo lanmeVanInfo = (LanmeVanInfo) query.findFirst();
                    if (lanmeVanInfo == null) {
                        // With no stored row for this id, a new entity is built from the data's id
                        // and authorized flag.
                        lanmeVanInfo = new LanmeVanInfo(data.getId(), 0, 0, false, data.getAuthorized(), false, false, 110, null);
                    }
                    lanmeVanInfo.setAuthorized(data.getAuthorized());
                }
                return;

            default: {
                CoreMidaLiaAnalyticExtraInfoEntity coreMidaLiaAnalyticExtraInfoEntity = (CoreMidaLiaAnalyticExtraInfoEntity) delegate;
                Intrinsics.checkNotNullParameter(coreMidaLiaAnalyticExtraInfoEntity, "$extraInfo");
                realm.insertOrUpdate(coreMidaLiaAnalyticExtraInfoEntity);
                return;
            }
        }
    }
}
