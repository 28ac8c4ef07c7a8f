package app.text

import app.base.PagedRequestSource
import app.network.module.BaseApiRequest
import com.midalia.core.mvvm.model.data.text.CoreTextData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

/**
 * Pages of texts from a list url: each page is fetched with the token and handed to the paged
 * list, as the other list sources do.
 */
class TextPager(url: String) : BaseApiRequest<CoreTextData>(url) {

    override fun onChanged(start: Int, end: Int) {
        PagedRequestSource.subscribe(this) {
            asFlowable()
                .flatMap { MidaLiaApplication.getAppComponent().appTextApi.fetchTextList(buildUrl(start, end), createDefaultParams(this)) }
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { PagedRequestSource.postError(this, it) }, onNext = { dispatchResult(start + 1, it.data) })
        }
    }
}
