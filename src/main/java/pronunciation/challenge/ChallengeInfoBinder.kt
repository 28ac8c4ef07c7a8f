/*
 * Fills a head holder's views from a challenge's extra info: the listen and reply counts, and an
 * icon color.
 */
package pronunciation.challenge

import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo

class ChallengeInfoBinder(val holder: ChallengeHeadHolder) : (PronunciationChallengeExtraInfo) -> Unit {
    override fun invoke(data: PronunciationChallengeExtraInfo) {
        holder.viewBinding.apply {
            descriptionText.text = data.totalListened.toString()
            countText.text = data.totalReplies.toString()
            // ARGB literals above Int.MAX_VALUE are typed Long in Kotlin, hence toInt().
            iconText.setTextColor(if (data.hasChallenged) 0xFF7E3AAF.toInt() else 0xFFE3E3E3.toInt())
        }
    }
}
