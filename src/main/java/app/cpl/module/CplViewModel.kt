/*
 * Connects two API requests to two state holders: each request is built lazily, and its cancel,
 * success and error callbacks post loading, a value or an error into the matching CourseState.
 * Nothing in this class reads either holder, so a request object exists only once its lazy value
 * is read.
 */
package app.cpl.module

import app.base.VoidResult
import app.course.CourseState
import app.cpl.request.CplApiRequest
import app.cpl.request.ProfileApiRequest
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import com.midalia.core.mvvm.model.data.cpl.CoreCplData

class CplViewModel : VoidResult() {

  private val cplHolder = lazy {
    val cpl = CplApiRequest()
    cpl.onCancel = { cplLiveData.postLoading() }
    // A null success result throws here, because the state holds non-null CoreCplData.
    cpl.onSuccess = { cplLiveData.postValue(it!!) }
    cpl.onError = { code, message -> cplLiveData.postError(code, message) }
    return@lazy cpl
  }

  val cplLiveData by lazy { CourseState<CoreCplData>() }

  private val profileHolder = lazy {
    val profile =  ProfileApiRequest()
    profile.onCancel = { profileLiveData.postLoading() }
    // Success posts null, since the state's type is Void and observers only learn that the call
    // finished.
    profile.onSuccess = { profileLiveData.postValue(null) }
    profile.onError = { code, message -> profileLiveData.postError(code, message) }
    return@lazy profile
  }

  val profileLiveData by lazy { CourseState<Void>() }

}
