/*
 * Retrofit calls for videos and their captions, texts, points and lists, for search suggestions
 * and tags, and for user status and Pro checks. Reads use GET with only a URL and headers. Lookups
 * that need input, view records, events and data writes send a map body by POST, PATCH or DELETE.
 * Calls that only report success return Response<Void>, so the caller checks the status code
 * instead of parsing a body. The interface holds no state, and each subscription to a returned
 * Flowable issues one HTTP request.
 */
package api

import com.midalia.core.mvvm.model.data.text.CoreTextListData
import org.garratra.mvvm.model.data.caption.CaptionInfoData
import org.garratra.mvvm.model.data.search.SearchHotVideoTagData
import org.garratra.mvvm.model.data.search.SearchRelatedTagData
import org.garratra.mvvm.model.data.search.SearchSuggestTextData
import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData
import org.garratra.mvvm.model.data.video.UserStatusData
import org.garratra.mvvm.model.data.video.VideoCaptionTextListData
import org.garratra.mvvm.model.data.video.VideoCaptionsData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.LanmeVanInfoData
import org.garratra.mvvm.model.data.video.VideoListData
import org.garratra.mvvm.model.data.video.VideoListNewData
import org.garratra.mvvm.model.data.video.VideoPointData
import org.garratra.mvvm.model.data.video.VideoProCheckData
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Applies to every method, so the Map<String, Any?> bodies reach Retrofit without wildcard types.
 */
@JvmSuppressWildcards
interface VideoApi {

    /** The question waiting for the user after the videos they watched. */
    @GET
    fun getExtendQuestion(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<org.garratra.mvvm.model.data.video.VideoExtendQuestionData>

    @GET
    fun getVideo(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<VideoData>

    @GET
    fun getCaptionInfo(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<CaptionInfoData>

    /**
     * Has the same shape and return type as getVideoRelatedTextList; only the URL the caller
     * passes tells the two apart.
     */
    @GET
    fun getVideoTextList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<CoreTextListData>

    @GET
    fun getVideoRelatedTextList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<CoreTextListData>

    @GET
    fun getVideoCaptionTextList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<VideoCaptionTextListData>

    @GET
    fun getVideoPoint(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<VideoPointData>

    /**
     * getVideoList, getFilteredVideoList and getRecommendedVideoList are identical GETs returning
     * VideoListData, so the URL alone selects the list, with any filter in its query string.
     */
    @GET
    fun getVideoList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<VideoListData>

    @GET
    fun getFilteredVideoList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<VideoListData>

    @GET
    fun getRecommendedVideoList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<VideoListData>

    /**
     * Parses into VideoListNewData rather than VideoListData, so its result cannot be swapped with
     * the other list calls.
     */
    @GET
    fun getVideoListNew(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<VideoListNewData>

    @GET
    fun getSearchSuggestText(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<SearchSuggestTextData>

    @GET
    fun getSearchRelatedTag(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<SearchRelatedTagData>

    @GET
    fun getSearchHotVideoTag(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<SearchHotVideoTagData>

    @GET
    fun getCaptionDetailExtraInfoList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<CaptionDetailExtraInfoListData>

    /**
     * Takes the same request and returns the same result type as getCaptionDetailExtraInfoList;
     * the URL decides the scope.
     */
    @GET
    fun getCaptionDetailExtraInfoListAll(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<CaptionDetailExtraInfoListData>

    @GET
    fun getVideoCaptions(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<VideoCaptionsData>

    /**
     * Despite the get names, this and getUserStatus use POST and send a body map.
     */
    @POST
    fun getLanmeVanInfo(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<LanmeVanInfoData>

    @POST
    fun getUserStatus(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<UserStatusData>

    /**
     * Returns VideoProCheckData parsed from the body, unlike the write calls below, which return
     * only a status.
     */
    @POST
    fun checkVideoPro(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<VideoProCheckData>

    /**
     * recordVideoView, submitVideoEvent and submitVideoData share one shape, a map body and a
     * status-only reply, so the URL picks the action.
     */
    @POST
    fun recordVideoView(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<Response<Void>>

    @POST
    fun submitVideoEvent(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<Response<Void>>

    /**
     * This is the only method here using PATCH, and it sends a body map like the POST calls.
     */
    @PATCH
    fun updateVideo(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<Response<Void>>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteVideoItem(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<Response<Void>>

    @POST
    fun submitVideoData(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<Response<Void>>

    /**
     * Uses the same DELETE-with-body form as deleteVideoItem, aimed at a different URL supplied by
     * the caller.
     */
    @HTTP(method = "DELETE", hasBody = true)
    fun deleteVideoData(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, Any?>
    ): Flowable<Response<Void>>
}
