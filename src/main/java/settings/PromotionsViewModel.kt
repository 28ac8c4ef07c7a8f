package settings

import app.course.CourseState
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.task2.PromotionsPortalsTask
import org.garratra.mvvm.model.data.setting.PromotionsPortalsData

/**
 * The promotion portals the menu screen offers (the backend's list for the user's region): the
 * request's callbacks feed [liveData], and [isEnabled] tells whether the last load listed any.
 */
class PromotionsViewModel : NetworkModule2() {

    private var portals: PromotionsPortalsData? = null

    val controller = lazy {
        PromotionsPortalsTask().apply {
            onCancel = { liveData.value.postLoading() }
            onSuccess = { portals = it; liveData.value.postValue(it!!) }
            onError = { code, message -> liveData.value.postError(code, message) }
        }
    }

    val liveData = lazy { CourseState<PromotionsPortalsData>() }

    fun isEnabled(): Boolean = !portals?.data.isNullOrEmpty()
}
