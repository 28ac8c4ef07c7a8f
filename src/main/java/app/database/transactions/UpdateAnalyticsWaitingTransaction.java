/*
 * Sets the waiting flag on stored analytics records that match a list of events, inside one Realm
 * write transaction. The constructor keeps the events and the flag; execute loads the stored
 * records once and, for each event, scans them for ids equal to that event's insert id.
 */
package app.database.transactions;

import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity;
import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A [Realm Transaction][Realm.Transaction] which update analytics whether be waited.
 */
public final class UpdateAnalyticsWaitingTransaction implements Realm.Transaction {
    public final ArrayList events;
    public final boolean waiting;


    public UpdateAnalyticsWaitingTransaction(ArrayList events, boolean waiting) {
        this.events = events;
        this.waiting = waiting;
    }


    @Override
    public final void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(this.events, "$events");
        // The records are loaded once and rescanned for every event, so the work grows with events
        // times records.
        RealmResults res = realm.where(CoreMidaLiaAnalyticExtraInfoEntity.class).findAll();
        for (Iterator eventIterator = this.events.iterator(); eventIterator.hasNext(); ) {
            CoreMidaLiaAnalyticsEventData e = (CoreMidaLiaAnalyticsEventData) eventIterator.next();
            Object insertId = e.getInsertId();
            Iterator iterator = res.iterator();
            while (iterator.hasNext()) {
                CoreMidaLiaAnalyticExtraInfoEntity e0 = (CoreMidaLiaAnalyticExtraInfoEntity) iterator.next();
                // areEqual treats two nulls as equal, so an event without an insert id matches
                // records without an id.
                if (Intrinsics.areEqual(e0.getId(), insertId)) {
                    e0.setWaiting(this.waiting);
                    // Each match is written back; an event with no matching record changes
                    // nothing.
                    realm.insertOrUpdate(e0);
                }
            }
        }
    }
}
