/*
 * Holds a lateinit total caption count, which must be assigned before it is read, and a fixed page
 * size of 30.
 */
package app.caption.query

import androidx.lifecycle.MutableLiveData
import app.network.module.NetworkModule2

class CaptionLimitViewModel() : NetworkModule2() {
    lateinit var totalCaptionCount: MutableLiveData<Int>

    val pageSize = 30
}
