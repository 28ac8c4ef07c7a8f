/*
 * Fetches one page of courses when the paging source asks for a range, and returns it through
 * dispatchResult. The request is registered with PagedRequestSource, runs on the io scheduler and
 * delivers on the main thread, and failures go to PagedRequestSource.postError.
 */
package talrovan

import app.base.PagedRequestSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.network.module.BaseApiRequest
import org.garratra.mvvm.model.data.hero.course.CourseListData

class CourseListDataSource(
    url: String
) : BaseApiRequest<CourseListData.Data>(url) {

    /**
     * The page index is the start position plus one, so startPosition 0 is reported as page 1.
     * doOnSubscribe stores the subscription before any item arrives, so the !! in doAfterNext
     * finds it set.
     */
    override fun onChanged(startPosition: Int, loadSize: Int) {
        PagedRequestSource.subscribe(this) {
            asObservable()
                .flatMap { (apiManager as app.di.AppComponent)
                    .courseApi
                    .fetchCourses(
                        buildUrl(startPosition, loadSize),
                        createDefaultParams(this))
                }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { it ->
                    publishPending = it
                }
                // The stored subscription is cancelled once the page has arrived
                .doAfterNext { publishPending!!.cancel() }
                .subscribeBy(onError = {
                    PagedRequestSource.postError(this, it)
                }, onNext = {
                    dispatchResult(startPosition + 1, it.data)
                })
        }
    }
}
