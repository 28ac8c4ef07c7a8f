package pronunciation.comments

import androidx.lifecycle.LiveData
import challenge.ChallengeListSource

class ItemLabelReader : (ChallengeListSource) -> LiveData<*> {
    override fun invoke(source: ChallengeListSource): LiveData<*> {
        // Returns the source's afterState, not a label.
        return source.afterState
    }

    companion object {
        val instance = ItemLabelReader()
    }
}
