/*
 * Realm transaction that upserts the UserExtraInfo row matching the user's id with a new total of
 * recording days. It looks the row up by id and builds a fresh one when none exists. It then sets
 * the total and writes the row back, inserting it or replacing the stored copy.
 */
package app.membership.sync;

import app.prefs.CacheStore;
import app.settings.UserInfo;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.garratra.mvvm.model.data.database.UserExtraInfo;

public final class RecordingDaysUpdate implements Realm.Transaction {
    public final UserInfo userInfo;

    public final int recordingDays;

    public RecordingDaysUpdate(UserInfo userInfo, int recordingDays) {
        this.userInfo = userInfo;
        this.recordingDays = recordingDays;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        CacheStore cacheStore = this.userInfo;
        Intrinsics.checkNotNullParameter(cacheStore, "$userInfo");
        RealmQuery where = realm.where(UserExtraInfo.class);
        where.equalTo("id", cacheStore.getId());
        UserExtraInfo userExtraInfo = (UserExtraInfo) where.findFirst();
        if (userExtraInfo == null) {
            userExtraInfo = new UserExtraInfo(cacheStore.getId(), (String) null, this.recordingDays, 0, (Integer) null);
        }
        // Runs on both paths, so a row that was found keeps its other fields and only this total
        // changes.
        userExtraInfo.setTotalRecordingDays(this.recordingDays);
        realm.copyToRealmOrUpdate(userExtraInfo);
    }
}
