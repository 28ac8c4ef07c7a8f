package app.seldatix

import app.util.ErrorCallback
import callback.NextCallback

/**
 * Runs TextSaveRequester on the io scheduler. ResultFieldSetter kind 0 stores the subscription on
 * owner.
 */
class TextSaveLoader(
    val owner: QuestionLoader,
    val bookId: Int,
    val flag: Boolean?
) : () -> Any {

    override fun invoke(): Any {
        val io = n9.u37f.`Ԩ`
        return i9.u37f.`ԩ`(
            a9.u52b(
                owner.getDatabase()
                    .`ԭ`(TextSaveRequester(owner, bookId, flag))
                    .`ؠ`(io)
                    .`ހ`(io)
                    .`ՠ`(R8.u528.`Ϳ`()),
                ResultFieldSetter(0, owner)
            ),
            ErrorCallback(3, owner),
            i9.u37f.`ԩ`,
            NextCallback(1, owner)
        )
    }
}
