/*
 * Realm transaction that merges fetched subscription and purchase data into the user's
 * UserExtraInfo row, creating the row when the id has none. It compares the stored plan name with
 * the incoming one and reports the result through the shared BooleanRef, which the caller can read
 * once the transaction has run. The plan name and remaining recordings are always overwritten,
 * while the expiry is replaced only when the subscription carries one. The row is then inserted or
 * replaced.
 */
package app.membership.sync;

import app.prefs.CacheStore;
import app.settings.UserInfo;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Date;

import org.garratra.mvvm.model.data.database.UserExtraInfo;
import org.garratra.mvvm.model.data.user.MembershipSubscriptionData;
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData;

public final class UserExtraInfoUpdate implements Realm.Transaction {
    public final Realm realm;

    public final UserInfo userInfo;

    public final MembershipSubscriptionData membershipSubscriptionData;

    public final MembershipMidaLiaData membershipMidaLiaData;

    public final BooleanRef permissionChanged;

    public UserExtraInfoUpdate(Realm realm, UserInfo cacheStore, MembershipSubscriptionData membershipSubscriptionData, MembershipMidaLiaData membershipMidaLiaData, BooleanRef booleanRef) {
        this.realm = realm;
        this.userInfo = cacheStore;
        this.membershipSubscriptionData = membershipSubscriptionData;
        this.membershipMidaLiaData = membershipMidaLiaData;
        this.permissionChanged = booleanRef;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Realm realm2 = this.realm;
        Intrinsics.checkNotNullParameter(realm2, "$realm");
        CacheStore cacheStore = this.userInfo;
        Intrinsics.checkNotNullParameter(cacheStore, "$userInfo");
        MembershipMidaLiaData membershipMidaLiaData = this.membershipMidaLiaData;
        // Subscription data may be null throughout, but the purchase data itself must not be; only
        // its inner data and summary are null-checked.
        Intrinsics.checkNotNullParameter(membershipMidaLiaData, "$membershipMidaLiaData");
        BooleanRef booleanRef = this.permissionChanged;
        Intrinsics.checkNotNullParameter(booleanRef, "$isOneVTPermissionChanged");
        // The lookup and the final write go through the Realm captured at construction, not the
        // one passed to execute.
        RealmQuery where = realm2.where(UserExtraInfo.class);
        where.equalTo("id", cacheStore.getId());
        UserExtraInfo userExtraInfo = (UserExtraInfo) where.findFirst();
        MembershipSubscriptionData membershipSubscriptionData = this.membershipSubscriptionData;
        if (userExtraInfo == null) {
            int id = cacheStore.getId();
            MembershipSubscriptionData.Data data;
            MembershipSubscriptionData.Data.Plan plan;
            String name = (membershipSubscriptionData == null || (data = membershipSubscriptionData.getData()) == null || (plan = data.getPlan()) == null) ? null : plan.getName();
            MembershipSubscriptionData.Data data2;
            Date expiredAt;
            Integer valueOf = (membershipSubscriptionData == null || (data2 = membershipSubscriptionData.getData()) == null || (expiredAt = data2.getExpiredAt()) == null) ? null : (int) expiredAt.getTime();
            MembershipMidaLiaData.Data data3 = membershipMidaLiaData.getData();
            MembershipMidaLiaData.Data.PurchaseSummary purchaseSummary;
            // A new row starts with zero recording days and already carries the incoming plan
            // name, so the comparison below finds no change for it.
            userExtraInfo = new UserExtraInfo(id, name, 0, (data3 == null || (purchaseSummary = data3.getPurchaseSummary()) == null) ? 0 : purchaseSummary.getAvailableRecordings(), valueOf);
        }
        String planName = userExtraInfo.getPlanName();
        MembershipSubscriptionData.Data data4 = membershipSubscriptionData == null ? null : membershipSubscriptionData.getData();
        MembershipSubscriptionData.Data.Plan plan2;
        String name2 = (data4 == null || (plan2 = data4.getPlan()) == null) ? null : plan2.getName();
        // True only when the names differ: a stored "basic" against an incoming null gives true,
        // while null against null gives false.
        booleanRef.element = !Intrinsics.areEqual(planName, name2);
        MembershipSubscriptionData.Data data5 = membershipSubscriptionData == null ? null : membershipSubscriptionData.getData();
        MembershipSubscriptionData.Data.Plan plan3;
        String name3 = (data5 == null || (plan3 = data5.getPlan()) == null) ? null : plan3.getName();
        userExtraInfo.setPlanName(name3);
        MembershipSubscriptionData.Data expiryData = membershipSubscriptionData == null ? null : membershipSubscriptionData.getData();
        // Without an incoming expiry, the stored value is left as it was.
        if ((expiryData == null ? null : expiryData.getExpiredAt()) != null) {
            // Stored in seconds, so 1700000000000 ms becomes 1700000000.
            userExtraInfo.setExpireAt((int) (membershipSubscriptionData.getData().getExpiredAt().getTime() / 1000));
        }
        MembershipMidaLiaData.Data data6 = membershipMidaLiaData.getData();
        MembershipMidaLiaData.Data.PurchaseSummary purchaseSummary2;
        // A missing summary resets the remaining count to 0 rather than keeping the old value.
        userExtraInfo.setRemainRecordingTimes((data6 == null || (purchaseSummary2 = data6.getPurchaseSummary()) == null) ? 0 : purchaseSummary2.getAvailableRecordings());
        // Writes the merged row, inserting it or replacing the stored copy.
        realm2.copyToRealmOrUpdate(userExtraInfo);
    }
}
