/*
 * Holds two course requests, cards and list, and feeds each request's callbacks into its own
 * lazily created state. Cancel posts loading, success posts the result, and an error posts its
 * code and message.
 */
package app.exam.di

import app.hero3.CourseCardsSource
import app.hero3.CourseListSource
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue as postSuccess
import org.garratra.mvvm.model.data.hero.course.CourseCardsData
import org.garratra.mvvm.model.data.hero.course.CourseListData
import app.course.CourseState

class CourseCardsViewModel : NetworkModule2() {
    val pageSize = 5
    val cardsState by lazy { CourseState<CourseCardsData>() }
    val listState by lazy { CourseState<CourseListData>() }

    /**
     * Built and wired on first access, and its callbacks reach cardsState, so that state exists by
     * the first callback at the latest.
     */
    val cardsRequest
        by lazy {
            CourseCardsSource().apply {
                onCancel = {
                    cardsState.postLoading()
                }
                // Expects a non-null result, because a null one makes !! throw.
                onSuccess = {
                    cardsState.postSuccess(it!!)
                }
                onError = { code, message ->
                    cardsState.postError(code, message)
                }
            }
        }
    val listRequest
        by lazy {
            CourseListSource().apply {
                onCancel = {
                    listState.postLoading()
                }
                onSuccess = {
                    listState.postSuccess(it!!)
                }
                onError = { code, message ->
                    listState.postError(code, message)
                }
            }
        }
}
