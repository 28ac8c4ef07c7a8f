package challenge

import app.network.module.RequestHelper as BaseRepository
import app.pronunciation.challenge.ChallengeCommentLike
import app.db.transaction.MediaCacheDao
import retrofit2.Response

class CommentRepository : BaseRepository<Response<Void>>() {

    val challengeDao: MediaCacheDao

    val commentDao: ChallengeCommentLike

    /**
     * Both DAOs are created once per repository instance.
     */
    init {
        challengeDao = MediaCacheDao()
        commentDao = ChallengeCommentLike()
    }

}
