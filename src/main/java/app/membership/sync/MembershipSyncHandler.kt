/*
 * Saves the membership that a subscription grants, but only when the current user's membership is
 * active. The update runs as one Realm transaction in UserExtraInfoUpdate, which gets a shared
 * BooleanRef that is read afterwards. When that flag is set, a zero-delay timer hands control to
 * ActivityDestroyConsumer on the main thread, which posts an ActivityDestroyEvent.
 */
package app.membership.sync

import io.reactivex.android.schedulers.AndroidSchedulers
import logging.DebugLog
import app.network.module.DefaultApiRequest
import app.ui2.DeviceInfo
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import com.midalia.core.module.database.CoreDatabase
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.user.MembershipSubscriptionData
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData

class MembershipSyncHandler : DefaultApiRequest() {

    /** A subscription was seen: the membership it gives is saved for the account. */
    fun insertNewPayment(membershipMidaLiaData: MembershipMidaLiaData, subscription: MembershipSubscriptionData?) =
        saveMembership(membershipMidaLiaData, subscription)

    fun saveMembership(
        membershipMidaLiaData: MembershipMidaLiaData,
        subscription: MembershipSubscriptionData?
    ) {
        val userInfo = MidaLiaApplication.getApplicationComponent().userInfo
        // With an inactive membership nothing is written and no event is posted.
        if (userInfo.isMembershipActive) {
            // Debug trace of the incoming membership data
            DeviceInfo.getClassName(this)
            membershipMidaLiaData.toString()
            Objects.toString(subscription)
            DebugLog.print()
            val realm = CoreDatabase.getDefaultRealm()
            // The BooleanRef starts false and lets the synchronous transaction pass a flag back to
            // this method.
            val isShouldRefresh = Ref.BooleanRef()

            realm.executeTransaction(UserExtraInfoUpdate(realm, userInfo, subscription, membershipMidaLiaData, isShouldRefresh))

            if (isShouldRefresh.element) {
                // The timer emits on the computation scheduler, so the event is posted later on
                // the main thread rather than inside this call.
                Observable.timer(0L, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ActivityDestroyConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
            }
        }
    }
}
