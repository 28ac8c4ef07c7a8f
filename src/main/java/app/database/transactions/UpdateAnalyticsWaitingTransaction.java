package app.database.transactions;

import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity;
import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData;

import fa.u58f;

import io.realm.internal.OsResults;
import io.realm.u78a;
import io.realm.u799;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A [Realm Transaction][u78a] which update analytics whether be waited.
 */
public final class UpdateAnalyticsWaitingTransaction implements u78a.u37f {
    public final ArrayList events;
    public final boolean waiting;


    public UpdateAnalyticsWaitingTransaction(ArrayList arrayList, boolean z) {
        this.events = arrayList;
        this.waiting = z;
    }


    @Override
    public final void ԯ(u78a realm) {
        u58f.Ԭ(this.events, "$events");
        // The query runs once and its results are reused for all events.
        u799 res = realm.ދ(CoreMidaLiaAnalyticExtraInfoEntity.class).Ԫ();
        for (Iterator it2 = this.events.iterator(); it2.hasNext(); ) {
            CoreMidaLiaAnalyticsEventData e = (CoreMidaLiaAnalyticsEventData) it2.next();
            Object insertId = e.getInsertId();
            // Each event gets a fresh iterator and scans every row, so the cost is events times
            // rows: 10 events over 100 rows means 1000 id comparisons.
            OsResults.u37f iterator = res.new u529();
            while (iterator.hasNext()) {
                CoreMidaLiaAnalyticExtraInfoEntity e0 = (CoreMidaLiaAnalyticExtraInfoEntity) iterator.next();
                // Every row whose id equals the event's insertId is updated, not just the first.
                if (u58f.Ϳ(e0.getId(), insertId)) {
                    e0.setWaiting(this.waiting);
                    realm.ރ(e0);
                }
            }
        }
    }
}
