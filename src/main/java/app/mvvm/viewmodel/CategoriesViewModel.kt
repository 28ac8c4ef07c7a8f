/*
 * Pairs two lazily created request controllers, one for category subscription and one for sorting,
 * each with its own CourseState. A controller's cancel, success and error callbacks post loading,
 * a value or an error into its matching state, which observers read. Each state is created on
 * first use, from a callback or a direct read.
 */
package app.mvvm.viewmodel

import app.category.CategoriesSortingViewModel
import app.category.CategoriesSubscribeViewModel
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.course.CourseState
import org.garratra.mvvm.model.data.category.CategoriesSortingData
import org.garratra.mvvm.model.data.category.CategoriesSubscribeData

class CategoriesViewModel : NetworkModule2() {

    val subscribeResult by lazy {
        CourseState<CategoriesSubscribeData>()
    }

    val sortingResult by lazy {
        CourseState<CategoriesSortingData>()
    }

    val subscribeController by lazy {
        CategoriesSubscribeViewModel().apply {
            // A cancel is reported as loading, not as an error, so the state goes back to its
            // in-progress form.
            onCancel = {
                subscribeResult.postLoading()
            }
            onSuccess = {
                subscribeResult.postValue(it!!)
            }
            onError = { code, error ->
                subscribeResult.postError(code, error)
            }
        }
    }

    val sortingController by lazy {
        CategoriesSortingViewModel().apply {
            onCancel = {
                sortingResult.postLoading()
            }
            // Sorting follows the same rule: a null success payload throws instead of being
            // posted.
            onSuccess = {
                sortingResult.postValue(it!!)
            }
            onError = { code, error ->
                sortingResult.postError(code, error)
            }
        }
    }

}
