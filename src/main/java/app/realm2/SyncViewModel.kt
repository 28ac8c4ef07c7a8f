/*
 * View model for body-less responses, giving SyncTask a lazily built TextRepository.
 */
package app.realm2

import android.annotation.SuppressLint
import app.base.ApiRequest
import retrofit2.Response

@SuppressLint("CheckResult")
class SyncViewModel  : ApiRequest<Response<Void>> () {

    val repository by lazy {
        TextRepository()
    }
}
