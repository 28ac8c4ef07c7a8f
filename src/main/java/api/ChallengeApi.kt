/*
 * Three read-only Retrofit GETs for challenge status, the challenge calendar and a single day,
 * each decoded into its own data type. The URL parameter carries the whole path, so any day or
 * date selector must be built into it.
 */
package api

import org.garratra.mvvm.model.data.hero.challenge.ChallengeCalendarData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeDayData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeStatusData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import io.reactivex.Flowable

interface ChallengeApi {
    @GET
    fun fetchChallengeStatus(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<ChallengeStatusData>

    @GET
    fun fetchChallengeCalendar(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<ChallengeCalendarData>

    @GET
    fun fetchChallengeDay(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<ChallengeDayData>
}
