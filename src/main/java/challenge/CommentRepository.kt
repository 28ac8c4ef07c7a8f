package challenge

import app.network.module.RequestHelper
import app.pronunciation.challenge.ChallengeCommentLike
import app.db.transaction.MediaCacheDao
import retrofit2.Response

class CommentRepository : RequestHelper<Response<Void>>() {

    val challengeDao: MediaCacheDao

    val commentDao: ChallengeCommentLike

    /**
     * Both DAOs are created once per repository instance.
     */
    init {
        challengeDao = MediaCacheDao()
        commentDao = ChallengeCommentLike()
    }

    /** Posts a comment on the challenge (a reply when commentId is given) with its text and/or recording. */
    fun sendComment(challengeId: Int, commentId: Int?, content: String?, soundFilePath: String?) {
        cancel()
        ensureHandler()
        launch(true, CommentUploadAction(this, challengeId, commentId, content, soundFilePath))
    }

}
