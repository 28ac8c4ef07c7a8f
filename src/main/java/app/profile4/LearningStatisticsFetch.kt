package app.profile4

import app.base.ApiRequest
import app.network.module.RequestHelper
import app.profile.LearningStatisticsHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import url.UrlBuilder

/**
 * The learning statistics request of the statistics screen (kind 0, the only one): the user's
 * statistics from the statistics address, handed to the holder.
 */
class LearningStatisticsFetch(private val kind: Int, private val source: LearningStatisticsHolder) : () -> Any {
    override fun invoke(): Any {
        val constant = ApiRequest.constants as Constant
        val url = UrlBuilder.build(constant.baseUrl, constant.vcc47a8143b198bd6(constant.context))
        return MidaLiaApplication.getAppComponent().userApi.fetchLearningStatistics(url, RequestHelper.createLocaleParams(source))
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { source.subscription = it }
            .subscribe({ source.notifySuccess(it) }, { source.handleThrowable(it, false) })
    }
}
