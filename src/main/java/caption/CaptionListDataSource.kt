/*
 * Pages caption lines from the server for the paging library. onChanged requests one page through
 * CaptionListFlowFactory on the io scheduler and delivers it on the main thread. DisposableSetter
 * stores the subscription, and DisposableCanceler cancels it once the page has been delivered.
 * Results go to CaptionPageHandler and failures go to ErrorHandler. buildUrl turns a page into
 * offset and limit query parameters. totalCount carries the line count from the latest page, or -1
 * after an error.
 */
package caption

import androidx.lifecycle.MutableLiveData
import app.base.PagedRequestSource
import app.network.module.BaseApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import org.garratra.mvvm.model.data.caption.CaptionLineListData

class CaptionListDataSource(baseUrl: String, val withHeader: Boolean) :
    BaseApiRequest<CaptionLineListData.Data.Caption>(baseUrl) {

    val totalCount = MutableLiveData<Int>()

    override fun onChanged(page: Int, sizePerPage: Int) {
        PagedRequestSource.subscribe(this) {
            asFlowable().flatMap(CaptionListFlowFactory(this, page, sizePerPage))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DisposableSetter(this))
                .doAfterNext(DisposableCanceler(this))
                .subscribeBy(
                    onError = ErrorHandler(this),
                    onNext = CaptionPageHandler(this@CaptionListDataSource, page)
                )
        }
    }

    override fun buildUrl(page: Int, sizePerPage: Int): String {
        val baseUrl = "$scheme://$host$path?"

        // Page 2 with 20 per page gives offset 40 and limit 20; these overwrite the values left by
        // any earlier call.
        queryParams!!["offset"] = (page * sizePerPage).toString()
        queryParams!!["limit"] = sizePerPage.toString()

        val params = ArrayList<String>()
        queryParams?.keys?.forEach { key ->
            // the keyword filter carries free text and is URL-encoded
            val values = if (key.startsWith("filter[keyword]")) {
                "$key=${URLEncoder.encode(queryParams!![key], "UTF-8")}"
            } else {
                "$key=${queryParams!![key]}"
            }
            params.add(values)
        }
        return params.joinToString(separator = "&", prefix = baseUrl)
    }
}
