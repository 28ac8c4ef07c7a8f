package app.caption.query

import androidx.lifecycle.MutableLiveData
import app.network.module.NetworkModule2

class CaptionLimitViewModel() : NetworkModule2() {
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var liveCount: MutableLiveData<Int>

    val limit = 30
}
