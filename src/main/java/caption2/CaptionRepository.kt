/*
 * Fetches one page of caption info, records the captions' ids in captionStore, then dispatches the
 * page with page + 1 as the next key; errors go to postError.
 */
package caption2

import app.base.PagedRequestSource.Companion.getParams
import app.base.PagedRequestSource.Companion.postError
import app.base.PagedRequestSource.Companion.subscribe
import app.caption4.CaptionSaveStore
import app.network.module.BaseApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.hero.caption.CaptionInfoData

class CaptionRepository(url: String): BaseApiRequest<CaptionInfoData.Data>(url) {
	/**
	 * Must be set before onChanged runs, or lateinit access throws; CaptionPagingSource sets it
	 * right after construction.
	 */
	lateinit var captionStore: CaptionSaveStore

	override fun onChanged(page: Int, pageSize: Int) {
		subscribe(this) {
			return@subscribe asFlowable()
				.flatMap {
					networkCache.captionInfoApi.fetchCaptionInfo(buildUrl(page, pageSize), getParams(this@CaptionRepository))
						.flatMap {
							captionStore.updateIds(it.data.map { it.captionId }, true)
							Flowable.just(it)
						}
				}
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe {
					subscription = it
				}
				.doOnNext {
					// Cancels the subscription saved in doOnSubscribe once the first result
					// arrives; that result still reaches onNext, since doOnNext passes it on
					// afterwards.
					subscription!!.cancel()
				}.subscribeBy(
					onError = { e ->
						postError(this@CaptionRepository, e)
					},
					onNext = {
						dispatchResult(page + 1, it.data)
					}
				)
		}
	}
}
