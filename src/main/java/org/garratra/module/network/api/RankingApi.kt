/*
 * Declares five Retrofit GETs for the ranking campaign, the remaining time, the ranking users, the
 * caller's own ranking and the award description, each taking its full URL and headers from the
 * caller.
 */
package org.garratra.module.network.api

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.ranking.RankingAwardData
import org.garratra.mvvm.model.data.ranking.RankingCampaignData
import org.garratra.mvvm.model.data.ranking.RankingRemainTimeData
import org.garratra.mvvm.model.data.ranking.RankingUsersData

interface RankingApi {
    @GET
    fun getRankingCampaign(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<RankingCampaignData>

    @GET
    fun getRankingRemainTime(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<RankingRemainTimeData>

    @GET
    fun getRankingUsers(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<RankingUsersData>

    /**
     * Shares RankingUsersData with getRankingUsers, so the URL alone decides which ranking list
     * comes back.
     */
    @GET
    fun getUserRanking(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<RankingUsersData>

    @GET
    fun getAwardDescription(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<RankingAwardData>
}
