package challenge

import callback.LogWrapper
import handler.SubscribeHandler

class CommentUploadAction(private val repository: CommentRepository, private val challengeId: Int, private val commentId: Int?, private val content: String?, private val soundFilePath: String?) : () -> Any {
    override fun invoke(): Any {
        val source = repository.accessToken().ԭ(CommentUploadMapper(repository, challengeId, commentId, content, soundFilePath))
        val io: e9.u52a = n9.u37f.Ԩ
        val observed = source.ؠ(io).ހ(io).ՠ(R8.u528.Ϳ())
        val subscribed = a9.u52b(observed, SubscribeHandler(repository, 2))
        // CommentSaveHandler gets the same commentId and soundFilePath as the mapper, so its
        // database updates match the request that was sent.
        return i9.u37f.ԩ(subscribed, LogWrapper(9, repository), i9.u37f.ԩ, CommentSaveHandler(commentId, repository, soundFilePath, challengeId))
    }
}
