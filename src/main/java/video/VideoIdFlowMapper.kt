/*
 * Starts a load chain with the first request, chosen by staticTarget. For 0 it loads the video by
 * id, passing the API call through the database's getCachedCategories. For any other value it
 * loads the content by id through the content API.
 */
package video

import app.base.ApiRequest
import content.ContentUseCase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import app.network.module.RequestHelper

// staticTarget 0 loads the video of a VideoProInfoUseCase, any other value the content of a ContentUseCase
internal class VideoIdFlowMapper(
	private val repository:   RequestHelper<*>,
	private val videoId:      Int,
	private val staticTarget: Int) : Function<String, Flowable<out Any>> {

	/**
	 * The incoming String is never read; only videoId and staticTarget shape the request.
	 */
	override fun apply(it: String): Flowable<out Any> = when (staticTarget) {
		// The second argument is the videoId_language key, so videoId 42 with a language of en
		// gives 42_en.
		0 -> RequestHelper.getDatabase().getCachedCategories(
				ApiRequest.appComponent.videoApi.getVideo(
						ApiRequest.constant.getVideoUrl(videoId.toString()),
						ApiRequest.authManager.buildHeaders(null)),
				videoId.toString() + "_" + ApiRequest.userInfo.language)
		else -> {
			val contentApi = ApiRequest.appComponent.contentApi
			val constant = ApiRequest.constant
			// repository must be a ContentUseCase on this path; any other RequestHelper throws
			// ClassCastException.
			contentApi.getContent(
					String.format(constant.getBaseUrl() + constant.vb5625f7d923d101a(constant.pathKey), videoId),
					RequestHelper.createRequestParams(repository as ContentUseCase))
		}
	}
}
