package settings

import app.course.CourseState
import app.network.module.NetworkModule2
import retrofit2.Response
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.task2.LearningTimeTask
import org.garratra.mvvm.model.data.setting.LearningTime

/**
 * The user's daily learning reminder on the server: portalsController reads it into portalsData;
 * learningTimeData is the state of saving a new time.
 */
class LearningTimeViewModel : NetworkModule2() {

    val portalsData = lazy { CourseState<LearningTime>() }

    val learningTimeData = lazy { CourseState<Response<Void>>() }

    val portalsController = lazy {
        LearningTimeTask().apply {
            onCancel = { portalsData.value.postLoading() }
            onSuccess = { portalsData.value.postValue(it) }
            onError = { code, message -> portalsData.value.postError(code, message) }
        }
    }
}
