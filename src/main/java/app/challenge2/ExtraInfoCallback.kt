/*
 * Casts each result by type before passing it on: 0 casts to PronunciationChallengeExtraInfo and
 * any other value to UserExtraInfo. A null result throws before the callback runs.
 */
package app.challenge2

import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo
import org.garratra.mvvm.model.data.database.UserExtraInfo

class ExtraInfoCallback(private val callback: (Any?) -> Unit, private val type: Int) :
    (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (type) {
            0 -> callback.invoke((result as PronunciationChallengeExtraInfo?)!!)
            else -> callback.invoke((result as UserExtraInfo?)!!)
        }
    }
}
