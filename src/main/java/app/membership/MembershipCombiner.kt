/*
 * Zips the subscription, membership and hero responses into one MembershipOneMidaLiaData. As a
 * side effect it writes the plan name and expiry into the UserInfo preferences and records a
 * payment in the source's store. The three inputs go into the result unchanged.
 */
package app.membership

import app.base.ApiRequest
import app.settings.UserInfo
import android.content.SharedPreferences
import io.reactivex.functions.Function3
import org.garratra.mvvm.model.data.hero.user.MembershipHeroData
import org.garratra.mvvm.model.data.user.MembershipOneMidaLiaData
import org.garratra.mvvm.model.data.user.MembershipSubscriptionData
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData

class MembershipCombiner(val oneMidaLiaSource: OneMidaLiaMembershipSource):Function3<MembershipSubscriptionData, MembershipMidaLiaData, MembershipHeroData, MembershipOneMidaLiaData> {


    override fun apply(
        membershipSubscription: MembershipSubscriptionData,
        membershipMidaLia: MembershipMidaLiaData,
        membershipHero: MembershipHeroData
    ): MembershipOneMidaLiaData {

        oneMidaLiaSource.apply {
            log { "membership membershipSubscriptionData local cache update=$membershipSubscription" }

            //update plan name
            val cacheStore = ApiRequest.getCacheStore<UserInfo>()
            val planName = membershipSubscription.data?.plan?.name
            // A null plan name is still written, and SharedPreferences treats putString with null
            // as removing the key, so a response without a plan clears the stored name.
            val editor: SharedPreferences.Editor = cacheStore.preferences.edit()
            editor.putString(UserInfo.KEY_HERO_PLAN_NAME, planName)
            // commit writes synchronously on the calling thread, so the value is stored before the
            // combined result is emitted.
            editor.commit()

            //update expireAt
            if (membershipSubscription.data?.expiredAt != null) {
                val expiredAtStore = ApiRequest.getCacheStore<UserInfo>()
                // expiredAt is stored as epoch milliseconds; when it is absent the previous value
                // is kept.
                val time = membershipSubscription.data.expiredAt.time
                val expiredAtEditor: SharedPreferences.Editor = expiredAtStore.preferences.edit()
                expiredAtEditor.putLong(UserInfo.KEY_HERO_EXPIRED_AT, time)
                expiredAtEditor.commit()
            }

            //append payment
            if (membershipSubscription.data != null) store.insertNewPayment(membershipMidaLia,membershipSubscription)
        }

        return MembershipOneMidaLiaData(membershipSubscription,membershipMidaLia,membershipHero)
    }
}
