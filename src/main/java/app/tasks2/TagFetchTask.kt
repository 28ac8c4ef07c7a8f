package app.tasks2

import app.analytics2.CachedValueLoader
import app.callbacks.SwitchConsumer
import app.network.module.RequestHelper
import app.observe.ObserveHandler
import app.profile.UiActionLambda
import android.net.Uri
import app.base.ApiRequest
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import org.garratra.application.MidaLiaApplication
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import video.TagSearchData
import java.io.Serializable

/**
 * Type 0 needs a RelatedTagLoader host with a String param. Any other type needs a TagSearchData
 * host with an ArrayList param. A mismatch throws ClassCastException.
 */
class TagFetchTask(private val host: RequestHelper<*>, private val param: Serializable, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val self = host as RelatedTagLoader
                // The fetch runs and is disposed on background threads, and callbacks run on the
                // main thread.
                val observable = self.asFlowable()
                    .flatMap {
                        MidaLiaApplication.getAppComponent().renderPipeline.getSearchRelatedTag(
                            ApiRequest.constants.apiUrl(CoreConstant.ApiVersion.V_2_1) + "relatedTags/" + Uri.encode(param as String),
                            ApiRequest.requestExecutor.buildHeaders(null))
                    }
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                observable.doOnSubscribe { self.subscription = it }
                    .subscribeBy(onError = { self.handleThrowable(it, false) }, onNext = { self.notifySuccess(it) })
            }
            else -> {
                // Same pipeline as type 0, but with the list-based loader and its own callback
                // set.
                val self = host as TagSearchData
                val observable = self.asFlowable()
                    .flatMap(CachedValueLoader(self, 3, param as ArrayList<*>))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                observable.doOnSubscribe(SwitchConsumer(3, self)).subscribeBy({ ObserveHandler(3, self)(it) }, {}, { UiActionLambda(10, self)(it) })
            }
        }
    }
}
