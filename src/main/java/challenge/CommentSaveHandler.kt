/*
 * Applies the local database effects of a successful comment upload, then reports the response to
 * the repository. A reply (commentId set) runs only ReplyCountTransaction for that comment. A
 * top-level comment runs SetChallengedTransaction when a recording was sent, then
 * IncrementRepliesTransaction, and posts a ReviewLoadedEvent. In both cases
 * repository.notifySuccess receives the response last.
 */
package challenge

import com.midalia.core.module.database.CoreDatabase
import app.database.DatabaseHelper
import app.reviewevent.ReviewEventBinder
import app.reviewevent.ReviewLoadedEvent
import app.db.transaction.IncrementRepliesTransaction
import app.db.transaction.SetChallengedTransaction
import app.pronunciation.challenge.ReplyCountTransaction
import retrofit2.Response

class CommentSaveHandler(private val commentId: Int?, private val repository: CommentRepository, private val soundFilePath: String?, private val challengeId: Int) : (Response<Void>) -> Unit {

    override fun invoke(response: Response<Void>) {
        commentId?.apply {
            DatabaseHelper.prepare()
            CoreDatabase.getInstance().executeTransaction(ReplyCountTransaction(this, 0))
        } ?: run {
            soundFilePath?.apply {
                DatabaseHelper.prepare()
                CoreDatabase.getInstance().executeTransaction(SetChallengedTransaction(challengeId))
            }
            DatabaseHelper.prepare()
            CoreDatabase.getInstance().executeTransaction(IncrementRepliesTransaction(challengeId))
            ReviewEventBinder.bus.onNext(ReviewLoadedEvent())
        }
        repository.notifySuccess(response)
    }
}
