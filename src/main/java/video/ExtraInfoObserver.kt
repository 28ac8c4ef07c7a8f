package video

import androidx.lifecycle.Observer
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity

/** The challenge's stored counts: its likes (coloured when the account likes it) and its replies. */
class ExtraInfoObserver(private val activity: PronunciationChallengeActivity, private val case: Int) :
    Observer<PronunciationChallengeExtraInfo?> {
    override fun onChanged(value: PronunciationChallengeExtraInfo?) {
        val binding = activity.viewBinding
        binding.tvLiked.text = (value?.totalLikes ?: 0).toString()
        binding.tvLiked.setTextColor(if (value?.liked == true) 0xFF7E3AAF.toInt() else 0xFF9B9B9B.toInt())
        binding.tvCommentAmount.text = (value?.totalReplies ?: 0).toString()
    }
}
