/*
 * Reads the duration of the holder's comment audio and passes it to onAudioDuration, and does
 * nothing when the holder has no comment.
 */
package pronunciation.challenge

import android.media.MediaMetadataRetriever

class AudioDurationHandler(val holder: CommentItemHolder) : () -> Unit {
    override fun invoke() {
        holder.comment?.let {
            val duration = if (!it.audioUrl.isNullOrEmpty()) {
                val metaRetriever = MediaMetadataRetriever()
                try {
                    metaRetriever.setDataSource(holder.comment!!.audioUrl, hashMapOf())
                    // The duration comes from the media metadata in milliseconds; missing metadata
                    // gives 0, as does a null or empty URL, and the empty map passes no request
                    // headers.
                    metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: 0
                } finally {
                    // Runs even when setDataSource throws, so the retriever is always released.
                    metaRetriever.release()
                }
            } else {
                0
            }

            holder.onAudioDuration?.invoke(holder.comment!!, duration)
        }
    }
}
