package app.util

import android.util.Log

/** Where the app reports the errors it catches; they go to the log. */
class ErrorCallback private constructor() {

    fun report(throwable: Throwable) {
        Log.e("ErrorCallback", throwable.message, throwable)
    }

    companion object {
        private val instance = ErrorCallback()

        @JvmStatic
        fun getInstance(): ErrorCallback = instance
    }
}
