package app.seldatix

import callback.ErrorConsumer
import callback.NextConsumer
import callback.SubscribeConsumer
import app.network.module.RequestHelper
import app.review2.ReviewQuestionLoader

/**
 * Builds the review-book request on the io scheduler. kind decides which loader type provider must
 * be.
 */
class VideoIdsLoader(
    val provider: RequestHelper<*>,
    val reviewBookId: Int,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Callback code 2 belongs with FullVideoLoader, and code 5 below with
            // ReviewQuestionLoader.
            0 -> {
                val loader = provider as FullVideoLoader
                val io = n9.u37f.`Ԩ`
                i9.u37f.`ԩ`(
                    a9.u52b(
                        loader.getDatabase()
                            .`ԭ`(ReviewBookIdFetcher(loader, reviewBookId, 0))
                            .`ؠ`(io)
                            .`ހ`(io)
                            .`ՠ`(R8.u528.`Ϳ`()),
                        SubscribeConsumer(2, loader)
                    ),
                    ErrorConsumer(2, loader),
                    i9.u37f.`ԩ`,
                    NextConsumer(2, loader)
                )
            }

            else -> {
                // Any nonzero kind is sent to the fetcher as 1, so this branch always needs a
                // ReviewQuestionLoader.
                val loader = provider as ReviewQuestionLoader
                val io = n9.u37f.`Ԩ`
                i9.u37f.`ԩ`(
                    a9.u52b(
                        loader.getDatabase()
                            .`ԭ`(ReviewBookIdFetcher(loader, reviewBookId, 1))
                            .`ؠ`(io)
                            .`ހ`(io)
                            .`ՠ`(R8.u528.`Ϳ`()),
                        SubscribeConsumer(5, loader)
                    ),
                    ErrorConsumer(5, loader),
                    i9.u37f.`ԩ`,
                    NextConsumer(5, loader)
                )
            }
        }
    }
}
