/*
 * Plays a comment's audio after logging a play click. It first moves the shared player's active
 * index to this row when another row held it.
 */
package pronunciation.challenge

import analytics2.EventLogger.Companion.logWithDefaults

class CommentPlayHandler(val holder: CommentItemHolder) : () -> Unit {
    override fun invoke() {
        if (holder.fragmentContext()?.canInteract() != true) return

        holder.fragmentContext()?.let { it.getAnalyticsCenter().logWithDefaults(holder.screenName, "click_media_play_comment") }

        val offset = holder.audioPlayer.activeIndex
        // When rows switch, onPlayProgress gets the previously active index; moving from row 2 to
        // row 5 passes 2.
        if (offset != holder.position()) {
            holder.audioPlayer.activeIndex = holder.position()
            holder.audioPlayer.updateState()
            holder.onPlayProgress?.invoke(offset)
        }

        val playerView = holder.binding.challengeCommentPlayer
        val url = holder.comment?.audioUrl
        holder.audioPlayer.play(holder, playerView, url, "", null)
    }
}
