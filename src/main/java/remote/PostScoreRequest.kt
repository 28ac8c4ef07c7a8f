package remote

import app.base.ApiRequest
import url.UrlBuilder
import com.midalia.core.module.constants.CoreConstant.ApiVersion
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

/**
 * Sends the net-promoter survey's answer (a score from 0 to 10 and the comment) with each token
 * the request gets; the request's callbacks hear that it went, or why not.
 */
class PostScoreRequest(private val request: ApiRequest<*>, private val score: Int, private val comment: String) : () -> Disposable {
    override fun invoke(): Disposable {
        val constant = MidaLiaApplication.getInstance().constant
        val url = UrlBuilder.join(constant.apiUrl(ApiVersion.V_2_1), constant.vd548493a992b5584(constant.context))
        return request.asFlowable()
            .flatMap { MidaLiaApplication.getAppComponent().notificationApi.submitNetElvaTo(url, ApiRequest.params(it), mapOf("score" to score, "comment" to comment)) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ request.notifyEmpty() }, { request.handleThrowable(it, false) })
    }
}
