/*
 * Fills a normal challenge holder's two counters and label color from an extra-info record. When
 * the record is not valid, both counts show "0" and the label gets the non-highlight color.
 */
package pronunciation.challenge

import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo

class ChallengeInfoBinder2(private val holder:PronunciationChallengeNormalHolder) : (PronunciationChallengeExtraInfo) -> Unit {
    override fun invoke(info:PronunciationChallengeExtraInfo) {
        // The label is highlighted only when hasChallenged is true and the user is premium. If
        // either is false, it stays gray.
        when (info.isValid()) {
            true -> {
                holder.viewBinding.countText.text = info.totalListened.toString()
                holder.viewBinding.timeText.text = info.totalReplies.toString()
                // purple (0xFF7E3AAF) when highlighted, otherwise light gray (0xFFE3E3E3)
                holder.viewBinding.labelText.setTextColor(
                    if (info.hasChallenged && holder.userInfo.isPremium()){ -8504657 } else { -1842205 }
                )
            }
            else -> {
                holder.viewBinding.countText.text = "0"
                holder.viewBinding.timeText.text = "0"
                holder.viewBinding.labelText.setTextColor(-1842205)
            }
        }
    }
}
