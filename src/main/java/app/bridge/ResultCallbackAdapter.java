/*
 * Serves as the challenge tab's swipe-refresh listener and as a Realm transaction that stores
 * either a list of saves or one analytics extra-info entity. The delegate must match the use: a
 * ChallengeTabFragment for onRefresh, a list of save data when kind is 3, an extra-info entity
 * otherwise.
 */
package app.bridge;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity;

import app.callbacks2.ChallengeTabFragment;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.List;

import org.garratra.mvvm.model.data.database.LanmeVanInfo;
import org.garratra.mvvm.model.data.video.UserStatusData;


/**
 * onRefresh serves the challenge tab; kind selects the branch in execute (3 means the saves list,
 * anything else the analytics extra info).
 */
public final class ResultCallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, Realm.Transaction {
    public final int kind;
    public final Object delegate;

    public ResultCallbackAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onRefresh() {
        // onRefresh ignores kind.
        ChallengeTabFragment challengeTabFragment = (ChallengeTabFragment) delegate;
        Intrinsics.checkNotNullParameter(challengeTabFragment, "this$0");
        // The spinner stops 1000 ms later rather than at once.
        challengeTabFragment.getUiHandler().postDelayed(() -> challengeTabFragment.getViewBinding().swipeRefresh.setRefreshing(false), 1000L);
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 3:
                List list = (List) delegate;
                Intrinsics.checkNotNullParameter(list, "$saves");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    UserStatusData.Data data = (UserStatusData.Data) it.next();
                    RealmQuery query = realm.where(LanmeVanInfo.class);
                    query.equalTo("id", data.getId());
                    LanmeVanInfo lanmeVanInfo = (LanmeVanInfo) query.findFirst();
                    if (lanmeVanInfo == null) {
                        // A save whose id has no stored row gets a new one with that id and the
                        // save's authorized flag, the other fields zero or false.
                        lanmeVanInfo = new LanmeVanInfo(data.getId(), 0, 0, false, data.getAuthorized(), false, false);
                    }
                    // The flag is copied onto a found row as well; its other fields keep their
                    // stored values before the row is written back under its id.
                    lanmeVanInfo.setAuthorized(data.getAuthorized());
                    realm.insertOrUpdate(lanmeVanInfo);
                }
                return;

            default: {
                CoreMidaLiaAnalyticExtraInfoEntity coreMidaLiaAnalyticExtraInfoEntity = (CoreMidaLiaAnalyticExtraInfoEntity) delegate;
                Intrinsics.checkNotNullParameter(coreMidaLiaAnalyticExtraInfoEntity, "$extraInfo");
                // A single entity is inserted, or replaces the row that has the same primary key.
                realm.insertOrUpdate(coreMidaLiaAnalyticExtraInfoEntity);
                return;
            }
        }
    }
}
