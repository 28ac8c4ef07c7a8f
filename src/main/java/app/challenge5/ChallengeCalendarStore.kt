/*
 * Issues the challenge calendar request through the app component's challenge API and returns it
 * as a Flowable, on top of RequestHelper bound to ChallengeCalendarData.
 */
package app.challenge5

import app.base.ApiRequest
import app.network.module.RequestHelper
import io.reactivex.Flowable
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.hero.challenge.ChallengeCalendarData

/**
 * Binds RequestHelper to ChallengeCalendarData, with the calendar request itself.
 */
class ChallengeCalendarStore : RequestHelper<ChallengeCalendarData>() {
    /** The account's challenge calendar. */
    fun fetchCalendar(): Flowable<ChallengeCalendarData> {
        val constant = ApiRequest.getConstants<Constant>()
        // The URL is the API host followed by whatever v4244e1ec757f8e41 returns for
        // constant.context, and the params are built from null.
        return MidaLiaApplication.getAppComponent().challengeApi.fetchChallengeCalendar(
            constant.apiHost() + constant.v4244e1ec757f8e41(constant.context), ApiRequest.createParams(null))
    }
}
