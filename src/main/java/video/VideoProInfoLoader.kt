/*
 * Builds and subscribes the full load chain for one video. Each flatMap casts what the step before
 * it emitted, so the five mappers must stay in this order. The work runs on the io scheduler and
 * results arrive on the main thread. There VideoProInfoCacheClearer handles each item and
 * UseCaseErrorHandler handles any error.
 */
package video

import handler.UseCaseErrorHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import listener.VideoSheetListener

internal class VideoProInfoLoader(
		private val useCase:           VideoProInfoUseCase,
		private val videoId:           Int,
		private val includeMembership: Boolean) : () -> Disposable {

	/**
	 * Disposing the returned Disposable cancels the chain, and unsubscription runs on the io
	 * scheduler.
	 */
	override fun invoke(): Disposable {
		return useCase.createRequestFlowable()
				.flatMap(VideoIdFlowMapper(repository = useCase, videoId = videoId, staticTarget = 0))
				.flatMap(CaptionIdsMapper(useCase = useCase))
				.flatMap(VideoDetailCombiner(useCase = useCase, videoId = videoId, isMembershipCached = includeMembership))
				.flatMap(VideoExtendedFetcher(useCase = useCase, videoId = videoId))
				.flatMap(CaptionAnalyzeRequester(useCase = useCase))
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(VideoSheetListener(useCase, 3))
				.subscribeBy(onError = UseCaseErrorHandler(6, useCase), onNext = VideoProInfoCacheClearer(useCase))
	}
}
