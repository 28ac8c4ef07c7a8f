/*
 * Uploads a batch of pending events and brings the local event pool in line with the result.
 * uploadEvents builds the endpoint and a body of event names, then runs the request on the IO
 * scheduler and delivers its result on the main thread. The subscription is stored in the helper's
 * field as soon as the chain is subscribed. On success the matching pool rows are deleted; on
 * error the whole list goes to an EventBatch transaction.
 */
package app.events2

import app.base.ApiRequest
import app.event.queue.EventBatch
import app.network.module.RequestHelper
import app.event.queue.WaitingEventLoader
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.database.CoreDatabase
import eventlog.EventData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.database.MidaLiaEventPoolData
import retrofit2.Response
import url.UrlBuilder

class EventsViewModel : RequestHelper<Response<Void>>() {
    /**
     * The loader is built on the first read of value, and every later read returns that same
     * instance.
     */
    val events: Lazy<WaitingEventLoader> = lazy { WaitingEventLoader() }

    /** Sends the events' names in one request; sent events leave the pool, failed ones wait again. */
    fun uploadEvents(list: ArrayList<EventData>): Disposable {
        val constant = ApiRequest.constants as Constant
        // The url's two slots both take the user id.
        val url = String.format(UrlBuilder.build(constant.apiUrl(CoreConstant.ApiVersion.V_2_1), constant.v4ba34cc698bf3d8e(constant.context)), constant.user.userId, constant.user.userId)
        // The body is shaped like {"events": [{"name": "a"}, {"name": "b"}]}, so only names are
        // sent, and an empty list sends an empty array.
        val body = hashMapOf<String, Any?>("events" to list.map { hashMapOf("name" to it.name) })
        return asFlowable()
            .flatMap { MidaLiaApplication.getAppComponent().appActionApi.submitSimpleAction(url, ApiRequest.requestExecutor.buildHeaders(null), body) }
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { subscription = it }
            .subscribeBy(onError = { CoreDatabase.getInstance().executeTransaction(EventBatch(list, true)) }, onNext = {
                CoreDatabase.getInstance().executeTransaction { realm ->
                    list.forEach { realm.where(MidaLiaEventPoolData::class.java).equalTo("vtEvent", it.name).findAll().deleteFirstFromRealm() }
                }
            })
    }
}
