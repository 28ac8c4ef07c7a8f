package video

import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Turns what the request's source hands on (the token the request may use) into the id of the
 * video to load. The caption line's id only tells which line the screen opens at.
 */
class VideoIdTransformer(private val viewModel: VideoInfoViewModel, private val videoId: Int?, private val captionId: Int?) : Function<String, Flowable<Int>> {
    override fun apply(token: String): Flowable<Int> = Flowable.just(videoId!!)
}
