/*
 * Calling it builds the grammar URL from the v2.2 API base and the grammar path formatted with id.
 * It fetches on the io scheduler and delivers on the main thread to loader's notifySuccess or
 * handleThrowable. The declared return type is Any, so a caller must cast the result to Disposable
 * to cancel the request.
 */
package loader

import app.base.ApiRequest
import app.grammar.request.GrammarSaveRequest
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

/** Fetches grammar point id and answers the loader with it; the returned Disposable cancels it. */
class GrammarLoadCallback(val loader: GrammarSaveRequest, val id: Int) : () -> Any {

    override fun invoke(): Any {
        val constant = ApiRequest.getConstant()
        // format puts id into the grammar path pattern before it is appended to the versioned
        // base.
        val url = constant.apiUrl(CoreConstant.ApiVersion.V_2_2) + constant.getGrammarUrl().format(id)
        return MidaLiaApplication.getAppComponent().grammarApi.fetchGrammar(url, ApiRequest.getRequestExecutor().buildHeaders(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { loader.handleThrowable(it, false) }, onNext = { loader.notifySuccess(it) })
    }
}
