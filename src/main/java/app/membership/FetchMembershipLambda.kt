/*
 * Starts one of three request pipelines for a user, picked by typeID, and returns its Disposable.
 * Each pipeline maps the source's flowable to a request and runs it on the io scheduler,
 * delivering on the main thread. Values, errors and the final cleanup go to handler objects bound
 * to the same source.
 */
package app.membership

import app.base.ApiRequest
import app.course.api.CourseEndOutlineRequest
import app.reflection.ResultHandler
import app.profile.SwitchedValueConsumer
import app.observers.TypedConsumer
import app.profile.ProfileResultHandler
import app.source.ErrorResultHandler
import app.source.SourceProvider
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import video.VideoApiRequestFunction

/**
 * typeID selects the pipeline. type must be the matching class (0: MidaLiaMembershipSource, 1:
 * SourceProvider, otherwise CourseEndOutlineRequest), or the cast throws.
 */
class FetchMembershipLambda(val type: ApiRequest, val userID: Int, val typeID:Int): () -> Disposable {
    override fun invoke(): Disposable {
        return when(typeID){
            // Type 0 chains two requests: the token request for userID, then the membership and
            // profile requests made with that token.
            0   -> {
                val source = type as MidaLiaMembershipSource
                val flow = source.asFlowable()
                        .flatMap(AccountRequestMapper<CoreAuthData>(source, userID, 0))
                        .flatMap(AuthDataMapper(source))
                // doFinally runs once the stream completes, fails or is disposed, so its handler
                // sees every ending.
                flow.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doFinally(ResultHandler(3, source))
                        .subscribeBy(onError = ProfileResultHandler(11, source), onNext = TypedConsumer(7, source))
            }
            1   -> {
                val source = type as SourceProvider
                // Type 1 makes a single request through VideoApiRequestFunction; here values go to
                // ErrorResultHandler and errors to TypedConsumer.
                val flow = source.asFlowable().flatMap(VideoApiRequestFunction(source, userID, 2))
                flow.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doFinally(SwitchedValueConsumer(7, source))
                        .subscribeBy(onError = TypedConsumer(13, source), onNext = ErrorResultHandler(source))
            }
            else-> {
                val source = type as CourseEndOutlineRequest
                // Any other typeID fetches the course-end outline for userID, typed as Any.
                val flow = source.asFlowable().flatMap(AccountRequestMapper<Any>(source, userID, 1))
                flow.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doFinally(ResultHandler(7, source))
                        .subscribeBy(onError = ProfileResultHandler(19, source), onNext = TypedConsumer(18, source))
            }
        }

    }
}
