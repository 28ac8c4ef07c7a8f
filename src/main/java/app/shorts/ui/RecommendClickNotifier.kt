/*
 * Calls the holder's onClick with its current position and video, only when a video is set.
 */
package app.shorts.ui

class RecommendClickNotifier(
    private val holder: ShortsRecommendHolder
): () -> Unit {
    override fun invoke() {
        holder.video?.let { video ->
            holder.onClick?.invoke(holder.getPositionOrNull(), video)
        }
    }
}
