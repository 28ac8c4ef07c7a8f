/*
 * Loads word-list pages. loadPage runs the cached fetch chain on the io scheduler and delivers the
 * page on the main thread. buildUrl supplies the page URL that CachedWordListFetcher requests.
 */
package app.text.words

import app.network.module.BaseApiRequest
import base.Dispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.text.ProTextData
import java.net.URLEncoder

class WordListDataSource(url: String) : BaseApiRequest<ProTextData>(url) {

    override fun loadPage(position: Int, pageSize: Int) {

        // The subscription is stored on subscribe and cancelled after the first item, so each
        // loadPage call delivers at most one page.
        Dispatcher.execute(this) {
            databaseSingle
                .flatMap(CachedWordListFetcher(this, position, pageSize))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(SetDisposableConsumer(this))
                .doAfterNext(CancelDisposableConsumer(this))
                .subscribeBy(
                    onError = ErrorHandler(this),
                    onNext = PageLoadedHandler(this, position)
                )
        }

    }

    override fun buildUrl(position: Int, pageSize: Int): String {
        val queries = arrayListOf<String>()
        val uri: String = scheme + "://" + host + path + "?"

        // offset counts items, not pages: position 2 with pageSize 20 gives offset=40&limit=20,
        // replacing any earlier values in queryParams.
        queryParams!!.put("offset", (position * pageSize).toString())
        queryParams!!.put("limit", pageSize.toString())

        for (key in queryParams!!.keys) {
            // Only the keyword filter value is URL-encoded.
            if (key.startsWith("filter[keyword]")) {
                queries.add(key + "=" + URLEncoder.encode(queryParams!![key], "UTF-8"))
            } else {
                queries.add(key + "=" + queryParams!![key])
            }
        }

        return uri + queries.joinToString("&")
    }
}
