package caption2

import app.base.param
import app.rx.livedata.postError
import app.base.subscribe
import app.caption4.CaptionSaveStore
import app.network.module.BaseApiRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import org.garratra.mvvm.model.data.hero.caption.CaptionInfoData

class CaptionRepository(url: String): BaseApiRequest<CaptionInfoData.Data>(url) {
	/**
	 * Must be assigned before loadPage runs, or the first access throws.
	 */
	lateinit var captionStore: CaptionSaveStore

	override fun loadPage(page: Int, pageSize: Int) {
		subscribe {
			return@subscribe prepareRequest()
				.flatMap {
					apiManager.captionInfo.value.fetchCaptionInfo(buildUrl(page, pageSize), param)
						.flatMap {
							// Ids are saved before the response is emitted, on the io thread.
							captionStore.saveIds(it.data.map { it.captionId }, true)
							Observable.just(it)
						}
				}
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe {
					// Kept so the running request can be cancelled.
					jobs = it
				}
				.doOnNext {
					jobs!!.cancel()
				}.subscribeBy(
					onError = { e ->
						postError(e)
					},
					onNext = {
						dispatchResult(page + 1, it.data)
					}
				)
		}
	}
}
