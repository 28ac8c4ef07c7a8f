/*
 * Builds the daily finished records URL from the two dates and fetches it with freshly built
 * headers on an io thread. The result or error then goes to the cache's notifySuccess or
 * handleThrowable on the main thread.
 */
package request

import app.base.ApiRequest
import app.diary.learningdays.DailyFinishedRecordsCache
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant

/**
 * The account's finished learning days between two dates (inclusive, "yyyy-MM-dd"), handed to the
 * daily records' request; the returned Disposable cancels it.
 */
class DateRangeRequest(val repository: DailyFinishedRecordsCache, val startDate: String, val endDate: String) : () -> Any {

    override fun invoke(): Any {
        val constant = ApiRequest.getConstants() as Constant
        // Both dates go into the query string exactly as passed, with no escaping, so callers must
        // already give them in the form the server reads.
        val url = "${constant.apiUrl(CoreConstant.ApiVersion.V_2_2)}dailyFinishedRecords?startDate=$startDate&endDate=$endDate"
        // Subscription and disposal both run on io, while the callbacks run on main; the
        // Disposable that subscribeBy returns is what invoke yields, though it is typed Any.
        return MidaLiaApplication.getAppComponent().diaryApi.fetchDailyFinishedRecords(url, ApiRequest.getRequestExecutor().buildHeaders(null))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { repository.handleThrowable(it, false) }, onNext = { repository.notifySuccess(it) })
    }
}
