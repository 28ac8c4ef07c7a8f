/*
 * Combines a challenge page with its extra data and produces the list to display. First it writes
 * the extra info and the like states to the database in two transactions. Then, only in Main mode
 * with recording days enabled and a non-empty list, it inserts the top menu entries and trims the
 * list to the limit. Every other case returns the list unchanged.
 */
package challenge

import app.db.transaction.BatchExtraInfoTransaction
import com.midalia.core.module.database.CoreDatabase
import io.reactivex.functions.BiFunction
import pronunciation.ChallengeListMode
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraStateData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import app.db.transaction.StateTransaction
import app.ui2.DeviceInfo
import java.util.ArrayList

class ChallengeListMerger(private val viewModel: ChallengeListSource, private val listData: PronunciationChallengeListData, private val limit: Int, private val showRecordingDays: Boolean) : BiFunction<PronunciationChallengeExtraData, PronunciationChallengeExtraStateData, ArrayList<PronunciationChallengeListData.Challenge>> {
    override fun apply(challengeExtraData: PronunciationChallengeExtraData, challengeLikeData: PronunciationChallengeExtraStateData): ArrayList<PronunciationChallengeListData.Challenge> {
        // Both transactions run before any list change, even when the list will come back
        // unchanged.
        CoreDatabase.getInstance().executeTransaction(BatchExtraInfoTransaction(0, challengeExtraData.data))
        CoreDatabase.getInstance().executeTransaction(StateTransaction(challengeLikeData.data))
        val data = listData

        val isNotEmpty = data.data.isNotEmpty()

        // Puts the recording days and history entries on top of the list
        fun showTopMenu() {
            // Recording days goes in at index 0, which moves the former first challenge to index
            // 1; that entry is marked Head, and history is then placed at index 2.
            data.data.add(0, PronunciationChallengeListData.Challenge.newRecordingDays())
            data

                    .data[1].type = PronunciationChallengeListData.Challenge.Type.Head
            data

                    .data.add(2, PronunciationChallengeListData.Challenge.newHistoryChallenge())

            DeviceInfo.getClassName(viewModel)

            data.data.size
            data.data.size
        }

        // Lists outside Main mode skip the top menu and the limit.
        if (viewModel.challengeListMode == ChallengeListMode.Main) {

            // An empty list gets no top menu, because there is no challenge at index 1 to mark as
            // Head.
            if (!isNotEmpty) {
                return data.data
            }

            if (showRecordingDays) {

                showTopMenu()

                if (data.data.size > limit) {

                    // This keeps limit - 1 entries in a new ArrayList: limit 10 with 13 entries
                    // returns 9.
                    return ArrayList(data.data.subList(0, limit - 1))

                }

                return data.data
            }
        }

        return data.data
    }
}
