/*
 * Retrofit GET endpoints for two announcement feeds, remote and campaign. Each takes a full or
 * base-relative URL plus a header map and decodes the reply into its own data type.
 */
package api

import org.garratra.mvvm.model.data.app.CampaignAnnouncementData
import org.garratra.mvvm.model.data.app.RemoteAnnouncementData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import io.reactivex.Flowable

interface AnnouncementApi {

    @GET
    fun fetchRemoteAnnouncements(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<RemoteAnnouncementData>

    @GET
    fun fetchCampaignAnnouncements(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<CampaignAnnouncementData>
}
