/*
 * Consumer that casts each value to an Int error code, looks up its message in ErrorStrings and
 * reports both to the CourseCaptionStoreHolder.
 */
package app.caption4

import app.network.error.ErrorStrings
import io.reactivex.functions.Consumer

class ItemStateCallbackFour<T : Any>(val target: CourseCaptionStoreHolder) : Consumer<T> {
    override fun accept(t: T) {
        val errorCode = t as Int
        val errorMessage = ErrorStrings.getMessage(errorCode)
        target.notifyError(errorCode, errorMessage)
    }

}
