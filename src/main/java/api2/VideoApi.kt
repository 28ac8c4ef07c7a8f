/*
 * Single Retrofit GET that fetches a video by caller-supplied URL and headers, parsed into
 * CoreVideoData.
 */
package api2

import io.reactivex.Flowable
import com.midalia.core.mvvm.model.data.video.CoreVideoData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface VideoApi {
    @GET
    fun getVideo(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
    ): Flowable<CoreVideoData>
}
